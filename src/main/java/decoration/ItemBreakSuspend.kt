/*
 * Sends an item-break request for item_id with the given quantity and delivers the response or the
 * failure to liveData.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.DecomposesBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.ItemBreakSuspend(
    item_id: Int,
    quantity: Int,
    liveData: LiveRequestCallback<DecomposesBean>
) {
    // ItemBreakCoroutine is collected into the block's receiver, so a failure inside it reaches
    // ItemBreakErrorHandler.
    repository.request<BaseResponse<DecomposesBean>> { ItemBreakCoroutine(item_id, quantity, repository).collect(this) }
        .catch { ItemBreakErrorHandler(liveData, it) }
        .collect(ItemBreakCollector(liveData))
}
