/*
 * Runs one buy request for a goods id and sends either its response or its failure to one
 * callback.
 */
package decoration

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class BuyGoodsCoroutine(private val viewModel: DecorationViewModel,
                        private val goodsId: Int,
                        private val callback: LiveRequestCallback<Empty>) {
    suspend operator fun invoke() {
        val source = viewModel.repository.request(BuyGoodsRequest(goodsId, viewModel.repository))
        // The catch sits upstream of collect, so it handles failures from the request but not
        // exceptions thrown inside the result collector.
        source.catch(BuyGoodsErrorHandler(callback)::invoke).collect(BuyGoodsResultCollector(callback))
    }
}
