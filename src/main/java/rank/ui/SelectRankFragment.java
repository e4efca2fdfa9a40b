/*
 * Shows a rank list for the room named by the "roomId" argument, backed by a RankViewModel scoped
 * to this fragment. bindView calls t(1, roomId, 1), applies setVisible(false) to tvSelect and
 * attaches a click listener to it. observeViewModel watches f and puts each non-null list into a
 * new LoveRankAdapter on rvList. loadData does nothing, so bindView is the only place here that
 * calls the view model. The lazy room id, the view model wiring and the four provider classes
 * repeat those of RankListFragment.
 */
package rank.ui;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.recyclerview.widget.RecyclerView;

import app.room.databinding.RankCharmPageBinding;
import app.ui2.ViewExtensionsKt;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import room.rank2.LoveRankAdapter;

public final class SelectRankFragment extends BaseBindingFragment {

    public static final int DEFAULT_STATE = 0;

    /**
     * Resolved on first access and cached after that; it yields 0 when the fragment has no
     * arguments bundle.
     */
    public final kotlin.Lazy roomId;
    /**
     * Built by createViewModelLazy from the provider classes below, so the store, extras and
     * factory all come from this fragment.
     */
    public final kotlin.Lazy viewModel;

    public SelectRankFragment() {
        final SelectRankFragment self = this;

        // Initialize roomId lazy value
        this.roomId = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                BaseBundle args = self.getArguments();
                // args.getInt also returns 0 for a missing key, so a missing bundle and a missing
                // key both give room id 0.
                return (args != null) ? Integer.valueOf(args.getInt("roomId")) : 0;
            }
        });

        // Lazily create the RankViewModel from this fragment's own store
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization; this one Lazy is shared by the three
        // providers, so the owner cast runs once.
        final kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));

        // Creation waits until viewModel.getValue() is called in bindView or observeViewModel, and
        // the same instance is returned every time after that.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                new FactoryProvider(this, owner)
        );
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The observer reads this binding back through mBinding, cast to RankCharmPageBinding.
        return RankCharmPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void bindView(androidx.viewbinding.ViewBinding binding) {
        RankCharmPageBinding pageBinding = (RankCharmPageBinding)binding;

        RankViewModel vm = (RankViewModel)viewModel.getValue();
        // Reading the view model here creates it if observeViewModel has not already done so; the
        // room id is unboxed from its lazy Integer.
        vm.t(1, ((Number)roomId.getValue()).intValue(), 1);

        View tvSelect = pageBinding.tvSelect;

        ViewExtensionsKt.setVisible(tvSelect, false);

        // The listener receives both this fragment and the binding that bindView was given.
        tvSelect.setOnClickListener(new RankSelectClickListener(this, pageBinding));
    }

    @Override
    public final void observeViewModel() {
        RankViewModel vm = (RankViewModel)viewModel.getValue();
        // Each value from f is cast to List and handed whole to a new adapter.
        LiveData list = vm.f;

        CallbackObserver observer = new CallbackObserver(new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    List l = (List)obj;
                    int state = DEFAULT_STATE;
                    // Every emission builds a new adapter, so each list replaces the previous one
                    // rather than merging with it; requireActivity throws IllegalStateException if
                    // the fragment is not attached to an activity.
                    LoveRankAdapter adapter = new LoveRankAdapter(requireActivity(), l);

                    RankCharmPageBinding pageBinding = (RankCharmPageBinding)mBinding;

                    RecyclerView rvList = pageBinding.rvList;

                    // Replacing the adapter removes the previous adapter's rows from rvList.
                    rvList.setAdapter(adapter);
                }
                return kotlin.Unit.INSTANCE;
            }
        });

        list.e(this, observer);
    }

    /**
     * Left empty; the only view model request in this class is sent from bindView.
     */
    @Override
    public final void loadData() {}

    /**
     * Supplies this fragment, which OwnerProvider then casts to ViewModelStoreOwner
     */
    public static final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Fragment implements ViewModelStoreOwner, so this cast succeeds for any fragment that
     * FragmentProvider returns.
     */
    public static final class OwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final kotlin.jvm.functions.Function0 provider;

        public OwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            this.provider = fragmentProvider;
        }

        @Override
        public final Object invoke() {
            // Cast provider result to ViewModelStoreOwner
            return (ViewModelStoreOwner) provider.invoke();
        }
    }

    /**
     * Returns the fragment's own ViewModelStore, so the view model lives as long as this fragment,
     * not the hosting activity.
     */
    public static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final kotlin.Lazy ownerLazy;

        public ViewModelStoreProvider(kotlin.Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * The owner here is an androidx Fragment, which implements HasDefaultViewModelProviderFactory,
     * so the first branch supplies the extras.
     */
    public static final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final kotlin.Lazy ownerLazy;

        public CreationExtrasProvider(kotlin.Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner o = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefExtras = (o instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory)o : null;

            // Owners that are not HasDefaultViewModelProviderFactory get androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE instead of their default creation extras
            if (hasDefExtras != null) {
                return hasDefExtras.getDefaultViewModelCreationExtras();
            } else {
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }
    }

    /**
     * Both the owner and the fallback fragment are this same fragment, so every branch ends at the
     * fragment's default factory.
     */
    public static final class FactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final Fragment fragment;
        private final kotlin.Lazy ownerLazy;

        public FactoryProvider(Fragment fragment, kotlin.Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner o = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDef = (o instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory)o : null;

            androidx.lifecycle.ViewModelProvider.Factory factory;
            if (hasDef != null) {
                factory = hasDef.getDefaultViewModelProviderFactory();

                if (factory == null) {
                    // fallback factory if null
                    factory = fragment.getDefaultViewModelProviderFactory();
                }
            } else {
                // fallback factory
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    }

}
