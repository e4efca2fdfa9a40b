/*
 * Lists one item type of the user's bag in a three-column grid, loading it through the
 * activity-scoped DecorationViewModel and reloading on pull-to-refresh. Each load builds a
 * LiveRequestCallback tied to viewLifecycleOwner, which stops the refresh spinner and switches the
 * state layout between content, empty and error. Tapping a cell opens a ConfirmDialog for that
 * item, with a MergeActionListener holding this fragment, the adapter and the position. The
 * adapter lives as long as the fragment, but binding exists only between onCreateView and
 * onDestroyView, so each callback checks it first.
 */
package decoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.ConfirmDialog
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.databinding.MineFragmentCommonBinding
import com.star.cosmo.mine.ui.decoration.DecorationViewModel

/**
 * The backpack's fragments page (written from its callers: DecorationPagerAdapter, MergeActionListener,
 * ComposesCallback, DecomposesCallback): my items of [type] from v1/item/itemBag in a grid; a tapped item
 * opens its action sheet, whose merge / break go through MergeActionListener; a done merge or break
 * reloads the page through [refreshData]. The view model is the backpack screen's (its Hilt factory).
 */
class ComposeFragment : Fragment() {

    /**
     * Read on every refreshData call, so a change takes effect on the next load; it defaults to 1.
     */
    var type: Int = 1

    /**
     * Scoped to the host activity, so every page there shares one instance; it is created on the
     * first .value.
     */
    val viewModel: Lazy<DecorationViewModel> = activityViewModels()

    @JvmField
    var bottomSheetDialog: ConfirmDialog? = null

    @JvmField
    var composeDialog: DialogFragment? = null

    @JvmField
    var decomposeDialog: DialogFragment? = null

    private var binding: MineFragmentCommonBinding? = null

    val adapter = DecorationItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = MineFragmentCommonBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        b.recyclerView.adapter = adapter
        b.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        adapter.setOnItemClickListener { _, _, position ->
            val dialog = ConfirmDialog(adapter.data[position], MergeActionListener(this, adapter, position))
            // Only the latest dialog is kept; a new tap replaces the previous reference.
            bottomSheetDialog = dialog
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
        b.stateLayout.showLoading()
        refreshData()
    }

    /**
     * Uses viewLifecycleOwner, so it must only run while the fragment has a view.
     */
    fun refreshData() {
        val vm = viewModel.value
        val callback = object : LiveRequestCallback<BoxItemBean>(viewLifecycleOwner) {
                override fun onSuccessful(response: BaseResponse<BoxItemBean>) {
                    val b = binding ?: return
                    b.swipeRefreshLayout.isRefreshing = false
                    // A null data body counts as no items and shows the empty state.
                    val items = response.data?.items ?: emptyList()
                    adapter.setList(items)
                    if (items.isEmpty()) b.stateLayout.showEmpty() else b.stateLayout.showContent()
                }

                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)
                    val b = binding ?: return
                    b.swipeRefreshLayout.isRefreshing = false
                    b.stateLayout.showError()
                }
            }
        ViewModelLaunch.launch(vm) { vm.ItemBagSuspend(type, callback) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
