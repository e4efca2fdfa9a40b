/*
 * Paged list screen for one relationship tab, backed by RelationshipViewModel. requestPage
 * launches a request for the current page, picking the request type from the tab type stored in
 * the fragment's arguments. The view model reports back through two LiveData streams observed in
 * initObserve. The visitor list observer replaces items on page 1 and appends to it afterwards,
 * while the message observer ends the refresh and load-more states and steps page back after a
 * failed load-more.
 */
package relationship;

import app.viewmodel.ViewModelLaunch;
import android.os.Bundle;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import app.databinding.GuildListBinding;
import app.viewmodel.BaseViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import mine.adapter.VisitorAdapter;
import kotlin.LazyKt;
import com.drake.statelayout.Status;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;

public final class RelationshipListFragment extends HiltListFragmentBase<GuildListBinding, BaseViewModel> {
    /**
     * Tab type that selects FirstTabPageRequest in requestPage; every other value, including -1
     * when unset, selects SecondTabPageRequest.
     */
    public static final int DEFAULT_TYPE = 0;
    public final ViewModelLazy viewModelLazy;
    public final ArrayList<VisitorData> items = new ArrayList<>();
    public final Lazy adapterLazy;
    /**
     * Page number sent with each request; it starts at 1, and the visitor list observer treats 1
     * as the first page and clears items for it.
     */
    public int page;
    /**
     * Must be set before the adapter is first built, because the lazy reads it at that moment.
     * RelationshipPagerAdapter sets it right after construction. It is kept in the arguments, so a
     * fragment the system re-creates (rotation, process restore) keeps it; -1 until set.
     */
    public final int getTabType() {
        Bundle args = getArguments();
        return args != null ? args.getInt("tabType", -1) : -1;
    }

    /**
     * Replaces the whole argument Bundle with one holding only tabType, so any arguments set
     * earlier are dropped.
     */
    public final void setTabType(int tabType) {
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        setArguments(args);
    }

    public RelationshipListFragment() {
        super();
        // The owner lazy resolves to this fragment, so the view model is scoped to this fragment's
        // own ViewModelStore.
        final Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class),
                () -> ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    final ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    return hasFactory != null ? hasFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    // The owner is this Fragment, which implements
                    // HasDefaultViewModelProviderFactory, so this returns the fragment's default
                    // factory, which the base class wraps with Hilt's.
                    final ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    ViewModelProvider.Factory factory = hasFactory != null ? hasFactory.getDefaultViewModelProviderFactory() : null;
                    if (factory == null) {
                        factory = RelationshipListFragment.this.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    }
                    return factory;
                });
                // The default lazy mode is synchronized; getTabType is read once, at the first
                // getAdapter call, so a later setTabType does not change the adapter.
                adapterLazy = LazyKt.lazy(() -> new VisitorAdapter(getTabType()));
                page = 1;
    }

    @Override
    public final GuildListBinding createVB() {
        return GuildListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(GuildListBinding mBinding) {
        RecyclerView recyclerView = mBinding.recyclerView;
        LinearLayoutManager lm = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(lm);
        // The observers later change items in place and then call the adapter's notify methods
        // instead of handing over a new list.
        getAdapter().setNewInstance(items);
        getAdapter().getLoadMoreModule().l(new LoadMoreListener2(this));
        recyclerView.setAdapter(getAdapter());
        getAdapter().getLoadMoreModule().k(false);
        PageRefreshListener listener = new PageRefreshListener(this);
        mBinding.refreshLayout.setOnRefreshListener(listener);
        getAdapter().setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    public final VisitorAdapter getAdapter(){
        return (VisitorAdapter)adapterLazy.getValue();
    }

    @Override
    public final void refresh() {
        // Requests the current page number; page is not reset to 1 here.
        requestPage();
        StateLayout.i(mBinding.stateLayout,null,7);
    }

    @Override
    public final void initObserve() {
        // The fragment itself is the LifecycleOwner, so these observers follow the fragment's
        // lifecycle rather than its view's.
        LiveData<ArrayList<VisitorData>> visitorList = ((RelationshipViewModel)(viewModelLazy.getValue())).visitorList;
        visitorList.observe(this, new FunctionObserver<ArrayList<VisitorData>>(function -> {
            if (function != null) {
                ArrayList<VisitorData> result =  function;
                if (mBinding.refreshLayout.d){
                    mBinding.refreshLayout.setRefreshing(false);
                }
                if (getAdapter().getLoadMoreModule().f()) {
                    getAdapter().getLoadMoreModule().g();
                }
                // 第一页，清空数组
                if (page == 1) {
                    // Page sizes are measured against 20: on page 1, a result of 20 or more calls
                    // k(true) on the load-more module, and an empty result sets Status.EMPTY.
                    if (result.size() > 0) {
                        if (result.size() >= 20) {
                            getAdapter().getLoadMoreModule().k(true);
                        }
                        StateLayout.g(mBinding.stateLayout);
                    } else {
                        mBinding.stateLayout.j(Status.EMPTY, null);
                    }
                    items.clear();
                }
                // 是否还有更多数据
                if (result.size() < 20) {
                    getAdapter().getLoadMoreModule().h(false);
                }
                if (!result.isEmpty()){
                    items.addAll(result);
                    if (page == 1){
                        getAdapter().notifyDataSetChanged();
                    }else {
                        // Worked example: 20 rows are shown and page 2 returns 15; after addAll
                        // items holds 35, so 15 rows starting at position 20 are reported as
                        // inserted, and because 15 is under 20, h(false) was called just above.
                        int positionStart = (items.size() != 0) ? (items.size() - result.size()) : 0;
                        getAdapter().notifyItemRangeInserted(positionStart, result.size());
                    }
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData<String> visitorMessage = ((RelationshipViewModel)(viewModelLazy.getValue())).visitorMessage;
        visitorMessage.observe(this, new FunctionObserver<String>(s -> {
            // The message text itself is never shown; any non-null message is handled as a failed
            // request.
            if (s != null) {
                if (mBinding.refreshLayout.d){
                    mBinding.refreshLayout.setRefreshing(false);
                }
                if (getAdapter().getLoadMoreModule().f()) {
                    // The failed page is asked for again on retry.
                    page--;
                    getAdapter().getLoadMoreModule().i();
                }
                if (mBinding.stateLayout.getStatus() == Status.LOADING){
                    mBinding.stateLayout.h(null);
                }
            }
            return Unit.INSTANCE;
        }));
    }

    public final void requestPage() {
        // Worked example: the pager's first tab has type 0 and gets FirstTabPageRequest, and the
        // second has type 1 and gets SecondTabPageRequest; both use the current page.
        if (getTabType() == DEFAULT_TYPE) {
            RelationshipViewModel viewModel = (RelationshipViewModel)viewModelLazy.getValue();
            ViewModelLaunch.launch(viewModel, new FirstTabPageRequest(viewModel, page, null));
        } else {
            RelationshipViewModel viewModel = (RelationshipViewModel)viewModelLazy.getValue();
            ViewModelLaunch.launch(viewModel, new SecondTabPageRequest(viewModel, page, null));
        }
    }

}
