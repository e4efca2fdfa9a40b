package business.prettynumber;

import androidx.datastore.preferences.protobuf.y0_2;

import business.request.LoadDataCoroutine;

import com.star.cosmo.business.ui.BusinessViewModel;

public final class LoadMoreListener implements m6.f_2 {
    public final BeautifulNumberFragment fragment;

    public LoadMoreListener(BeautifulNumberFragment beautifulNumberFragment) {
        this.fragment = beautifulNumberFragment;
    }

    @Override
    public final void a() {
        int defaultType = BeautifulNumberFragment.DEFAULT_TYPE;
        BeautifulNumberFragment beautifulNumberFragment = this.fragment;
        mm.k_2.f(beautifulNumberFragment, "this$0");
        // The page counter advances before the request, so after page 1 the load asks for page 2,
        // using the current commonId.
        beautifulNumberFragment.page++;
        BusinessViewModel businessViewModel = (BusinessViewModel) beautifulNumberFragment.viewModel.getValue();
        y0_2.e(businessViewModel, new LoadDataCoroutine(businessViewModel, beautifulNumberFragment.page, beautifulNumberFragment.commonId, null));
    }
}
