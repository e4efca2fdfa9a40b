/*
 * Shows one goods type's decoration items in a three-column paged grid. newInstance stores
 * goodsType both in the arguments and in a notNull delegate. loadData reads it and launches
 * DecorationsListSuspend with the current page on a DecorationViewModel scoped to this fragment.
 * Results come back through ItemsObserver and errors through ErrorObserver, which both update the
 * refresh layout, the adapter's load-more module and the state layout. The page counter is shared:
 * DecorationRefreshListener sets it to 1, DecorationLoadMoreListener raises it before loading, and
 * ErrorObserver may lower it again.
 */
package decoration;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentDecorationBinding;
import app.gift.wall.LambdaObserver;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DecorationFragment extends BaseHiltFragment {
    public static final Companion Companion = new Companion();
    /**
     * Holds one entry, the goodsType property, used at index 0 whenever goodsTypeDelegate is read
     * or written.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Its data list is this.items, set in initView.
     */
    public final DecorationAdapter adapter = new DecorationAdapter();
    /**
     * Built on first getValue through the store, extras and factory producers passed in the
     * constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * 1-based page number sent with each request.
     */
    public int page = 1;

    // Property metadata for the delegated goodsType property
    static {
        KProperty[] properties = new KProperty[1];
        // Kotlin property reference for goodsType, which the delegate's getValue and setValue
        // calls take.
        MutablePropertyReference1Impl goodsTypeProperty = new MutablePropertyReference1Impl(DecorationFragment.class, "goodsType", "getGoodsType()I");
        Reflection.a.getClass();
        properties[0] = goodsTypeProperty;
        delegatedProperties = properties;
    }

    public static final class Companion {
        /**
         * Example: newInstance(3) leaves the arguments with goodsType 3 and the delegate holding
         * 3.
         */
        public static DecorationFragment newInstance(int goodsType) {
            DecorationFragment decorationFragment = new DecorationFragment();
            // goodsType is the only delegated property, so it is at index 0. It is also kept in
            // the arguments so it survives re-creation, and loadData reads it from there first.
            Bundle arguments = new Bundle();
            arguments.putInt("goodsType", goodsType);
            decorationFragment.setArguments(arguments);
            KProperty<Object> property = DecorationFragment.delegatedProperties[0];
            Integer value = Integer.valueOf(goodsType);
            kotlin.properties.ReadWriteProperty goodsTypeDelegate = decorationFragment.goodsTypeDelegate;
            goodsTypeDelegate.setValue(decorationFragment, property, value);
            return decorationFragment;
        }
    }

    /**
     * Runs for each errorMessage value; a null message changes nothing.
     */
    public class ErrorObserver extends Lambda implements Function1 {
        public ErrorObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            String str = (String) obj;
            if (str != null) {
                Companion companion = DecorationFragment.Companion;
                DecorationFragment decorationFragment = DecorationFragment.this;
                ViewBinding binding = decorationFragment.binding;
                Intrinsics.checkNotNull(binding);
                if (((FragmentDecorationBinding) binding).refreshLayout.d) {
                    ViewBinding refreshBinding = decorationFragment.binding;
                    Intrinsics.checkNotNull(refreshBinding);
                    ((FragmentDecorationBinding) refreshBinding).refreshLayout.setRefreshing(false);
                }
                DecorationAdapter decorationAdapter = decorationFragment.adapter;
                if (decorationAdapter.getLoadMoreModule().f()) {
                    // Rolls page back so the next onLoadMore, which adds one, asks for the same
                    // page again; for example, a failed page 3 leaves page at 2, and the retry
                    // requests 3.
                    decorationFragment.page--;
                    decorationAdapter.getLoadMoreModule().i();
                }
                ViewBinding statusBinding = decorationFragment.binding;
                Intrinsics.checkNotNull(statusBinding);
                // The state layout is touched only while it still reports LOADING; content already
                // on screen is left alone.
                if (((FragmentDecorationBinding) statusBinding).stateLayout.getStatus() == Status.LOADING) {
                    ViewBinding stateBinding = decorationFragment.binding;
                    Intrinsics.checkNotNull(stateBinding);
                    StateLayout stateLayout = ((FragmentDecorationBinding) stateBinding).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.h(null);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Uses the owner's default factory when the owner offers a non-null one, otherwise the
     * fragment's own. Because the owner is this fragment, both routes reach BaseHiltFragment's
     * Hilt-wrapped factory.
     */
    public class FactoryProvider extends Lambda implements Function0 {
        final Fragment fragment;
        final Lazy lazy;

        public FactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
            ViewModelProvider.Factory factory = null;
            HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (!(hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null)) {
                return factory;
            }
            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Innermost producer: returns the fragment itself, which becomes the ViewModelStoreOwner.
     */
    public class FragmentProvider extends Lambda implements Function0 {
        final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Merges one page of results into items; a null list is ignored.
     */
    public class ItemsObserver extends Lambda implements Function1 {
        public ItemsObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            List<DecorationItem> list = (List) obj;
            if (list != null) {
                Companion companion = DecorationFragment.Companion;
                DecorationFragment decorationFragment = DecorationFragment.this;
                ViewBinding binding = decorationFragment.binding;
                Intrinsics.checkNotNull(binding);
                boolean isLastPage = false;
                if (((FragmentDecorationBinding) binding).refreshLayout.d) {
                    ViewBinding refreshBinding = decorationFragment.binding;
                    Intrinsics.checkNotNull(refreshBinding);
                    ((FragmentDecorationBinding) refreshBinding).refreshLayout.setRefreshing(false);
                }
                DecorationAdapter decorationAdapter = decorationFragment.adapter;
                if (decorationAdapter.getLoadMoreModule().f()) {
                    decorationAdapter.getLoadMoreModule().g();
                }
                // First-page results replace everything: the state layout gets content or
                // Status.EMPTY, then items is cleared and the grid redrawn.
                ArrayList<DecorationItem> items = decorationFragment.items;
                if (decorationFragment.page == 1) {
                    if (!((Collection) list).isEmpty()) {
                        // Only a first page of 20 or more items calls k(true); for example, 20
                        // items does and 19 does not.
                        if (list.size() >= 20) {
                            decorationAdapter.getLoadMoreModule().k(true);
                        }
                        ViewBinding contentBinding = decorationFragment.binding;
                        Intrinsics.checkNotNull(contentBinding);
                        StateLayout stateLayout = ((FragmentDecorationBinding) contentBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        StateLayout.g(stateLayout);
                    } else {
                        ViewBinding emptyBinding = decorationFragment.binding;
                        Intrinsics.checkNotNull(emptyBinding);
                        StateLayout emptyStateLayout = ((FragmentDecorationBinding) emptyBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyStateLayout, "mBinding.stateLayout");
                        int stateFlag = StateLayout.l;
                        emptyStateLayout.j(Status.EMPTY, null);
                    }
                    items.clear();
                    decorationAdapter.notifyDataSetChanged();
                }
                // Any page shorter than 20 counts as the last, an empty one included; for example,
                // page 2 returning 7 items sets isLastPage, so h(false) is called.
                if (list.size() < 20) {
                    isLastPage = true;
                }
                if (isLastPage) {
                    decorationAdapter.getLoadMoreModule().h(false);
                }
                // Example: with 20 items loaded, page 2 returns 15, so items grows to 35 and
                // positions 20 to 34 are reported as inserted. Page 1 uses a full redraw instead,
                // since the list was just cleared.
                if (!((Collection) list).isEmpty()) {
                    items.addAll(list);
                    if (decorationFragment.page == 1) {
                        decorationAdapter.notifyDataSetChanged();
                    } else {
                        // The new items start right after the previously loaded ones
                        int start = items.size() - list.size();
                        decorationAdapter.notifyItemRangeInserted(start, list.size());
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Casts whatever the producer returns to ViewModelStoreOwner, so the producer must yield one.
     */
    public class OwnerProvider extends Lambda implements Function0 {
        final Function0 ownerProducer;

        public OwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            this.ownerProducer = fragmentProvider;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    /**
     * Because the owner is this fragment, each DecorationFragment in the pager gets its own
     * DecorationViewModel, not a shared one.
     */
    public class StoreProvider extends Lambda implements Function0 {
        final Lazy lazy;

        public StoreProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Creation extras come from the owner when it offers them, otherwise from
     * CreationExtras.Empty.
     */
    public class ExtrasProvider extends Lambda implements Function0 {
        final Lazy lazy;

        public ExtrasProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
            HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return hasFactory != null ? hasFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.b;
        }
    }

    public DecorationFragment() {
        // One lazy owner feeds all three producers, so the owner is resolved once;
        // LazyThreadSafetyMode.NONE takes no lock, so it must be read from a single thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorationViewModel.class), new StoreProvider(ownerLazy), new ExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final ViewBinding createVB() {
        // getLayoutInflater passes through the base onGetLayoutInflater, so the binding inflates
        // with the Hilt context wrapper.
        return FragmentDecorationBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentDecorationBinding fragmentDecorationBinding = (FragmentDecorationBinding) viewBinding;
        Intrinsics.checkNotNullParameter(fragmentDecorationBinding, "<this>");
        // Three columns, the same span count given to GridSpacingItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = fragmentDecorationBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), com.blankj.utilcode.util.SizeUtils.dp2px(2.0f), com.blankj.utilcode.util.SizeUtils.dp2px(4.0f)));
        DecorationAdapter decorationAdapter = this.adapter;
        // ItemsObserver edits this.items and then only notifies the adapter, so the adapter must
        // hold this same list.
        decorationAdapter.setNewInstance(this.items);
        // Load-more raises page and calls loadData; the refresh listener below resets page to 1
        // first.
        decorationAdapter.getLoadMoreModule().l(new DecorationLoadMoreListener(this));
        recyclerView.setAdapter(decorationAdapter);
        decorationAdapter.getLoadMoreModule().k(false);
        fragmentDecorationBinding.refreshLayout.setOnRefreshListener(new DecorationRefreshListener(this));
        decorationAdapter.setOnItemChildClickListener(new GoodsClickListener(this));
    }

    @Override
    public final void initObserve() {
        // errorMessage is observed with this fragment as lifecycle owner; the first getValue here
        // creates the view model.
        ViewModelLazy viewModelLazy = this.viewModel;
        ((DecorationViewModel) viewModelLazy.getValue()).decorationList.e(this, new LambdaObserver(1, new ItemsObserver()));
        ((DecorationViewModel) viewModelLazy.getValue()).errorMessage.observe(this, new LambdaObserver(1, new ErrorObserver()));
    }

    @Override
    public final void initRequestData() {
        // On a new instance page is still 1, so this asks for the first page.
        loadData();
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        StateLayout stateLayout = ((FragmentDecorationBinding) binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }

    public final void loadData() {
        ViewModelLazy viewModelLazy = this.viewModel;
        DecorationViewModel decorationViewModel = (DecorationViewModel) viewModelLazy.getValue();
        Bundle arguments = getArguments();
        // Arguments take priority; the delegate is read only when there are no arguments or no
        // goodsType key, and Delegates.notNull throws IllegalStateException if newInstance never
        // set it.
        int goodsType = arguments != null && arguments.containsKey("goodsType") ? arguments.getInt("goodsType") : ((Number) this.goodsTypeDelegate.getValue(this, delegatedProperties[0])).intValue();
        // Example: newInstance(3) on page 2 launches DecorationsListSuspend(viewModel, 3, 2,
        // null).
        app.viewmodel.ViewModelLaunch.launch(decorationViewModel, new DecorationsListSuspend(decorationViewModel, goodsType, this.page, null));
    }

    /**
     * Written only by newInstance.
     */
    public final kotlin.properties.ReadWriteProperty goodsTypeDelegate = kotlin.properties.Delegates.INSTANCE.notNull();
    /**
     * Backing data for the adapter: cleared when a first page arrives and appended to on later
     * pages.
     */
    public final ArrayList<DecorationItem> items = new ArrayList<>();
}
