/*
 * On a swipe refresh, resets the fragment to page 1 and calls g() on the adapter's load-more
 * module. It then launches a data load for page 1 and the fragment's commonId.
 */
package business.prettynumber;

import app.viewmodel.ViewModelLaunch;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import business.request.LoadDataCoroutine;

import com.star.cosmo.business.ui.BusinessViewModel;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BeautifulNumberFragment fragment;

    public RefreshListener(BeautifulNumberFragment beautifulNumberFragment) {
        this.fragment = beautifulNumberFragment;
    }

    @Override
    public final void onRefresh() {
        int defaultType = BeautifulNumberFragment.DEFAULT_TYPE;
        BeautifulNumberFragment beautifulNumberFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberFragment, "this$0");
        // page is reset before the launch so that the request below always asks for page 1.
        beautifulNumberFragment.page = 1;
        com.chad.library.adapter.base.BaseQuickAdapter baseAdapter = beautifulNumberFragment.adapter;
        if (baseAdapter != null) {
            baseAdapter.getLoadMoreModule().g();
            BusinessViewModel businessViewModel = (BusinessViewModel) beautifulNumberFragment.viewModel.getValue();
            ViewModelLaunch.launch(businessViewModel, new LoadDataCoroutine(businessViewModel, beautifulNumberFragment.page, beautifulNumberFragment.commonId, null));
            return;
        }
        // Reached only when adapter is null, after page has already been set to 1. This call
        // throws UninitializedPropertyAccessException, so no load starts and the throw below is
        // never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
