/*
 * Runs the item merge request for one item and amount on the view model's repository and posts the
 * response, or any upstream error, to the given callback.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ComposesBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.ItemMergeSuspend(
  itemId: Int, amount: Int,
  mDecomposesCallback: LiveRequestCallback<ComposesBean>
) {
    // Because catch comes before collect, errors from the request are posted rather than thrown to
    // the caller.
    repository.request<BaseResponse<ComposesBean>> { ItemMergeCoroutine(itemId, amount, repository).collect(this) }
            .catch {
                mDecomposesCallback.postValue(it)
            }.collect {
                mDecomposesCallback.postValue(it)
            }
}
