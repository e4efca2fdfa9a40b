/*
 * Shows a paged list of applications to a guild and lets the user accept or reject each one
 * through a GuildViewModel held by this fragment. initView hands the shared items list to the
 * adapter and attaches the load-more, refresh and row-click listeners. initData starts the first
 * request, and the four LiveData streams registered in initObserver bring results back.
 * LoadObserver merges each page into items, and ErrorObserver winds down the refresh and load-more
 * state. ActionObserver and ToastObserver close the dialog that ApplyItemClickListener opened. The
 * nested provider classes build the lazily created view model from this fragment's own store.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import rank.FunctionObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mine.adapter.ApplyGuildAdapter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class ApplyGuildFragment extends BaseApplyListFragment {

    public static final int INITIAL_INDEX = 0;

    /**
     * Sent with every list request and every accept or reject request. It stays 0 unless it is
     * assigned before initData runs loadApplyList.
     */
    public int guildId;

    /**
     * Nothing is created until getViewModel is first called. The store comes from this fragment,
     * so the model lasts as long as the fragment and is not shared with the activity.
     */
    public final Lazy<GuildViewModel> viewModel;

    /**
     * The same list object is given to the adapter in initView, so adding or removing here also
     * changes what the adapter shows. Each change needs a matching notify call, as LoadObserver
     * and ApplyItemClickListener make.
     */
    public final ArrayList<ApplyGuildItem> items;

    public final ApplyGuildAdapter adapter;

    /**
     * Starts at 1. LoadObserver treats page 1 as a fresh load that replaces items, and any other
     * value as a page to append.
     */
    public int page;

    public ApplyGuildFragment() {
        this.items = new ArrayList<>();
        this.adapter = new ApplyGuildAdapter();
        this.page = 1;
        // NONE skips locking. The owner resolves to this fragment, so the store, the creation
        // extras and the factory below all come from it.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        // The three producers share the one owner lazy, so the fragment is looked up once however
        // many of them run.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    @Override
    public ViewBinding createBinding() {
        return GuildListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        // Safe because createBinding inflated a GuildListBinding for this fragment.
        GuildListBinding guildListBinding = (GuildListBinding) viewBinding;
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = guildListBinding.recyclerView;
        recyclerView.setLayoutManager(manager);
        ApplyGuildAdapter applyGuildAdapter = this.adapter;
        // Passes the list itself rather than a copy, which is what lets later edits to items reach
        // the adapter.
        applyGuildAdapter.setNewInstance(this.items);
        // The listener receives this fragment so it can act on the fragment's state when the
        // adapter asks for more rows.
        applyGuildAdapter.getLoadMoreModule().setOnLoadMoreListener(new GuildLoadMoreListener(this, 0));
        recyclerView.setAdapter(applyGuildAdapter);
        applyGuildAdapter.getLoadMoreModule().k(false);
        GuildRefreshListener refreshListener = new GuildRefreshListener(this, 0);
        guildListBinding.refreshLayout.setOnRefreshListener(refreshListener);
        // Child-view clicks go to ApplyItemClickListener, which removes the row and sends the
        // accept or reject request.
        applyGuildAdapter.setOnItemChildClickListener(new ApplyItemClickListener(this));
    }

    @Override
    public void initObserver() {
        // Every stream is observed with the fragment as lifecycle owner. Every handler below
        // ignores null values.
        LiveData applyListData = getViewModel().applyListData;
        applyListData.observe(this, new FunctionObserver(1, new LoadObserver()));
        LiveData applyListError = getViewModel().applyListError;
        applyListError.observe(this, new FunctionObserver(1, new ErrorObserver()));
        LiveData applyHandleResult = getViewModel().applyHandleResult;
        applyHandleResult.observe(this, new FunctionObserver(1, new ActionObserver()));
        LiveData applyHandleError = getViewModel().applyHandleError;
        applyHandleError.observe(this, new FunctionObserver(1, new ToastObserver()));
    }

    @Override
    public void initData() {
        // The request is only launched here, and its result arrives later through the observers
        // registered in initObserver.
        loadApplyList();
        StateLayout stateLayout = ((GuildListBinding) this.binding).stateLayout;
        StateLayout.i(stateLayout, null, 7);
    }

    /**
     * The first call creates the view model through the providers. Later calls return the same
     * instance.
     */
    public final GuildViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Launches the list request with the current guildId through ViewModelLaunch and returns at
     * once. The fragment only learns the outcome through the LiveData streams.
     */
    public final void loadApplyList() {
        GuildViewModel model = getViewModel();
        int guildId = this.guildId;
        ViewModelLaunch.launch(model, new ApplyListLoader(guildId, model, null));
    }

    /**
     * Folds one fetched page into items and updates the state layout. Page 1 replaces the list and
     * later pages append to it.
     */
    public final class LoadObserver extends Lambda<Unit> implements Function1<GuildDataEntity, Unit> {
        public LoadObserver() {
            super(1);
        }

        @Override
        public Unit invoke(GuildDataEntity guildDataEntity) {
            handle(guildDataEntity);
            return Unit.INSTANCE;
        }

        public final void handle(GuildDataEntity guildDataEntity) {
            if (guildDataEntity != null) {
                ApplyGuildFragment applyGuildFragment = ApplyGuildFragment.this;
                if (((GuildListBinding) applyGuildFragment.binding).refreshLayout.d) {
                    ((GuildListBinding) applyGuildFragment.binding).refreshLayout.setRefreshing(false);
                }
                ApplyGuildAdapter applyGuildAdapter = applyGuildFragment.adapter;
                if (applyGuildAdapter.getLoadMoreModule().f()) {
                    applyGuildAdapter.getLoadMoreModule().g();
                }
                int page = applyGuildFragment.page;
                ArrayList items = applyGuildFragment.items;
                if (page == 1) {
                    if (guildDataEntity.getList() == null || guildDataEntity.getList().size() <= 0) {
                        StateLayout stateLayout = ((GuildListBinding) applyGuildFragment.binding).stateLayout;
                        stateLayout.j(Status.EMPTY, null);
                    } else {
                        // a full page of 20 means more pages may follow
                        if (guildDataEntity.getList().size() >= 20) {
                            applyGuildAdapter.getLoadMoreModule().k(true);
                        }
                        StateLayout stateLayout = ((GuildListBinding) applyGuildFragment.binding).stateLayout;
                        StateLayout.g(stateLayout);
                    }
                    // Runs even when the page came back empty, so a first page with no entries
                    // leaves the list empty under the EMPTY state.
                    items.clear();
                    applyGuildAdapter.notifyDataSetChanged();
                }
                // Unlike the page-1 block, this check runs for every page, so a short first page
                // also reaches it.
                if (guildDataEntity.getList() == null || guildDataEntity.getList().size() < 20) {
                    applyGuildAdapter.getLoadMoreModule().h(false);
                }
                Collection list = guildDataEntity.getList();
                // A null or empty page adds nothing and sends no insert notification.
                if (!(list == null || list.isEmpty())) {
                    items.addAll(guildDataEntity.getList());
                    if (applyGuildFragment.page == 1) {
                        applyGuildAdapter.notifyDataSetChanged();
                    } else {
                        // The start is the new size minus the entries just added. Example: 20 rows
                        // plus a page of 7 gives size 27, so 7 rows are inserted from position 20.
                        applyGuildAdapter.notifyItemRangeInserted(items.size() != 0 ? items.size() - guildDataEntity.getList().size() : 0, guildDataEntity.getList().size());
                    }
                }
            }
        }
    }

    /**
     * Takes a non-null error message and leaves the list unchanged. The message text itself is not
     * displayed.
     */
    public final class ErrorObserver extends Lambda<Unit> implements Function1<String, Unit> {
        public ErrorObserver() {
            super(1);
        }

        @Override
        public Unit invoke(String str) {
            handle(str);
            return Unit.INSTANCE;
        }

        public final void handle(String str) {
            if (str != null) {
                ApplyGuildFragment applyGuildFragment = ApplyGuildFragment.this;
                if (((GuildListBinding) applyGuildFragment.binding).refreshLayout.d) {
                    ((GuildListBinding) applyGuildFragment.binding).refreshLayout.setRefreshing(false);
                }
                BaseQuickAdapter baseAdapter = applyGuildFragment.adapter;
                if (baseAdapter.getLoadMoreModule().f()) {
                    baseAdapter.getLoadMoreModule().i();
                }
                // h is called only while the layout is still LOADING. An error after content has
                // appeared leaves the state layout as it is.
                if (((GuildListBinding) applyGuildFragment.binding).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((GuildListBinding) applyGuildFragment.binding).stateLayout;
                    stateLayout.h(null);
                }
            }
        }
    }

    /**
     * A non-null result closes the dialog that the click listener opened. The row was already
     * removed on click, so items is not touched here.
     */
    public final class ActionObserver extends Lambda<Unit> implements Function1<Empty, Unit> {
        public ActionObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Empty empty) {
            handle(empty);
            return Unit.INSTANCE;
        }

        public final void handle(Empty empty) {
            if (empty != null) {
                ApplyGuildFragment.this.loadingDialog().dismiss();
            }
        }
    }

    /**
     * Shows the error text and closes the dialog. The row removed on click is not put back into
     * items.
     */
    public final class ToastObserver extends Lambda<Unit> implements Function1<String, Unit> {
        public ToastObserver() {
            super(1);
        }

        @Override
        public Unit invoke(String str) {
            handle(str);
            return Unit.INSTANCE;
        }

        public final void handle(String str) {
            if (str != null) {
                ToastUtils.showShort(str);
                ApplyGuildFragment.this.loadingDialog().dismiss();
            }
        }
    }

    /**
     * Returns the fragment it was given, which becomes the ViewModelStoreOwner.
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
     * The cast holds because a Fragment is a ViewModelStoreOwner.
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
     * Uses the owner's default creation extras, or CreationExtras.Empty when the owner provides no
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
     * Tries the owner's default factory first and falls back to the fragment's default factory.
     * Both paths lead to this fragment, since the owner is the fragment itself.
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
