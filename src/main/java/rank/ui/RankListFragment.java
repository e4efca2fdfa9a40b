/*
 * Shows a paged rank list for the room named by the "roomId" argument, backed by a RankViewModel
 * scoped to this fragment. initView builds the RankAdapter and wires refresh and item clicks,
 * loadData requests the current page through r, and observeData watches k for pages and n for
 * reset signals. Both observers and LoadMoreAction share the page counter, which starts at 1,
 * advances after each page that is not the last and returns to 1 on reset. initView must run
 * before either LiveData delivers a value, because both observers dereference adapter.
 */
package rank.ui;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ListItemClickHandler;
import app.relation.LiveDataObserverWrapper;
import app.room.databinding.RankBanPageBinding;

import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import decoration.GiftListEventListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import room.rank2.RankAdapter;

public final class RankListFragment extends BaseListFragment {

    /**
     * Resolved on the first getRoomId call and cached after that; it yields 0 when the fragment
     * has no arguments bundle.
     */
    public final kotlin.Lazy roomId;

    /**
     * Next page to request. Example: loadData asks for 1, a page arrives that is not ended so page
     * becomes 2, LoadMoreAction asks for 2, and the next such page makes it 3.
     */
    public int page = 1;
    /**
     * Assigned in initView; the k and n observers use it without a null check.
     */
    public RankAdapter adapter;
    public static final int INITIAL_PAGE = 0;
    /**
     * Built by createViewModelLazy from the provider classes below, so the store, extras and
     * factory all come from this fragment.
     */
    public final kotlin.Lazy viewModel;

    public RankListFragment() {
        final RankListFragment self = this;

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
        // LazyThreadSafetyMode.NONE skips synchronization; this one Lazy is shared by the store,
        // extras and factory providers, so the owner cast runs once.
        final kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));

        // Creation waits until viewModel.getValue(), after which the same RankViewModel instance
        // is returned on every getViewModel call.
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
        // Later code reads this binding back through mBinding, cast to RankBanPageBinding.
        return RankBanPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding binding) {
        androidx.fragment.app.FragmentActivity requireContext = requireActivity();
        ArrayList list = new ArrayList();
        // The adapter starts empty; rows are added only by the k observer's addData call.
        adapter = new RankAdapter(requireContext, list);

        RankBanPageBinding pageBinding = (RankBanPageBinding)this.mBinding;

        pageBinding.srLayout.setOnRefreshListener(new GiftListEventListener(this)); // SR 监听器

        adapter.setOnItemClickListener(new ListItemClickHandler(this, 2));

        RecyclerView rvList = ((RankBanPageBinding)this.mBinding).rvList;

        rvList.setAdapter(adapter);
    }

    @Override
    public final void loadData() {
        RankViewModel vm = getViewModel();
        // Uses the same third argument 2 as LoadMoreAction, so the first load and later loads
        // request pages the same way.
        vm.r(getRoomId(), page, 2);
    }

    @Override
    public final void observeData() {
        RankViewModel vm = getViewModel();
        LiveData k = vm.k;

        // Null values are ignored; otherwise the load-more state and page counter are updated
        // first, and only then is the list replaced or extended.
        LiveDataObserverWrapper listObserver = new LiveDataObserverWrapper(1, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    OnlineUserBean bean = (OnlineUserBean)obj;
                    int o = INITIAL_PAGE;

                    // An ended bean calls h(false) and leaves page unchanged; any other bean
                    // reinstalls a LoadMoreAction, calls g and advances page for the next request.
                    if (bean.is_ended()) {
                        adapter.getLoadMoreModule().h(false); //没有要加载的数据了
                    } else {
                        adapter.getLoadMoreModule().l(new LoadMoreAction(RankListFragment.this));

                        adapter.getLoadMoreModule().g();
                        page++;
                    }

                    // When srLayout.d is true, the old rows are dropped and setRefreshing(false)
                    // is called before this page's rows are added, so the page replaces the list
                    // instead of extending it.
                    if (((RankBanPageBinding)mBinding).srLayout.d) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();

                        ((RankBanPageBinding)mBinding).srLayout.setRefreshing(false);
                    }

                    // A null list adds no rows, but by this point page has already advanced.
                    List<OnlineUserBean.User> users = bean.getList();
                    if (users != null) {
                        adapter.addData((Collection)users);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
        });

        k.e(this, listObserver);

        RankViewModel vm2 = getViewModel();
        LiveData n = vm2.n;

        // Any non-null Boolean triggers a reset, true or false alike, because the value itself is
        // never examined.
        LiveDataObserverWrapper refreshObserver = new LiveDataObserverWrapper(1, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    Boolean value = (Boolean) obj;

                    // Set before the request so that r receives page 1; the k observer then moves
                    // it to 2 if more pages exist.
                    page = 1;
                    RankViewModel v = getViewModel();
                    v.r(getRoomId(), page, 2);

                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

                return kotlin.Unit.INSTANCE;
            }
        });

        n.e(this, refreshObserver);
    }

    public final RankViewModel getViewModel() {
        // The first call creates the view model through the providers below.
        return (RankViewModel)viewModel.getValue();
    }

    public final int getRoomId() {
        // The first call reads getArguments(); later calls return the cached number.
        return ((Number)roomId.getValue()).intValue();
    }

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
     * Returns the fragment's own ViewModelStore, so the RankViewModel lives as long as this
     * fragment, not the hosting activity.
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
