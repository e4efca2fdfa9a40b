/*
 * Shows one type of interaction message as a list with loading, empty and error states. The
 * constructor wires a lazily created SystemMessageViewModel that is scoped to the fragment itself.
 * loadData reads the type from the arguments, starts a LoadInteractionsTask on the view model and
 * shows loading. Results come back through two observers. MessagesCallback merges each page into
 * the messages list the adapter shows, and ErrorCallback shows failures. The page field tells both
 * callbacks whether a result replaces the list or extends it.
 */
package com.star.cosmo.message.ui.interaction;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.message.ui.adapter.InterationAdapter;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.message.data.bean.InterationListParam;
import com.star.cosmo.common.db.XMessage;

import ui.binding.core.RecyclerStateBinding;

import interactionsupport.BaseBindingFragment;
import app.hilt.FunctionObserver;
import interactionsupport.LoadInteractionsTask;
import interactionsupport.StateLayoutBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listeners.InteractionRefreshListener;
import app.ui.callbacks.SystemMessageClickHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.drake.statelayout.Status;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;

public final class InteractionFragment extends BaseBindingFragment {
    public static final int STABLE = 0;

    /**
     * Created on the first getValue, so observeData and loadData share one SystemMessageViewModel
     * instance.
     */
    public final Lazy viewModel;
    /**
     * The interaction type sent in InterationListParam. newInstance sets it, and loadData
     * overwrites it from the arguments.
     */
    public int type;
    // 1 loads the first page and replaces the current list
    public int page;

    /**
     * Assigned in initView. The callbacks throw an uninitialized-property error if a result needs
     * it before then.
     */
    public InterationAdapter adapter;

    /**
     * The list the adapter is given in initView. MessagesCallback edits it and then notifies the
     * adapter.
     */
    public final ArrayList<XMessage> messages;

    public static final class Companion {
        /**
         * The type is also kept in the fragment arguments, so loadData can restore it after the
         * system recreates the fragment.
         */
        public static InteractionFragment newInstance(int type) {
            InteractionFragment fragment = new InteractionFragment();
            // Set on the field as well, so the value is correct even before loadData reads the
            // arguments.
            fragment.type = type;
            Bundle args = new Bundle();
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Builds the view model lazy from producers that share one owner lazy. The owner is this
     * fragment, and the store, extras and factory all come from it, so the view model lives in
     * this fragment's own store.
     */
    public InteractionFragment() {
        InteractionFragment$OwnerProducer ownerProducer = new InteractionFragment$OwnerProducer(this);
        // NONE means the lazy does no locking, so the owner is expected to be resolved on one
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InteractionFragment$StoreProducer(ownerProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class), new InteractionFragment$ViewModelStoreProducer(ownerLazy), new InteractionFragment$ExtrasProducer(ownerLazy), new InteractionFragment$FactoryProducer(this, ownerLazy));
        this.messages = new ArrayList<>();
        // Starts on the first page, so the first result replaces the list.
        this.page = 1;
    }

    /**
     * Binds the views by hand. Each lookup stores its id in i first, so a missing view is reported
     * by name; for example, a missing stateLayout throws with the stateLayout resource name.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.message_fragment_interaction, null, false);
        int i = cn.renbetia.melody.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.recyclerView);
        if (recyclerView != null) {
            i = cn.renbetia.melody.R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.stateLayout);
            if (stateLayout != null) {
                i = cn.renbetia.melody.R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.swipeRefreshLayout);
                if (swipeRefreshLayout != null) {
                    // The root must be a FrameLayout, or this cast throws ClassCastException.
                    return new RecyclerStateBinding((FrameLayout) view, recyclerView, stateLayout, swipeRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Prepares the adapter and views that both callbacks use, so it must run before any result
     * arrives.
     */
    @Override
    public final void initView(ViewBinding viewBinding) {
        RecyclerStateBinding interactionBinding = (RecyclerStateBinding) viewBinding;
        Intrinsics.checkNotNullParameter(interactionBinding, "<this>");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = interactionBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = new InterationAdapter();
        // The adapter starts on the messages list that MessagesCallback later fills and reports
        // changes for.
        this.adapter.setNewInstance(messages);
        recyclerView.setAdapter(this.adapter);
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        StateLayout stateLayout = ((RecyclerStateBinding) currentBinding).stateLayout;
        StateLayoutBlock block = StateLayoutBlock.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        // Registers StateLayoutBlock as the callback the state layout uses for its error state.
        stateLayout.onError(block);
        InteractionRefreshListener refreshListener = new InteractionRefreshListener(this, 2);
        SwipeRefreshLayout refreshLayout = interactionBinding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshListener);
        // Pull-to-refresh is disabled, so the listener attached above cannot be triggered by a
        // swipe.
        refreshLayout.setEnabled(false);
        BaseQuickAdapter quickAdapter = this.adapter;
        if (quickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interationAdapter");
            throw null;
        }
        // Clicks on child views inside items go to SystemMessageClickHandler, which receives this
        // fragment.
        quickAdapter.setOnItemChildClickListener(new SystemMessageClickHandler(this));
    }

