/*
 * Loads the bag once: it builds a request flow from BagCoroutine through the repository, then
 * sends each response or the failure cause to one shared callback.
 */
package decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class LoadBagCoroutine(private val viewModel: DecorationViewModel,
                       private val callback: LiveRequestCallback<GiftListBean>) {
    suspend operator fun invoke() {
        val source = viewModel.repository.request(BagCoroutine(viewModel.repository))
        source.catch(BagErrorHandler(callback)::invoke).collect(BagResultCollector(callback))
    }
}
