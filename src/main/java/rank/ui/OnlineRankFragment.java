/*
 * Shows a paged list of online users for a room, along with their total count. The constructor
 * sets up two lazy delegates: the room id read from the "roomId" argument, and a RankViewModel
 * kept in this fragment's own store through the Online* provider classes. createBinding builds the
 * binding by hand, and initViews attaches an empty OnlineUserAdapter. observeData appends each
 * page from onlineUserData to that adapter, and loadData asks the view model for the page number
 * held in page. After each page that is not the last, the observer installs OnlineLoadMoreListener
 * and increments page, so the next load asks for the following page.
 */
package rank.ui;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rank.FunctionObserver;
import app.room.databinding.FragmentOnlineRankBinding;

import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import refresh.RefreshListener;

import kotlin.LazyKt;

import room.rank2.OnlineUserAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class OnlineRankFragment extends BaseBindingFragment2 {

    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned in initViews. Each observer callback reads it and throws an uninitialized-property
     * exception if data arrives before initViews has run.
     */
    public OnlineUserAdapter adapter;
    /**
     * Kotlin lazy caches its first result, so the id is read from the arguments once and later
     * argument changes are not seen.
     */
    public final Lazy roomId$delegate;
    /**
     * The view model is created on the first getValue, which is when the store, extras and factory
     * providers run.
     */
    public final Lazy viewModel$delegate;
    /**
     * 1-based page number that loadData sends. Only the observer changes it, so calling loadData
     * twice before a response requests the same page both times.
     */
    public int page = 1;

    public OnlineRankFragment() {
        // Reads the room id from the fragment arguments, 0 when absent.
        final class RoomIdProducer extends Lambda implements Function0 {
            public RoomIdProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = OnlineRankFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        // The arguments are read at first access rather than during construction. Arguments set
        // after the constructor but before that access are therefore still picked up.
        roomId$delegate = LazyKt.lazy(new RoomIdProducer());
        OnlineFragmentHolder fragmentHolder = new OnlineFragmentHolder(this);
        // A single owner lazy is shared by the store, extras and factory providers, so all three
        // resolve the same owner, which is this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OnlineStoreOwnerProvider(fragmentHolder));
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new OnlineStoreProvider(owner),
                new OnlineExtrasProvider(owner),
                new OnlineFactoryProvider(this, owner));
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent. Its root view is then used directly as the
        // SwipeRefreshLayout.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.room_fragment_rank_online_page, null, false);
        // Id of the first required view that could not be found.
        int missingId = cn.renbetia.melody.R.id.rv_list;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.rv_list);
        // tv_online_count is only looked up once rv_list has been found.
        if (rvList != null) {
            // The root is cast to SwipeRefreshLayout and passed twice to the binding: once as the
            // root and once as srLayout.
            SwipeRefreshLayout srLayout = (SwipeRefreshLayout) view;
            TextView tvOnlineCount = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.tv_online_count);
            if (tvOnlineCount != null) {
                return new FragmentOnlineRankBinding(srLayout, rvList, srLayout, tvOnlineCount);
            }
            // Reached only when rv_list exists but tv_online_count does not, so the error names
            // the count view.
            missingId = cn.renbetia.melody.R.id.tv_online_count;
        }
        // The message names the first required view that is absent. For example, it names rv_list
        // when the list is missing, even if the count view is missing as well.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(ViewBinding binding) {
        // This only checks that the binding is non-null. The body reads every view through
        // mBinding instead.
        Intrinsics.checkNotNullParameter((FragmentOnlineRankBinding) binding, "<this>");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The adapter starts empty and is filled by the observer. The next line turns off the
        // swipe layout's pull gesture but still attaches a refresh listener.
        this.adapter = new OnlineUserAdapter(requireActivity, new ArrayList());
        ((FragmentOnlineRankBinding) mBinding).srLayout.setEnabled(false);
        ((FragmentOnlineRankBinding) mBinding).srLayout.setOnRefreshListener(new RefreshListener());
        RecyclerView recyclerView = ((FragmentOnlineRankBinding) mBinding).rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
        OnlineUserAdapter onlineUserAdapter = this.adapter;
        if (onlineUserAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // From here on the observer can append pages to the list.
        recyclerView.setAdapter(onlineUserAdapter);
    }

    @Override
    public final void observeData() {
        // Reading viewModel$delegate here creates the view model if it does not exist yet.
        LiveData onlineUserData = ((RankViewModel) viewModel$delegate.getValue()).onlineUserData;
        final class UsersObserver extends Lambda implements Function1 {
            public UsersObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Null emissions are ignored and leave the list, the count and page unchanged.
                if (value != null) {
                    OnlineUserBean bean = (OnlineUserBean) value;
                    int initialValue = OnlineRankFragment.INITIAL_VALUE;
                    OnlineRankFragment fragment = OnlineRankFragment.this;
                    // On the final page only h(false) is called on the load-more module, and page
                    // is not advanced.
                    if (bean.is_ended()) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getLoadMoreModule().h(false);
                    } else {
                        // More pages remain: keep loading and advance the page.
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The listener is given this fragment, so a later load-more can call back
                        // into it.
                        adapter.getLoadMoreModule().l(new OnlineLoadMoreListener(fragment));
                        BaseQuickAdapter moreAdapter = fragment.adapter;
                        if (moreAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        moreAdapter.getLoadMoreModule().g();
                        // For example, if page 1 arrives and the bean is not ended, page becomes 2
                        // and the next loadData asks for page 2.
                        fragment.page++;
                    }
                    // The count is shown in parentheses; for example, a count of 12 is shown as
                    // "(12)".
                    String countText = "(" + bean.getCount() + ")";
                    ((FragmentOnlineRankBinding) fragment.mBinding).tvOnlineCount.setText(countText);
                    // When the swipe layout's d flag is set, the existing rows are dropped and the
                    // refresh indicator is stopped before the new rows are added. The page then
                    // replaces the list instead of extending it.
                    if (((FragmentOnlineRankBinding) fragment.mBinding).srLayout.d) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        ((FragmentOnlineRankBinding) fragment.mBinding).srLayout.setRefreshing(false);
                    }
                    // A null list adds no rows, but the paging and count steps above have already
                    // run.
                    List<OnlineUserBean.User> list = bean.getList();
                    if (list != null) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.addData((Collection) list);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        UsersObserver usersObserver = new UsersObserver();
        // The fragment is the lifecycle owner, so updates are delivered only while it is active
        // and stop once it is destroyed. The callback is wrapped in FunctionObserver together with
        // the constant 3.
        onlineUserData.observe(this, new FunctionObserver(3, usersObserver));
    }

    /**
     * Requests the current page for the lazily read room id. The last argument passed is always 0.
     */
    @Override
    public final void loadData() {
        ((RankViewModel) viewModel$delegate.getValue()).loadOnlineUsers(((Number) roomId$delegate.getValue()).intValue(), this.page, 0);
    }
}
