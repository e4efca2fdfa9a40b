/*
 * Fragment that shows one page of party rooms in a RecyclerView wrapped by a StateLayout. Its
 * category and service type are read lazily from the argument bundle and handed, in loadData, to a
 * PartyListLoader coroutine on a HomeViewModel scoped to this fragment. Results come back through
 * the ViewModel's partyListLiveData. observeData turns each result into adapter rows, a load-more
 * state and either an empty or a content state. initViews wires up the list, item clicks and the
 * load-more listener, and onDestroy empties the adapter's data.
 */
package app.home;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.QuickPartyClickHandler;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import com.blankj.utilcode.util.ScreenUtils;
import app.ui.binding.StateRecyclerBinding;
import androidx.viewbinding.ViewBinding;
import app.home.adapter.FootMarkItemAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import com.drake.statelayout.Status;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class PartySubPageFragment extends BaseHiltFragmentFour {
    public static final int DEFAULT_PAGE;

    /**
     * Category id read from the arguments on first access and then cached. Missing arguments, or a
     * missing key, give 0.
     */
    public final Lazy categoryId;
    /**
     * Service type, read and cached the same way as categoryId, with 0 when absent.
     */
    public final Lazy serviceType;
    /**
     * Created empty together with the fragment. Its data list gathers the rows of every page; it
     * is cleared when loadType is 2 and again in onDestroy.
     */
    public final FootMarkItemAdapter adapter;
    /**
     * HomeViewModel obtained through this fragment's own ViewModelStore, so it is scoped to this
     * fragment rather than to its activity.
     */
    public final ViewModelLazy viewModelLazy;

    public PartySubPageFragment() {
        super();

        // Runs only once, when categoryId is first read, so arguments set or changed after that
        // read are not picked up.
        final class CategoryIdFunction extends Lambda
                implements Function0 {
            CategoryIdFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final PartySubPageFragment fragment = PartySubPageFragment.this;
                final BaseBundle arguments = fragment.getArguments();
                final int categoryId = arguments != null ? arguments.getInt("categoryId") : 0;
                return Integer.valueOf(categoryId);
            }
        }

        this.categoryId = LazyKt.lazy(new CategoryIdFunction());

        final class ServiceTypeFunction extends Lambda
                implements Function0 {
            ServiceTypeFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final PartySubPageFragment fragment = PartySubPageFragment.this;
                final BaseBundle arguments = fragment.getArguments();
                final int serviceType = arguments != null ? arguments.getInt("serviceType") : 0;
                return Integer.valueOf(serviceType);
            }
        }

        this.serviceType = LazyKt.lazy(new ServiceTypeFunction());
        this.adapter = new FootMarkItemAdapter(new ArrayList());

        final class FragmentProvider extends Lambda
                implements Function0 {
            FragmentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PartySubPageFragment.this;
            }
        }

        // The fragment is both the owner given to createViewModelLazy and, through the provider
        // chain below, the ViewModelStoreOwner.
        final Fragment owner = this;
        FragmentProvider provider = new FragmentProvider();

        final class ViewModelStoreOwnerProvider extends Lambda
                implements Function0 {
            private final Function0 provider;

            public ViewModelStoreOwnerProvider(Function0 provider) {
                super(0);
                this.provider = provider;
            }

            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) provider.invoke();
            }
        }

        // NONE mode resolves without locking. All three providers share this one lazy, so the
        // owner is resolved once, and that resolution should happen on a single thread.
        final Lazy myLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                                                    new ViewModelStoreOwnerProvider(provider));

        final class ViewModelStoreProvider extends Lambda
                implements Function0 {
            private final Lazy provider;

            public ViewModelStoreProvider(Lazy provider) {
                super(0);
                this.provider = provider;
            }

            @Override
            public Object invoke() {
                // Since the owner resolves to this fragment, this is the fragment's own
                // ViewModelStore.
                return ((androidx.lifecycle.ViewModelStoreOwner) provider.getValue()).getViewModelStore();
            }
        }

        final class CreationExtrasProvider extends Lambda
                implements Function0 {
            private final Lazy provider;

            public CreationExtrasProvider(Lazy provider) {
                super(0);
                this.provider = provider;
            }

            @Override
            public Object invoke() {
                HasDefaultViewModelProviderFactory extrasProvider;
                ViewModelStoreOwner ownerProvider = ((androidx.lifecycle.ViewModelStoreOwner) provider.getValue());
                // An owner that offers default creation extras supplies them; any other owner gets
                // CreationExtras.Empty.
                if (ownerProvider instanceof HasDefaultViewModelProviderFactory) {
                    extrasProvider = (HasDefaultViewModelProviderFactory) ownerProvider;
                } else {
                    extrasProvider = null;
                }
                CreationExtras extras = extrasProvider != null ?
                                         extrasProvider.getDefaultViewModelCreationExtras() :
                                         CreationExtras.Empty.INSTANCE;
                return extras;
            }
        }

        final class ViewModelFactoryProvider extends Lambda
                implements Function0 {
            private final Fragment fragment;
            private final Lazy lazy;

            public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
                super(0);
                this.fragment = fragment;
                this.lazy = lazy;
            }

            @Override
            public Object invoke() {
                HasDefaultViewModelProviderFactory extrasProvider;
                ViewModelStoreOwner ownerProvider = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());
                if (ownerProvider instanceof HasDefaultViewModelProviderFactory) {
                    extrasProvider = (HasDefaultViewModelProviderFactory) ownerProvider;
                } else {
                    extrasProvider = null;
                }
                // The fragment implements HasDefaultViewModelProviderFactory, so here the owner's
                // factory is used. The fallback to the fragment's own factory only applies to
                // owners without one.
                ViewModelProvider.Factory providerFactory = (extrasProvider != null) ?
                                                         extrasProvider.getDefaultViewModelProviderFactory() :
                                                         null;
                if (providerFactory == null) {
                    providerFactory = fragment.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(providerFactory,
                                  "defaultViewModelProviderFactory");
                }

                return providerFactory;
            }
        }

        // No ViewModel is created here. It is built or fetched on the first getViewModel call,
        // which should therefore come once the fragment is attached.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(owner,
                                         Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                                         new ViewModelStoreProvider(myLazy),
                                         new CreationExtrasProvider(myLazy),
                                         new ViewModelFactoryProvider(this,
                                                                        myLazy));
    }

    /**
     * Every call after the first returns the same cached instance.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so the root has no layout params until a container adds it.
        // That is why observeData checks them for null.
        final View view = this.getLayoutInflater()
                                 .inflate(cn.renbetia.melody.R.layout.home_fragment_party_sub_page,
                                            (ViewGroup) null,
                                            false);
        // rv_list must exist in this layout; if it does not, a NullPointerException naming the
        // resource is thrown.
        final int id = cn.renbetia.melody.R.id.rv_list;
        final RecyclerView viewById = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (viewById == null) {
            final String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // The layout's root is cast to StateLayout and passed as both the binding root and its
        // state layout, so the root element of the layout must be a StateLayout.
        final StateRecyclerBinding binding = new StateRecyclerBinding((StateLayout) view, viewById,
                                             (StateLayout) view);
        return binding;
    }

    @Override
    public final void initViews(ViewBinding viewBinding) {
        // Only the argument is checked for null; the code below works on the stored binding field.
        Intrinsics.checkNotNullParameter((StateRecyclerBinding) viewBinding, "<this>");
        final StateRecyclerBinding binding = (StateRecyclerBinding) this.binding;
        Intrinsics.checkNotNull(binding);

        final RecyclerView rvList = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");

        // LinearLayoutManager defaults to a vertical list, using the fragment's context.
        rvList.setLayoutManager(new LinearLayoutManager(this.getContext()));

        DefaultItemAnimator animator = new DefaultItemAnimator();
        rvList.setItemAnimator(animator);

        final FootMarkItemAdapter adapter = this.adapter;
        rvList.setAdapter(adapter);

        // Item clicks go to QuickPartyClickHandler, which is given this fragment.
        final QuickPartyClickHandler module = new QuickPartyClickHandler(this);
        adapter.setOnItemClickListener(module);

        adapter.getLoadMoreModule().l(new HomeRetryListener(this));
    }

    @Override
    public final void observeData() {
        final LiveData liveData = this.getViewModel().partyListLiveData;

        final class PartyListAction extends Lambda
                implements Function1 {
            public PartyListAction() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                // A null value leaves the rows, the load-more module and the state layout
                // untouched.
                PartyListBean peopleNearbyBean = (PartyListBean) object;

                if (peopleNearbyBean != null) {
                    // loadType 2 is treated as a fresh load: the existing rows are cleared and the
                    // adapter notified before the new page is added. Any other type appends. For
                    // example, with 10 rows shown and 5 rooms arriving, type 2 leaves 5 rows and
                    // type 1 leaves 15.
                    int type = getViewModel().loadType;
                    FootMarkItemAdapter adapter = PartySubPageFragment.this.adapter;
                    if (type == 2) {
                        List list = adapter.getData();
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    List<PartyListBean.Room> rooms = peopleNearbyBean.getRoom_list();
                    // A null room list adds nothing, but the load-more and state updates below
                    // still run.
                    if (rooms != null) {
                        ArrayList entities = new ArrayList();
                        for (PartyListBean.Room room : rooms) {
                            // Each room is wrapped in a QuickMultipleEntity built with 2 and
                            // holding that room, keeping the bean's order.
                            QuickMultipleEntity entity = new QuickMultipleEntity(2);
                            entity.setRoom(room);

                            entities.add(entity);
                        }

                        adapter.addData(entities);
                    }

                    // The bean's is_ended flag chooses between calling h(false) and g() on the
                    // adapter's load-more module.
                    if (peopleNearbyBean.is_ended()) {
                        adapter.getLoadMoreModule().h(false);
                    } else adapter.getLoadMoreModule().g();
                    List<PartyListBean.Room> roomList =
                        peopleNearbyBean.getRoom_list();

                    // Emptiness is judged on the adapter's total, so an empty page appended after
                    // earlier pages keeps the loaded rows visible.
                    boolean isEmpty = adapter.getData().isEmpty();
                    if (isEmpty) {
                        StateRecyclerBinding currentBinding =
                            (StateRecyclerBinding) PartySubPageFragment.this.binding;
                        Intrinsics.checkNotNull(currentBinding);

                        StateLayout stateLayout = currentBinding.stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        // Switches the StateLayout to Status.EMPTY, with null as the second
                        // argument.
                        stateLayout.j(Status.EMPTY, null);

                        currentBinding = (StateRecyclerBinding) binding;
                        Intrinsics.checkNotNull(currentBinding);

                        ViewGroup.LayoutParams layoutParams =
                            currentBinding.stateLayout.getLayoutParams();
                        // Worked example: a screen 2340 pixels high gives 1170. Integer division
                        // drops the odd pixel, so 2341 also gives 1170.
                        if (layoutParams != null) {
                            // The empty state is sized to half of ScreenUtils.getScreenHeight(). Params that are
                            // null are left alone.
                            layoutParams.height =
                                ScreenUtils.getScreenHeight() / 2;
                        }
                    } else {
                        StateRecyclerBinding currentBinding = (StateRecyclerBinding) binding;
                        Intrinsics.checkNotNull(currentBinding);

                        StateLayout stateLayout = currentBinding.stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        // When rows exist, StateLayout.g is applied instead of the empty status.
                        // The half-screen height set in the empty branch is not changed back here.
                        StateLayout.g(stateLayout);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        // Observing with this fragment as lifecycle owner ties delivery to its lifecycle; the
        // observer is removed when the fragment is destroyed.
        liveData.observe(
            this, new LiveDataObserverWrapper(new PartyListAction()));
    }

    @Override
    public final void loadData() {
        // Both lazy ids are resolved here if not read before. Note that PartyListLoader takes the
        // service type before the category, the reverse of the order they are read in.
        final HomeViewModel viewModel = this.getViewModel();

        int first = ((Integer) this.categoryId.getValue()).intValue();
        final int category = first;

        first = ((Integer) serviceType.getValue()).intValue();
        final int serve = first;

        // The loader receives EmptyCallback.INSTANCE, so invoking the callback does nothing.
        final EmptyCallback callback = EmptyCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(callback, "callback");
        app.viewmodel.ViewModelLaunch.launch(viewModel,
                new PartyListLoader(viewModel, serve, category, callback, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the adapter's backing list without notifying the adapter, since the fragment is
        // being destroyed.
        this.adapter.getData().clear();
    }

    static {
        DEFAULT_PAGE = 0;
    }
}
