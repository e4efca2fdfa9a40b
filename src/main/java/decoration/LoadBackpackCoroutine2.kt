/*
 * Loads one page of a user's backpack goods of a given type and posts the goods list, or any
 * upstream error, to the callback.
 */
package decoration

import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.LoadBackpackCoroutine2(userId: Int,
goodsType: Int,
page: Int, mBackpackCallback: LiveRequestCallback<List<GoodsItem>>
) {
    // The same callback receives both the result and the error.
    repository.loadUserBackpack(userId,goodsType,page)
            .catch {
                mBackpackCallback.postValue(it)
            }.collect {
                mBackpackCallback.postValue(it)
            }
}
