/*
 * Shows a paged list of fans, where a full page holds 20 rows, backed by a view model scoped to
 * this fragment. loadData asks the view model for the current page, and the results arrive through
 * two LiveData streams observed in initObserve. The fansList stream replaces the list on page 1
 * and appends on later pages. The fansMessage stream ends a request that brought no rows. The
 * refresh and load-more listeners reset or advance page before calling loadData, and page is the
 * state they share with the observers.
 */
package relationship;

import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import mine.adapter.FansAdapter;
import ui.SeatListener;
import app.databinding.GuildListBinding;
import kotlin.LazyKt;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RelationshipFragment extends HiltBaseFragment {
    public static final int DEFAULT_ARG = 0;

    public final FansAdapter adapter;
    /**
     * The page number starts at 1. A value of 1 sends the fans observer down its replace path
     * instead of its append path.
     */
    public int page = 1;

    /**
     * Backing list handed to the adapter in initView. The observer changes it in place and then
     * notifies the adapter.
     */
    public final ArrayList<FansData> fansList = new ArrayList<>();

    public final ViewModelLazy viewModel;

    public RelationshipFragment() {
        RelationshipFragmentSupplier fragmentSupplier = new RelationshipFragmentSupplier(this);
        // The store owner resolves to this fragment itself. It is computed once, with no locking.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RelationshipStoreOwnerSupplier(fragmentSupplier));
        // The store, extras and factory suppliers all read the same owner Lazy, so the view model
        // lives in this fragment's own ViewModelStore.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new RelationshipStoreSupplier(owner), new RelationshipExtrasSupplier(owner), new RelationshipFactorySupplier(this, owner));
        this.adapter = new FansAdapter();
    }

    /**
     * Returns nothing directly; the outcome arrives later through fansList or fansMessage. The
     * page is read at call time, so callers must set it first.
     */
    public final void loadData() {
        RelationshipViewModel relationshipViewModel = (RelationshipViewModel) this.viewModel.getValue();
        ViewModelLaunch.launch(relationshipViewModel, new RelationshipViewModel$loadData$1(relationshipViewModel, this.page, null));
    }

    @Override
    public ViewBinding createVB() {
        GuildListBinding inflate = GuildListBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void onRetry() {
        // Retries the page last requested, since page is not changed here. The message observer
        // has already stepped a failed later page back.
        loadData();
        ViewBinding vb2 = this.binding;
        Intrinsics.checkNotNull(vb2);
        StateLayout stateLayout = ((GuildListBinding) vb2).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        GuildListBinding guildListBinding = (GuildListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(guildListBinding, "<this>");
        guildListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        RecyclerView recyclerView = guildListBinding.recyclerView;
        ArrayList<FansData> arrayList = this.fansList;
        FansAdapter fansAdapter = this.adapter;
        // The adapter is given fansList itself, which the observers later clear and append to
        // before notifying.
        fansAdapter.setNewInstance(arrayList);
        BaseLoadMoreModule loadMoreModule = fansAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerView.setAdapter(fansAdapter);
        // Load-more starts with k(false). The observer passes true only after a first page returns
        // at least 20 rows.
        fansAdapter.getLoadMoreModule().k(false);
        guildListBinding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        fansAdapter.setOnItemChildClickListener(new SeatListener(this));
    }

    @Override
    public void initObserve() {
        // Both streams belong to the lazily created view model, so reading viewModel here creates
        // it if loadData has not already done so.
        LiveData<ArrayList<FansData>> liveData = ((RelationshipViewModel) this.viewModel.getValue()).fansList;

        final class FansListCallback extends Lambda implements Function1 {
            FansListCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // A null value is ignored. Otherwise the refresh spinner and the load-more module
                // are settled first, and then the rows are replaced or appended according to page.
                if (value != null) {
                    ArrayList list = (ArrayList) value;
                    int defaultArg = RelationshipFragment.DEFAULT_ARG;
                    RelationshipFragment fragment = RelationshipFragment.this;
                    ViewBinding vb2 = fragment.binding;
                    Intrinsics.checkNotNull(vb2);
                    // The layout's d flag is read as the refreshing state, and the spinner is
                    // turned off only when it is set.
                    boolean refreshing = ((GuildListBinding) vb2).swipeRefreshLayout.d;
                    if (refreshing) {
                        ViewBinding vb3 = fragment.binding;
                        Intrinsics.checkNotNull(vb3);
                        ((GuildListBinding) vb3).swipeRefreshLayout.setRefreshing(false);
                    }
                    FansAdapter fansAdapter = fragment.adapter;
                    // f is paired with g here the same way the message observer pairs f with i, so
                    // a module in the f state is settled on success as well as on failure.
                    if (fansAdapter.getLoadMoreModule().f()) {
                        fansAdapter.getLoadMoreModule().g();
                    }
                    int currentPage = fragment.page;
                    ArrayList<FansData> items = fragment.fansList;
                    // Worked cases for page 1. With 20 rows, k(true) turns load-more on and
                    // StateLayout.g shows the content. With 5 rows, the content is shown without
                    // calling k. With 0 rows, the layout switches to Status.EMPTY.
                    if (currentPage == 1) {
                        if (list.size() > 0) {
                            if (list.size() >= 20) {
                                fansAdapter.getLoadMoreModule().k(true);
                            }
                            ViewBinding vb4 = fragment.binding;
                            Intrinsics.checkNotNull(vb4);
                            StateLayout stateLayout = ((GuildListBinding) vb4).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            StateLayout.g(stateLayout);
                        } else {
                            ViewBinding vb4 = fragment.binding;
                            Intrinsics.checkNotNull(vb4);
                            StateLayout stateLayout = ((GuildListBinding) vb4).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            int stateDefault = StateLayout.l;
                            stateLayout.j(Status.EMPTY, null);
                        }
                        // Page 1 always empties the list here, whatever size arrived, so a refresh
                        // never leaves stale rows in fansList.
                        items.clear();
                    } else if (list.size() < 20) {
                        fansAdapter.getLoadMoreModule().h(false);
                    }
                    // An empty result adds nothing and triggers no adapter notification.
                    if (!list.isEmpty()) {
                        items.addAll(list);
                        if (fragment.page == 1) {
                            // Page 1 replaced the whole list, so every row is refreshed.
                            fansAdapter.notifyDataSetChanged();
                        } else {
                            // Only the new tail is announced. With 20 rows held and 7 arriving,
                            // the size becomes 27, and the range starts at 27 - 7 = 20 with a
                            // count of 7.
                            fansAdapter.notifyItemRangeInserted(items.size() - list.size(), list.size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        FansListCallback function1 = new FansListCallback();
        // The observer is registered with this fragment as its lifecycle owner, and each value is
        // forwarded to the callback.
        liveData.observe(this, new LambdaObserver(function1));
        LiveData<String> liveData2 = ((RelationshipViewModel) this.viewModel.getValue()).fansMessage;

        final class FansMessageCallback extends Lambda implements Function1 {
            FansMessageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // A message ends the pending request without new data: the spinner stops, the list
                // is left as it is, and a failed later page is stepped back.
                if (value != null) {
                    String str = (String) value;
                    int defaultArg = RelationshipFragment.DEFAULT_ARG;
                    FansAdapter fansAdapter;
                    ViewBinding vb2 = RelationshipFragment.this.binding;
                    Intrinsics.checkNotNull(vb2);
                    // Same d-flag check as in the list observer, stopping the spinner only if it
                    // is running.
                    if (((GuildListBinding) vb2).swipeRefreshLayout.d) {
                        ViewBinding vb3 = RelationshipFragment.this.binding;
                        Intrinsics.checkNotNull(vb3);
                        ((GuildListBinding) vb3).swipeRefreshLayout.setRefreshing(false);
                    }
                    fansAdapter = RelationshipFragment.this.adapter;
                    if (fansAdapter.getLoadMoreModule().f()) {
                        // The failed page is asked for again on retry.
                        RelationshipFragment.this.page--;
                        fansAdapter.getLoadMoreModule().i();
                    }
                    ViewBinding vb4 = RelationshipFragment.this.binding;
                    Intrinsics.checkNotNull(vb4);
                    // h(null) is called only while the state layout is in Status.LOADING, so a
                    // layout already showing content or EMPTY keeps that state.
                    if (((GuildListBinding) vb4).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding vb5 = RelationshipFragment.this.binding;
                        Intrinsics.checkNotNull(vb5);
                        StateLayout stateLayout = ((GuildListBinding) vb5).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        FansMessageCallback function12 = new FansMessageCallback();
        liveData2.observe(this, new LambdaObserver(function12));
    }
}
