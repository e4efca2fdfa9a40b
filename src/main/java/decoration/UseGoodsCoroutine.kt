/*
 * Collects the repository's useGoods flow, posting each emitted value or any upstream exception to
 * the same callback, and suspends until the flow completes.
 */
package decoration

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun useGoods(viewModel:DecorationViewModel,id:Int,callback:LiveRequestCallback<Empty>){
    viewModel.repository.useGoods(id).catch {
        callback.postValue(it)
    }.collect{
        callback.postValue(it)
    }
}
