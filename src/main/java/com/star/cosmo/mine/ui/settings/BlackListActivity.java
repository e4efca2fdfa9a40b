/*
 * Shows a paged list of BlackUser entries with pull-to-refresh, load-more and a state layout for
 * loading, empty and error. initRequestData puts the state layout into loading and calls
 * loadBlackList. loadBlackList launches a BlackListRequest for the current page through the
 * CommonViewModel. Its callback merges the result into blackUsers, which is the list given to the
 * adapter, and drives the refresh spinner, the load-more footer and the state layout. The page
 * field is read when each request starts, read again when the answer arrives, and stepped back on
 * a failed load-more.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ui.CommonViewModel;

import com.star.cosmo.mine.ui.adapter.BlackListAdapter;
import cn.renbetia.melody.R;
import common.BlackListRequest;
import databinding.BlackListBinding;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import mine.settings.handlers.BlackListHiltBaseActivity;
import mine.settings.handlers.BlackListItemClickListener;
import mine.settings.handlers.BlackListRefreshListener;
import app.dialog.ToolbarBackClickListener;
import mine.settings.handlers.RefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Route(path = "/module_mine/BlackListActivity")
public final class BlackListActivity extends BlackListHiltBaseActivity {
    /**
     * Builds the CommonViewModel lazily on the first getValue, from this activity's
     * ViewModelStore, default factory and creation extras. getMViewModel and loadBlackList both
     * read it, so they share one instance.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Backing list given to the adapter in initView. The request callback clears and refills it in
     * place and then calls notify methods, so it must stay the same object.
     */
    public final ArrayList<BlackUser> blackUsers;
    public final BlackListAdapter adapter;
    /**
     * Page number sent with the next request, starting at 1. The callback treats page 1 as a fresh
     * load that replaces the list, and any other page as an append.
     */
    public int page;

    @Override
    public final CommonViewModel getMViewModel() {
        return (CommonViewModel) viewModel$delegate.getValue();
    }

    public BlackListActivity() {
        Function0 function0 = new ViewModelFactoryGetter(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CommonViewModel.class), new ViewModelStoreGetter(this), function0, new CreationExtrasGetter(this));
        this.blackUsers = new ArrayList<>();
        this.adapter = new BlackListAdapter();
        this.page = 1;
    }

    @Override
    public final ViewBinding createVB() {
        View view = getLayoutInflater().inflate(R.layout.mine_blacklist_activity, null, false);
        // Bind the required child views; the id of the first missing one is reported.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, R.id.stateLayout);
            if (stateLayout != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                if (swipeRefreshLayout != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        return new BlackListBinding((LinearLayoutCompat) view, recyclerView, stateLayout, swipeRefreshLayout, toolbar);
                    }
                }
            }
        }
        // For example, when recyclerView is found but stateLayout is not, id was last set to
        // R.id.stateLayout, so that name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initView(ViewBinding viewBinding) {

        BlackListBinding binding = (BlackListBinding) viewBinding;

        // Colors the status bar dark with light icons; fitsSystemWindows keeps the content below
        // the bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        Toolbar toolbar = ((BlackListBinding) this.getMBinding()).toolbar;
        this.setSupportActionBar(toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 0));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<BlackUser> users = this.blackUsers;
        BlackListAdapter blackUserAdapter = this.adapter;
        // The adapter is given blackUsers. The callback later edits that list and calls notify
        // methods; it does not pass a new list.
        blackUserAdapter.setNewInstance(users);
        blackUserAdapter.getLoadMoreModule().setOnLoadMoreListener(new BlackListRefreshListener(this));

        recyclerView.setAdapter(blackUserAdapter);
        // Load more stays off until a full first page has arrived.
        blackUserAdapter.getLoadMoreModule().setEnableLoadMore(false);

        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
        blackUserAdapter.setOnItemChildClickListener(new BlackListItemClickListener(this));
    }

    @Override
    public final void initRequestData() {
        StateLayout stateLayout = ((BlackListBinding) this.getMBinding()).stateLayout;
        // Put the state layout into its loading state.
        stateLayout.showLoading(null);
        // The first request goes out with page still at 1, so its result replaces the list and
        // decides between the empty and content states.
        this.loadBlackList();
    }

    public final void loadBlackList() {
        CommonViewModel viewModel = (CommonViewModel) this.viewModel$delegate.getValue();
        // The page number is captured here for the request. The callback reads activity.page again
        // when the answer arrives, so changing page while a request is out changes how that answer
        // is merged.
        int currentPage = this.page;
        LiveRequestCallback callback = new LiveRequestCallback(this) {
            @Override
            public final void onSuccessful(BaseResponse response) {
                List blackUserList = (List) response.getData();
                // A null data payload is treated as an empty page, so on page 1 it shows the empty
                // state.
                if (blackUserList == null) {
                    blackUserList = EmptyList.INSTANCE;
                }

                BlackListActivity activity = BlackListActivity.this;
                // The swipe spinner and the load-more footer are both stopped first, whichever of
                // them started this request.
                if (((BlackListBinding) activity.getMBinding()).swipeRefreshLayout.isRefreshing()) {
                    ((BlackListBinding) activity.getMBinding()).swipeRefreshLayout.setRefreshing(false);
                }

                BlackListAdapter blackUserAdapter = activity.adapter;
                if (blackUserAdapter.getLoadMoreModule().isLoading()) {
                    blackUserAdapter.getLoadMoreModule().loadMoreComplete();
                }

                ArrayList<BlackUser> localBlackUserList = activity.blackUsers;
                // On page 1, 20 or more items turn load-more on and show content, and zero items
                // show the empty state. For example, 12 items show content but leave load-more
                // off.
                if (activity.page == 1) {
                    if (!((Collection) blackUserList).isEmpty()) {
                        if (blackUserList.size() >= 20) {
                            blackUserAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }

                        StateLayout stateLayout = ((BlackListBinding) activity.getMBinding()).stateLayout;
                        stateLayout.showContent(null);
                    } else {
                        StateLayout stateLayout = ((BlackListBinding) activity.getMBinding()).stateLayout;
                        stateLayout.showEmpty(null);
                    }

                    // Clearing before the add below means a refresh replaces the rows rather than
                    // appending to them. The notify keeps the adapter in step between the two
                    // edits.
                    localBlackUserList.clear();
                    blackUserAdapter.notifyDataSetChanged();
                } else if (blackUserList.size() < 20) {
                    // A short page means there is nothing more to load.
                    blackUserAdapter.getLoadMoreModule().loadMoreEnd(false);
                }

                if (!((Collection) blackUserList).isEmpty()) {
                    localBlackUserList.addAll((Collection) blackUserList);
                    if (activity.page == 1) {
                        blackUserAdapter.notifyDataSetChanged();
                    } else {
                        // The inserted range starts at the old size. With 20 rows and a page of 7,
                        // size becomes 27 and items 20 to 26 are announced. Math.max keeps the
                        // start from going negative.
                        blackUserAdapter.notifyItemRangeInserted(Math.max(0, localBlackUserList.size() - blackUserList.size()), blackUserList.size());
                    }

                }
            }

            @Override
            public final void onFailure(Throwable throwable) {
                // The base callback's failure handling runs before this screen's own cleanup.
                super.onFailure(throwable);
                BlackListActivity activity = BlackListActivity.this;
                if (((BlackListBinding) activity.getMBinding()).swipeRefreshLayout.isRefreshing()) {
                    ((BlackListBinding) activity.getMBinding()).swipeRefreshLayout.setRefreshing(false);
                }

                BlackListAdapter blackUserAdapter = activity.adapter;
                // Only a failed load-more steps page back by one and marks the footer as failed. A
                // failed first load or refresh leaves page as it is.
                if (blackUserAdapter.getLoadMoreModule().isLoading()) {
                    activity.page--;
                    blackUserAdapter.getLoadMoreModule().loadMoreFail();
                }

                // The error state replaces the screen only while it still shows loading, which in
                // this file happens only on the first load. A failure after content is shown keeps
                // the existing rows.
                if (((BlackListBinding) activity.getMBinding()).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((BlackListBinding) activity.getMBinding()).stateLayout;
                    stateLayout.showError(null);
                }

            }
        };
        // Run the black list request for the current page.
        ViewModelLaunch.launch(viewModel, new BlackListRequest(viewModel, currentPage, callback, null));
    }
}
