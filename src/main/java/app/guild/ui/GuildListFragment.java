/*
 * Shows a paged feedback list for one guild in a dialog-based screen backed by a GuildViewModel
 * scoped to this fragment. initView hands the shared items list to the adapter and sets up the
 * load-more, refresh and child-click listeners. initData sends the first request. loadGuildList
 * sends guildId and the current page, and the results come back through two LiveData streams.
 * FeedbackObserver merges each page into items, and FeedbackErrorObserver winds down the refresh,
 * load-more and loading states. The nested providers build the lazy view model from the fragment's
 * own store.
 */
package app.guild.ui;

import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.GuildListBinding;
import click.FeedbackItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mine.adapter.GuildFeedbackAdapter;
import refresh.FeedbackRefreshListener;

import java.util.ArrayList;
import java.util.Collection;

public final class GuildListFragment extends GameSingingDialog {
    public static final int INITIAL_INDEX = 0;

    /**
     * Sent with every list request. It is 0 unless assigned before initData runs.
     */
    public int guildId;

    /**
     * Created on the first getValue, not at construction, and stored in this fragment's own
     * ViewModelStore.
     */
    public final Lazy<GuildViewModel> viewModel;

    /**
     * The list object the adapter displays, shared by reference. Every change to it needs a
     * matching notify call.
     */
    public final ArrayList<GuildFeedback> items;

    public final GuildFeedbackAdapter adapter;

    /**
     * Starts at 1 and is sent with each request. FeedbackObserver clears items only when it reads
     * page as 1.
     */
    public int page;

