/*
 * Fetches one category's item bag and delivers the response or the failure to liveData.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.ItemBagSuspend(
    categoryId: Int,
    liveData: LiveRequestCallback<BoxItemBean>
) {
    // The block collects ItemBagCoroutine into its own receiver, so its responses flow on to the
    // catch and collect below.
    repository.request<BaseResponse<BoxItemBean>> { ItemBagCoroutine(categoryId, repository).collect(this) }
        .catch { ItemBagErrorHandler(liveData, it) }
        .collect(ItemBagCollector(liveData))
}
