/*
 * On purchase confirmation, shows the activity's loading view and runs buyGoods in the view
 * model's scope, collecting its results into a PurchaseCallback.
 */
package decoration

import app.dialog2.PurchaseDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GoodsConfirmListener(private val fragment: DecorationFragment,private val position:Int):PurchaseDialog.PurchaseListener{
    override fun confirm() {
        // 购买
        val fragment=fragment
        val activity = fragment.requireActivity() as DecorationActivity
        // The goods are looked up by the stored position at confirm time, so fragment.items must
        // keep its order while the dialog is open.
        val goods = fragment.items[position]
        activity.loadingView.toggleVisibility(true)
        val viewModel=activity.viewModel.value
        val id = goods.id
        val callback = PurchaseCallback(activity)
        viewModel.viewModelScope.launch {
            viewModel.buyGoods(id).collect(callback)
        }
    }
}
