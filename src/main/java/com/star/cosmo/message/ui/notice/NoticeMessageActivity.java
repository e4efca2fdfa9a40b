/*
 * Shows a paged list of notices with pull-to-refresh, load-more, and loading, empty and error
 * states. A NoticeMessageViewModel is created lazily in the activity's own store through the three
 * producers. loadData shows loading and starts a LoadNoticesTask for the current page. Results
 * reach NoticesCallback as a pair of an end flag and items, and failures reach ErrorCallback as
 * text. The page field tells both callbacks whether a result replaces the list or extends it.
 */
package com.star.cosmo.message.ui.notice;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.NoticeAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;

import ui.binding.core.MessageSystemBinding;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.callbacks.NoticeItemClickHandler;
import listeners.NoticeRefreshListener;

import noticesupport.ApplyLoadMoreListener;
import noticesupport.BaseBindingActivity;
import rank.FunctionObserver;
import noticesupport.LoadNoticesTask;
import message.interaction.NavigationClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.drake.statelayout.Status;

import androidx.viewbinding.ViewBinding;

/**
 * The route path under which the router can open this screen.
 */
@Route(path = "/module_message/NoticeMessageActivity")
public final class NoticeMessageActivity extends BaseBindingActivity {
    public static final int STABLE = 0;
    /**
     * Created on the first getValue. The rest of the activity reads it through getNoticeViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned in initView. The callbacks throw an uninitialized-property error if it is still
     * null.
     */
    public NoticeAdapter adapter;

    // 1 loads the first page and replaces the current list
    public int page;

