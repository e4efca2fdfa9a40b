/*
 * Load-more listener for the home list. Each time the adapter asks for more rows, it launches a
 * HomeListLoader coroutine on the fragment's HomeViewModel.
 */
package app.home;

import com.star.cosmo.home.ui.HomeViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class HomeRefreshListener implements OnLoadMoreListener {
  public final HomeFragment4 fragment;

  public HomeRefreshListener(HomeFragment4 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLoadMore() {
    HomeFragment4 fragment = this.fragment;
    // The ViewModel is fetched from the fragment at trigger time, not kept in a field.
    HomeViewModel viewModel = fragment.getViewModel();
    app.viewmodel.ViewModelLaunch.launch(viewModel, new HomeListLoader(viewModel, null));
  }
}
