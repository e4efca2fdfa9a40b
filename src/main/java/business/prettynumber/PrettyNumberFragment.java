/*
 * A routed variant of the pretty-number list that keeps all of PrettyNumberBaseFragment's list
 * behavior. Its loadData launches LoadPageCoroutine instead, with the same page and extraCommon
 * arguments.
 */
package business.prettynumber;

import app.viewmodel.ViewModelLaunch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.business.ui.BusinessViewModel;

import loader.LoadPageCoroutine;

@Route(path = "/module_business/MyPrettyNumberFragment")
public final class PrettyNumberFragment extends PrettyNumberBaseFragment {
    @Override
    public final void loadData() {
        BusinessViewModel viewModel = getViewModel();
        int extraCommon = this.extraCommon;
        int page = this.mPage;
        ViewModelLaunch.launch(viewModel, new LoadPageCoroutine(viewModel, page, extraCommon, null));
    }
}
