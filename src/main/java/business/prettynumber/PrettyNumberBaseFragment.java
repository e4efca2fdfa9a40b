/*
 * Hosts a three-column paged grid of pretty-number items backed by BusinessViewModel. Page
 * requests go out through loadData with the current mPage and extraCommon. Results arrive on
 * dataLiveData and failures on messageLiveData, and the two observers update dataList, the
 * adapter, the refresh spinner and the state layout. mPage is the paging state: refresh sets it to
 * 1, PrettyNumberLoadMoreListener increments it before loading, and the failure observer steps it
 * back after a failed load-more.
 */
package business.prettynumber;

import android.os.Bundle;
import android.view.View;

import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.view.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.LazyKt;
import databinding.PrettyNumberListBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import loader.LoadDataCoroutine;
import app.moments.ui.MomentsClickListener;
import state.LoadState;
import e5.DensityUtils;

import java.util.ArrayList;
import app.home.ViewModelStoreProvider;
import app.home.OwnerFragmentProvider;
import app.relation.CreationExtrasProvider;

public class PrettyNumberBaseFragment extends AlbumImageAdapter {
    public static final int DEFAULT_PAGE = 0;

    /**
     * -1 means no argument was supplied; onViewCreated replaces it only with a value other than
     * -1, and loadData passes it through unchanged.
     */
    public int extraCommon = -1;
    public final ViewModelLazy mViewModel;
    /**
     * Rows shown by numberAdapter; observeData clears it on a first-page result and appends every
     * later page to it.
     */
    public final ArrayList<MyPrettyNumberData> dataList;
    public final PrettyNumberAdapter numberAdapter;
    /**
     * 1-based page to request next; refresh, PrettyNumberLoadMoreListener and the failure observer
     * all change it.
     */
    public int mPage = 1;