    /**
     * Unlike InteractionFragment, the lazy takes the activity directly as its store, factory and
     * extras source.
     */
    public NoticeMessageActivity() {
        NoticeMessageActivity$ViewModelFactoryProducer factoryProducer = new NoticeMessageActivity$ViewModelFactoryProducer(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoticeMessageViewModel.class), new NoticeMessageActivity$ViewModelStoreProducer(this), factoryProducer, new NoticeMessageActivity$CreationExtrasProducer(this));
        // Starts on the first page, so the first result replaces whatever the adapter holds.
        this.page = 1;
    }

    /**
     * The first call creates the view model, and later calls return the same instance.
     */
    public final NoticeMessageViewModel getNoticeViewModel() {
        return (NoticeMessageViewModel) this.viewModel.getValue();
    }

    /**
     * Applies a pair from notices: the first value says whether this was the last page, and the
     * second holds the notices. Page 1 empties the adapter first. Load-more is then ended or
     * completed, and the items are appended. On page 1, the state then shows either content or
     * empty.
     */
    private final class NoticesCallback extends Lambda implements Function1 {
        NoticesCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            if (obj != null) {
                Pair pair = (Pair) obj;
                NoticeMessageActivity activity = NoticeMessageActivity.this;
                if (activity.page == 1) {
                    BaseQuickAdapter baseAdapter = activity.adapter;
                    if (baseAdapter != null) {
                        // Clears the adapter's own data and redraws, so page 1 replaces the list
                        // instead of appending to it.
                        baseAdapter.getData().clear();
                        RecyclerView.Adapter recyclerAdapter = activity.adapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // True means there are no more pages, so load-more is ended. Otherwise this load
                // is marked complete, so the next one can start.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    BaseQuickAdapter baseAdapter3 = activity.adapter;
                    if (baseAdapter3 != null) {
                        baseAdapter3.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    BaseQuickAdapter baseAdapter4 = activity.adapter;
                    if (baseAdapter4 != null) {
                        baseAdapter4.getLoadMoreModule().loadMoreComplete();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                BaseQuickAdapter baseAdapter5 = activity.adapter;
                if (baseAdapter5 != null) {
                    // addData appends after the existing items, so a later page follows the
                    // notices already shown.
                    baseAdapter5.addData((Collection) pair.getSecond());
                    if (((MessageSystemBinding) activity.getMBinding()).refreshLayout.isRefreshing()) {
                        ((MessageSystemBinding) activity.getMBinding()).refreshLayout.setRefreshing(false);
                    }
                    // Leaves the loading state on any page. Page 1 then decides again below.
                    if (((MessageSystemBinding) activity.getMBinding()).stateLayout.getStatus() == Status.LOADING) {
                        StateLayout stateLayout = ((MessageSystemBinding) activity.getMBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showContent(null);
                    }
                    // Page 1 checks the whole adapter data, which after the clear holds only this
                    // page. For example, an empty second value shows the empty state.
                    if (activity.page == 1) {
                        BaseQuickAdapter baseAdapter6 = activity.adapter;
                        if (baseAdapter6 != null) {
                            if (baseAdapter6.getData().size() > 0) {
                                StateLayout stateLayout2 = ((MessageSystemBinding) activity.getMBinding()).stateLayout;
                                Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                                stateLayout2.showContent(null);
                                return Unit.INSTANCE;
                            }
                            StateLayout stateLayout3 = ((MessageSystemBinding) activity.getMBinding()).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
                            stateLayout3.showEmpty(null);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Only page 1 shows the error view, so a failed later page keeps the loaded notices. A running
     * refresh indicator is stopped in both cases.
     */
    private final class ErrorCallback extends Lambda implements Function1 {
        ErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            if (obj != null) {
                // A value that is not a String would throw ClassCastException here.
                String str = (String) obj;
                NoticeMessageActivity activity = NoticeMessageActivity.this;
                if (activity.page == 1) {
                    ((MessageSystemBinding) activity.getMBinding()).stateLayout.showError(str);
                }
                if (((MessageSystemBinding) activity.getMBinding()).refreshLayout.isRefreshing()) {
                    ((MessageSystemBinding) activity.getMBinding()).refreshLayout.setRefreshing(false);
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return MessageSystemBinding.inflate(getLayoutInflater());
    }

    /**
     * Styles the status bar and sets the toolbar as the action bar with an up button. It then
     * builds the list with refresh, load-more and item-click handlers.
     */
    @Override
    public final void initView(ViewBinding viewBinding) {
        MessageSystemBinding messageSystemBinding = (MessageSystemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(messageSystemBinding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(cn.renbetia.melody.R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((MessageSystemBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        toolbar.setTitle("公告");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = messageSystemBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The adapter field is assigned inside this call, so it is set before the null checks
        // below.
        recyclerView.setAdapter(this.adapter = new NoticeAdapter());
        SwipeRefreshLayout refreshLayout = messageSystemBinding.refreshLayout;
        // Unlike InteractionFragment, swipe refresh is enabled here, so the user can trigger
        // NoticeRefreshListener.
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        BaseQuickAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            // Load-more requests go to ApplyLoadMoreListener. NoticesCallback closes each load
            // with loadMoreComplete or loadMoreEnd.
            baseAdapter.getLoadMoreModule().setOnLoadMoreListener(new ApplyLoadMoreListener(this));
            BaseQuickAdapter baseAdapter2 = this.adapter;
            if (baseAdapter2 != null) {
                baseAdapter2.setOnItemChildClickListener(new NoticeItemClickHandler(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Left empty; all loading starts in loadData.
     */
    @Override
    public final void initData() {
    }

    /**
     * Subscribes both callbacks with this activity as lifecycle owner. Per LiveData, values are
     * delivered only while the activity is at least started.
     */
    @Override
    public final void observeData() {
        getNoticeViewModel().notices.observe(this, new FunctionObserver(0, new NoticesCallback()));
        getNoticeViewModel().errorMessage.observe(this, new FunctionObserver(0, new ErrorCallback()));
    }

    /**
     * Unlike InteractionFragment, this does not reset page, so it loads whichever page the field
     * holds.
     */
    @Override
    public final void loadData() {
        StateLayout stateLayout = ((MessageSystemBinding) getMBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading(null);
        NoticeMessageViewModel model = getNoticeViewModel();
        // The page is passed by value, so later changes to it do not alter this request.
        int currentPage = this.page;
        LoadNoticesTask task = new LoadNoticesTask(model, currentPage, null);
        ViewModelLaunch.launch(model, task);
    }
}
