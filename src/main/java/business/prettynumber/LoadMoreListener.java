/*
 * On a load-more event, advances the fragment's page counter. It then launches a data load on the
 * fragment's BusinessViewModel for that page and the fragment's commonId.
 */
package business.prettynumber;

import app.viewmodel.ViewModelLaunch;

import business.request.LoadDataCoroutine;

import com.star.cosmo.business.ui.BusinessViewModel;

public final class LoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final BeautifulNumberFragment fragment;

    public LoadMoreListener(BeautifulNumberFragment beautifulNumberFragment) {
        this.fragment = beautifulNumberFragment;
    }

    @Override
    public final void onLoadMore() {
        int defaultType = BeautifulNumberFragment.DEFAULT_TYPE;
        BeautifulNumberFragment beautifulNumberFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberFragment, "this$0");
        // The increment comes first so the request carries the next page; for example, page 1
        // becomes 2 and page 2 is requested.
        beautifulNumberFragment.page++;
        BusinessViewModel businessViewModel = (BusinessViewModel) beautifulNumberFragment.viewModel.getValue();
        ViewModelLaunch.launch(businessViewModel, new LoadDataCoroutine(businessViewModel, beautifulNumberFragment.page, beautifulNumberFragment.commonId, null));
    }
}