    public GuildListFragment() {
        this.items = new ArrayList<>();
        this.adapter = new GuildFeedbackAdapter();
        this.page = 1;
        // The owner lazy resolves to this fragment and skips locking. The store, extras and
        // factory providers all read from that one owner.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    @Override
    public ViewBinding createBinding() {
        return GuildListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        // The cast holds because createBinding inflated a GuildListBinding.
        GuildListBinding listBinding = (GuildListBinding) viewBinding;
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = listBinding.recyclerView;
        recyclerView.setLayoutManager(manager);
        GuildFeedbackAdapter guildFeedbackAdapter = this.adapter;
        // The adapter gets the list itself, so items and the visible rows stay the same object.
        guildFeedbackAdapter.setNewInstance(this.items);
        guildFeedbackAdapter.getLoadMoreModule().k(false);
        // The listener receives this fragment so it can change the fragment's state when more rows
        // are wanted.
        guildFeedbackAdapter.getLoadMoreModule().setOnLoadMoreListener(new FeedbackLoadMoreListener(this));
        recyclerView.setAdapter(guildFeedbackAdapter);
        listBinding.refreshLayout.setOnRefreshListener(new FeedbackRefreshListener(this));
        guildFeedbackAdapter.setOnItemChildClickListener(new FeedbackItemClickListener());
    }

    @Override
    public void initObserver() {
        // Every getValue call returns the same view model, so both streams come from one instance.
        Lazy<GuildViewModel> viewModel = this.viewModel;
        LiveData feedbackListData = viewModel.getValue().feedbackListData;
        // Each handler is wrapped in CallbackObserver and observed with the fragment as lifecycle
        // owner.
        feedbackListData.observe(this, new CallbackObserver(new FeedbackObserver()));
        LiveData feedbackListError = viewModel.getValue().feedbackListError;
        feedbackListError.observe(this, new CallbackObserver(new FeedbackErrorObserver()));
    }

    @Override
    public void initData() {
        // Launches the request first. Its result arrives later through the observers registered in
        // initObserver.
        loadGuildList();
        StateLayout stateLayout = ((GuildListBinding) this.binding).stateLayout;
        StateLayout.i(stateLayout, null, 7);
    }

    /**
     * Reads guildId and page at call time, so a caller changing page must do so before calling
     * this method.
     */
    public final void loadGuildList() {
        GuildViewModel model = this.viewModel.getValue();
        int guildId = this.guildId;
        int page = this.page;
        ViewModelLaunch.launch(model, new FeedbackListLoader(guildId, page, model, null));
    }

    public final class FeedbackObserver extends Lambda<Unit> implements Function1<GuildDataEntity, Unit> {
        public FeedbackObserver() {
            super(1);
        }

        @Override
        public Unit invoke(GuildDataEntity entity) {
            handle(entity);
            return Unit.INSTANCE;
        }

        /**
         * Ignores null. Otherwise it winds down any running refresh or load-more, updates the
         * state layout, and merges the page into items.
         */
        public final void handle(GuildDataEntity entity) {
            if (entity != null) {
                GuildListFragment fragment = GuildListFragment.this;
                if (((GuildListBinding) fragment.binding).refreshLayout.d) {
                    ((GuildListBinding) fragment.binding).refreshLayout.setRefreshing(false);
                }
                GuildFeedbackAdapter feedbackAdapter = fragment.adapter;
                if (feedbackAdapter.getLoadMoreModule().f()) {
                    feedbackAdapter.getLoadMoreModule().g();
                }
                int page = fragment.page;
                ArrayList items = fragment.items;
                // Example with page 1 and 5 entries: load-more is set from 5 >= 20, which is
                // false, items is cleared, the else-if is skipped, and the 5 entries are added
                // with a full refresh.
                if (page == 1) {
                    if (entity.getList() != null && entity.getList().size() > 0) {
                        StateLayout stateLayout = ((GuildListBinding) fragment.binding).stateLayout;
                        StateLayout.g(stateLayout);
                        // a full page of 20 means more pages may follow
                        feedbackAdapter.getLoadMoreModule().k(entity.getList().size() >= 20);
                    } else {
                        StateLayout stateLayout = ((GuildListBinding) fragment.binding).stateLayout;
                        stateLayout.j(Status.EMPTY, null);
                    }
                    // Runs even for an empty first page, so the list empties under the EMPTY
                    // state.
                    items.clear();
                    feedbackAdapter.notifyDataSetChanged();
                } else if (entity.getList() == null || entity.getList().size() < 20) {
                    feedbackAdapter.getLoadMoreModule().h(false);
                }
                Collection list = entity.getList();
                // A null or empty page changes nothing.
                if (list != null && !list.isEmpty()) {
                    items.addAll(entity.getList());
                    if (fragment.page == 1) {
                        feedbackAdapter.notifyDataSetChanged();
                    } else {
                        // Example with page 3: 40 existing rows plus 20 new ones give size 60, so
                        // 20 rows are inserted starting at position 40.
                        feedbackAdapter.notifyItemRangeInserted(items.size() != 0 ? items.size() - entity.getList().size() : 0, entity.getList().size());
                    }
                }
            }
        }
    }

    public final class FeedbackErrorObserver extends Lambda<Unit> implements Function1<String, Unit> {
        public FeedbackErrorObserver() {
            super(1);
        }

        @Override
        public Unit invoke(String message) {
            handle(message);
            return Unit.INSTANCE;
        }

        /**
         * The message is used only as a non-null signal and is not shown. The feedback list stays
         * unchanged.
         */
        public final void handle(String message) {
            if (message != null) {
                GuildListFragment fragment = GuildListFragment.this;
                if (((GuildListBinding) fragment.binding).refreshLayout.d) {
                    ((GuildListBinding) fragment.binding).refreshLayout.setRefreshing(false);
                }
                BaseQuickAdapter baseAdapter = fragment.adapter;
                if (baseAdapter.getLoadMoreModule().f()) {
                    baseAdapter.getLoadMoreModule().i();
                }
                // h runs only while the layout is still LOADING. An error after content is shown
                // leaves the layout alone.
                if (((GuildListBinding) fragment.binding).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((GuildListBinding) fragment.binding).stateLayout;
                    stateLayout.h(null);
                }
            }
        }
    }

    /**
     * Supplies this fragment as the ViewModelStoreOwner.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Casts the produced fragment to ViewModelStoreOwner, which every Fragment implements.
     */
    public static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 producer;

        public OwnerProvider(FragmentProvider producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy<ViewModelStoreOwner> owner;

        public ViewModelStoreProvider(Lazy<ViewModelStoreOwner> owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras, or CreationExtras.Empty if the owner provides no
     * default factory.
     */
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Lazy<ViewModelStoreOwner> owner;

        public CreationExtrasProvider(Lazy<ViewModelStoreOwner> owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Tries the owner's default factory first and falls back to the fragment's. Both are this
     * fragment here.
     */
    public static final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;
        public final Lazy<ViewModelStoreOwner> owner;

        public FactoryProvider(Fragment fragment, Lazy<ViewModelStoreOwner> owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner != null) {
                defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    }
}
