/*
 * Handles the confirmed action for one box item in a list: it closes the fragment's bottom sheet,
 * opens a compose or decompose quantity dialog for that item and, once the dialog returns an
 * amount, launches the matching merge or break request on the fragment's view model. Results go to
 * a callback built from the fragment and its activity. The position is fixed at construction but
 * read at confirm time, so the list must not shift in between.
 */
package decoration

import app.viewmodel.ViewModelLaunch
import app.dialog.ComposeBoxDialog
import app.dialog.ConfirmDialog
import app.dialog.DecomposeBoxDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.mine.bean.BoxItemBean

/**
 * 盒子合成、分解操作监听
 */
class MergeActionListener(
    val fragment: ComposeFragment,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
) : ConfirmDialog.ConfirmCallback {

    override fun confirm(action: String) {
        fragment.bottomSheetDialog?.dismiss()
        // Throws if the entry at that position is not a BoxItemBean.Item.
        val item = adapter.data[position] as BoxItemBean.Item
        // Any action string other than these two only closes the bottom sheet.
        if (action == "composes") {
            val composeDialog = ComposeBoxDialog(item) { amount ->
                val viewModel = fragment.viewModel.value
                val itemId = item.item_id
                val callback = ComposesCallback(
                    fragment,
                    fragment.requireActivity()
                )
                ViewModelLaunch.launch(viewModel) {
                    viewModel.ItemMergeSuspend(itemId, amount = amount,
                    callback
            )
                }
            }
            // Kept on the fragment before showing, and show then takes its tag from that field.
            fragment.composeDialog = composeDialog
            composeDialog.show(
                fragment.requireActivity().supportFragmentManager,
                fragment.composeDialog?.tag
            )
        }
        if (action == "decomposes") {
            val decomposeDialog = DecomposeBoxDialog(item) { amount ->
                val viewModel = fragment.viewModel.value
                val itemId = item.item_id
                val callback = DecomposesCallback(
                    fragment,
                    fragment.requireActivity()
                )
                ViewModelLaunch.launch(viewModel) {
                    viewModel.ItemBreakSuspend(itemId, quantity = amount,
                callback
                )
                }
            }
            fragment.decomposeDialog = decomposeDialog
            decomposeDialog.show(
                fragment.requireActivity().supportFragmentManager,
                fragment.decomposeDialog?.tag
            )
        }
    }

}