    /**
     * Applies a page of messages from messages2. On page 1 it replaces the list and shows either
     * content or empty. On later pages it appends and notifies only the inserted range. A null
     * value is ignored.
     */
    private final class MessagesCallback extends Lambda implements Function1 {
        MessagesCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            if (o != null) {
                List list = (List) o;
                InteractionFragment fragment = InteractionFragment.this;
                ArrayList<XMessage> arrayList = fragment.messages;
                // The size is read before any clearing, so on later pages it is where the new
                // items start. For example, with 20 items shown and 10 arriving, the insertion is
                // reported at position 20 for 10 items.
                int oldSize = arrayList.size();
                // Page 1 drops the old items so that a reload does not duplicate them.
                if (fragment.page == 1) {
                    arrayList.clear();
                }
                arrayList.addAll((Collection) list);
                ViewBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                // Stops the refresh indicator whenever data arrives, on any page.
                if (((RecyclerStateBinding) binding1).refreshLayout.isRefreshing()) {
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RecyclerStateBinding) binding2).refreshLayout.setRefreshing(false);
                }
                ViewBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                // Leaves the loading state on any page. For page 1, the block below then decides
                // again between content and empty.
                if (((RecyclerStateBinding) binding3).stateLayout.getStatus() == Status.LOADING) {
                    ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    StateLayout stateLayout = ((RecyclerStateBinding) binding4).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.showContent(null);
                }
                if (fragment.page == 1) {
                    // After the clear above, the list holds only this response. An empty response
                    // therefore shows the empty state instead of the list.
                    if (arrayList.size() > 0) {
                        ViewBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        StateLayout stateLayout2 = ((RecyclerStateBinding) binding5).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        stateLayout2.showContent(null);
                        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                        if (recyclerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("interationAdapter");
                            throw null;
                        }
                        // The whole list may have changed, so this is a full refresh rather than a
                        // range notice.
                        recyclerAdapter.notifyDataSetChanged();
                    } else {
                        ViewBinding binding6 = fragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        StateLayout stateLayout3 = ((RecyclerStateBinding) binding6).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
                        stateLayout3.showEmpty(null);
                    }
                } else {
                    RecyclerView.Adapter recyclerAdapter2 = fragment.adapter;
                    if (recyclerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interationAdapter");
                        throw null;
                    }
                    // Later pages only append, so the range starting at oldSize covers exactly the
                    // new rows.
                    recyclerAdapter2.notifyItemRangeInserted(oldSize, list.size());
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Reacts to text from status. Only page 1 switches the screen to the error state, so a failed
     * later page leaves the loaded items showing. A running refresh indicator is stopped in both
     * cases.
     */
    private final class ErrorCallback extends Lambda implements Function1 {
        ErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            if (o != null) {
                // A value that is not a String would throw ClassCastException here.
                String message = (String) o;
                InteractionFragment fragment = InteractionFragment.this;
                if (fragment.page == 1) {
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((RecyclerStateBinding) binding1).stateLayout.showError(message);
                }
                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                if (((RecyclerStateBinding) binding2).refreshLayout.isRefreshing()) {
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((RecyclerStateBinding) binding3).refreshLayout.setRefreshing(false);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Subscribes both callbacks with this fragment as lifecycle owner. Per LiveData, values are
     * delivered only while the fragment is at least started.
     */
    @Override
    public final void observeData() {
        ((SystemMessageViewModel) this.viewModel.getValue()).messages2.observe(this, new FunctionObserver(new MessagesCallback()));
        ((SystemMessageViewModel) this.viewModel.getValue()).status.observe(this, new FunctionObserver(new ErrorCallback()));
    }

    /**
     * Always reloads from the first page. It resets page, restores the type, launches the load,
     * and shows loading until MessagesCallback or ErrorCallback responds.
     */
    @Override
    public final void loadData() {
        this.page = 1;
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the default, so the type is kept when the key is absent.
            this.type = args.getInt("type", this.type);
        }
        LoadInteractionsTask task = new LoadInteractionsTask((SystemMessageViewModel) this.viewModel.getValue(), new InterationListParam(this.type), null);
        ViewModelLaunch.launch((SystemMessageViewModel) this.viewModel.getValue(), task);
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        StateLayout stateLayout = ((RecyclerStateBinding) currentBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        // MessagesCallback leaves this state once data arrives, and ErrorCallback replaces it with
        // the error on page 1.
        stateLayout.showLoading(null);
    }
}