    public PrettyNumberBaseFragment() {
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // NONE mode skips synchronization, so this Lazy must be read from a single thread. The one
        // instance is shared by the store, extras and factory providers, so all three resolve the
        // same owner.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerFragmentProvider));
        // Nothing is resolved here; the view model is first obtained when getViewModel reads
        // mViewModel.
        this.mViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BusinessViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner), new FactoryProvider(this, storeOwner));
        this.dataList = new ArrayList<>();
        this.numberAdapter = new PrettyNumberAdapter();
    }

    @Override
    public final ViewBinding inflateBinding() {
        return PrettyNumberListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        PrettyNumberListBinding prettyNumberListBinding = (PrettyNumberListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(prettyNumberListBinding, "<this>");
        // The span count of 3 must match the column count given to GridSpacingItemDecoration
        // below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = prettyNumberListBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(2.0f), DensityUtils.dpToPx(4.0f)));
        ArrayList<MyPrettyNumberData> arrayList = this.dataList;
        BaseQuickAdapter baseAdapter = this.numberAdapter;
        baseAdapter.setNewInstance(arrayList);
        // Reaching the end of the list triggers PrettyNumberLoadMoreListener, which advances mPage
        // and loads again.
        baseAdapter.getLoadMoreModule().l(new PrettyNumberLoadMoreListener(this));
        recyclerView.setAdapter(baseAdapter);
        // Starts with k(false); observeData passes true only after a first page of 20 or more
        // items.
        baseAdapter.getLoadMoreModule().k(false);
        // Kind 0 makes a swipe call refresh on this fragment.
        IndexedRefreshListener refreshListener2 = new IndexedRefreshListener(this, 0);
        prettyNumberListBinding.refreshLayout.setOnRefreshListener(refreshListener2);
        baseAdapter.setOnItemChildClickListener(new MomentsClickListener(this, 1));
    }

    @Override
    public final void observeData() {
        // Observer for page results; a null value is ignored.
        LiveData liveData = getViewModel().dataLiveData;
        final class PrettyNumberListFragment$observeData$3 extends Lambda implements Function1 {
            public PrettyNumberListFragment$observeData$3() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    ArrayList arrayList = (ArrayList) obj;
                    int defaultPage = PrettyNumberBaseFragment.DEFAULT_PAGE;
                    PrettyNumberBaseFragment prettyNumberBaseFragment = PrettyNumberBaseFragment.this;
                    // Whatever the result, the refresh spinner and the load-more module are dealt
                    // with first, before the list is touched.
                    ViewBinding binding = prettyNumberBaseFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    if (((PrettyNumberListBinding) binding).refreshLayout.d) {
                        ViewBinding refreshBinding = prettyNumberBaseFragment.binding;
                        Intrinsics.checkNotNull(refreshBinding);
                        ((PrettyNumberListBinding) refreshBinding).refreshLayout.setRefreshing(false);
                    }
                    PrettyNumberAdapter prettyNumberAdapter = prettyNumberBaseFragment.numberAdapter;
                    if (prettyNumberAdapter.getLoadMoreModule().f()) {
                        prettyNumberAdapter.getLoadMoreModule().g();
                    }
                    ArrayList<MyPrettyNumberData> arrayList2 = prettyNumberBaseFragment.dataList;
                    // Only the first page replaces the list, clearing dataList after the state
                    // layout is set; later pages only append. An empty first page shows
                    // LoadState.EMPTY instead.
                    if (prettyNumberBaseFragment.mPage == 1) {
                        if (!arrayList.isEmpty()) {
                            if (arrayList.size() >= 20) {
                                prettyNumberAdapter.getLoadMoreModule().k(true);
                            }
                            ViewBinding stateBinding = prettyNumberBaseFragment.binding;
                            Intrinsics.checkNotNull(stateBinding);
                            StateLayout stateLayout = ((PrettyNumberListBinding) stateBinding).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            StateLayout.g(stateLayout);
                        } else {
                            ViewBinding stateBinding = prettyNumberBaseFragment.binding;
                            Intrinsics.checkNotNull(stateBinding);
                            StateLayout stateLayout2 = ((PrettyNumberListBinding) stateBinding).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                            int stateFlags = StateLayout.l;
                            stateLayout2.j(LoadState.EMPTY, null);
                        }
                        arrayList2.clear();
                    }
                    // On any page, fewer than 20 items calls h(false). For example, a third page
                    // of 7 items does, while a page of 20 does not.
                    if (arrayList.size() < 20) {
                        prettyNumberAdapter.getLoadMoreModule().h(false);
                    }
                    if (!arrayList.isEmpty()) {
                        arrayList2.addAll(arrayList);
                        // Example: 40 items already shown plus 15 new ones make dataList 55 long,
                        // so the insertion is reported at position 40 for 15 items.
                        if (prettyNumberBaseFragment.mPage == 1) {
                            prettyNumberAdapter.notifyDataSetChanged();
                        } else {
                            // New items start right after the previously loaded ones
                            prettyNumberAdapter.notifyItemRangeInserted(arrayList2.size() - arrayList.size(), arrayList.size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        liveData.e(this, new FunctionObserver(0, new PrettyNumberListFragment$observeData$3()));
        // A non-null message marks a failed load and undoes the loading UI.
        LiveData liveData2 = getViewModel().messageLiveData;
        final class PrettyNumberListFragment$observeData$4 extends Lambda implements Function1 {
            public PrettyNumberListFragment$observeData$4() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    String str = (String) obj;
                    int defaultPage = PrettyNumberBaseFragment.DEFAULT_PAGE;
                    PrettyNumberBaseFragment prettyNumberBaseFragment = PrettyNumberBaseFragment.this;
                    ViewBinding binding = prettyNumberBaseFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    if (((PrettyNumberListBinding) binding).refreshLayout.d) {
                        ViewBinding refreshBinding = prettyNumberBaseFragment.binding;
                        Intrinsics.checkNotNull(refreshBinding);
                        ((PrettyNumberListBinding) refreshBinding).refreshLayout.setRefreshing(false);
                    }
                    BaseQuickAdapter baseAdapter = prettyNumberBaseFragment.numberAdapter;
                    // Example: a load-more that moved mPage from 2 to 3 and then failed puts it
                    // back to 2, so the next load-more asks for page 3 again.
                    if (baseAdapter.getLoadMoreModule().f()) {
                        // The failed page is asked for again on retry.
                        prettyNumberBaseFragment.mPage--;
                        baseAdapter.getLoadMoreModule().i();
                    }
                    ViewBinding statusBinding = prettyNumberBaseFragment.binding;
                    Intrinsics.checkNotNull(statusBinding);
                    // A failure during the initial full-screen load, while the state layout is
                    // still LOADING, switches it through h(null).
                    if (((PrettyNumberListBinding) statusBinding).stateLayout.getStatus() == LoadState.LOADING) {
                        ViewBinding stateBinding = prettyNumberBaseFragment.binding;
                        Intrinsics.checkNotNull(stateBinding);
                        StateLayout stateLayout = ((PrettyNumberListBinding) stateBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new FunctionObserver(0, new PrettyNumberListFragment$observeData$4()));
    }

    @Override
    public final void showLoading() {
        // The request starts before the loading state is shown, and its results reach the
        // observers registered in observeData.
        loadData();
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        StateLayout stateLayout = ((PrettyNumberListBinding) binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (getArguments() != null) {
            // Arguments are optional, and the key defaults to -1, which is treated as absent.
            int argument = requireArguments().getInt("extraCommon", -1);
            if (argument != -1) {
                this.extraCommon = argument;
            }
        }
        // The field is set before super.onViewCreated, so anything that call reaches sees the
        // passed value rather than -1.
        super.onViewCreated(view, bundle);
    }

    /**
     * The first call creates or fetches the BusinessViewModel through the lazy built in the
     * constructor.
     */
    public final BusinessViewModel getViewModel() {
        return (BusinessViewModel) this.mViewModel.getValue();
    }

    /**
     * Launches a LoadDataCoroutine on the view model with the current page and extraCommon, so
     * callers must set mPage first.
     */
    public void loadData() {
        BusinessViewModel viewModel = getViewModel();
        int extraCommon = this.extraCommon;
        int page = this.mPage;
        ViewModelLaunch.launch(viewModel, new LoadDataCoroutine(viewModel, page, extraCommon, null));
    }

    /**
     * Page 1 must be set before loadData, so that both the request and the first-page branch in
     * the data observer see it.
     */
    public final void refresh() {
        this.mPage = 1;
        this.numberAdapter.getLoadMoreModule().g();
        loadData();
    }
}
