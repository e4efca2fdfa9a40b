/*
 * Shows a paged list of text entries from the opLogData of a RankViewModel, for the room named by
 * the "roomId" argument. The view model is kept in this fragment's own store through the OpLog*
 * provider classes, and the room id is read lazily. initViews attaches an empty OpLogAdapter and a
 * swipe-refresh listener. observeData appends each page to the adapter, and loadData requests the
 * page number held in page. After each page that is not the last, the observer installs a
 * PageActionListener and increments page, so the next load asks for the following page.
 */
package rank.ui;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.guild.ui.PageActionListener;
import app.guild.ui.RankSwipeRefreshListener;
import app.room.databinding.RankBanPageBinding;

import com.star.cosmo.room.bean.OpLogBean;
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

import kotlin.LazyKt;

import room.rank2.OpLogAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class OpLogFragment extends BaseBindingFragment3 {

    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned in initViews. Each observer callback throws an uninitialized-property exception if
     * data arrives before that.
     */
    public OpLogAdapter adapter;
    /**
     * 1-based page number sent by loadData and advanced only by the observer. For example, after
     * page 1 arrives with more to come, the value becomes 2.
     */
    public int page = 1;
    /**
     * Kotlin lazy caches its first result, so later changes to the arguments are not seen.
     */
    public final Lazy roomId$delegate;
    /**
     * The view model is created on the first getValue, which is when the providers built in the
     * constructor run.
     */
    public final Lazy viewModel$delegate;

    public OpLogFragment() {
        // Reads the room id from the fragment arguments, 0 when absent.
        final class RoomIdProducer extends Lambda implements Function0 {
            public RoomIdProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = OpLogFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        // The arguments are read on first access, so arguments set after construction but before
        // that access are still picked up.
        this.roomId$delegate = LazyKt.lazy(new RoomIdProducer());
        OpLogFragmentHolder fragmentHolder = new OpLogFragmentHolder(this);
        // A single owner lazy is shared by the store, extras and factory providers, so all three
        // resolve the same owner, which is this fragment.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OpLogStoreOwnerProvider(fragmentHolder));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new OpLogStoreProvider(owner),
                new OpLogExtrasProvider(owner),
                new OpLogFactoryProvider(this, owner));
    }

    @Override
    public final ViewBinding createBinding() {
        // Unlike the online-users page, the binding comes from the generated inflate method, so a
        // missing view is reported there.
        return RankBanPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews(ViewBinding binding) {
        // This only checks that the binding is non-null. The body reads every view through
        // mBinding instead.
        Intrinsics.checkNotNullParameter((RankBanPageBinding) binding, "<this>");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The adapter starts empty and is filled by the observer. Swipe-to-refresh stays enabled
        // here and is handled by RankSwipeRefreshListener, which is given this fragment and the
        // constant 1.
        this.adapter = new OpLogAdapter(requireActivity, new ArrayList());
        ((RankBanPageBinding) mBinding).srLayout.setOnRefreshListener(new RankSwipeRefreshListener(this, 1));
        RecyclerView recyclerView = ((RankBanPageBinding) mBinding).rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
        OpLogAdapter opLogAdapter = this.adapter;
        if (opLogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(opLogAdapter);
    }

    @Override
    public final void observeData() {
        // Reading viewModel$delegate here creates the view model if it does not exist yet.
        LiveData opLogData = ((RankViewModel) viewModel$delegate.getValue()).opLogData;
        final class OpLogsObserver extends Lambda implements Function1 {
            public OpLogsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Null emissions are ignored and leave both the list and page unchanged.
                if (value != null) {
                    OpLogBean bean = (OpLogBean) value;
                    int initialValue = OpLogFragment.INITIAL_VALUE;
                    OpLogFragment fragment = OpLogFragment.this;
                    // On the final page only h(false) is called on the load-more module, and page
                    // keeps its value.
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
                        // The listener is given this fragment and the constant 1, so a later
                        // load-more can call back into it.
                        adapter.getLoadMoreModule().l(new PageActionListener(fragment, 1));
                        BaseQuickAdapter moreAdapter = fragment.adapter;
                        if (moreAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        moreAdapter.getLoadMoreModule().g();
                        fragment.page++;
                    }
                    // When the swipe layout's d flag is set, the old rows are cleared and the
                    // refresh indicator is stopped before the new rows are added. A refresh
                    // therefore replaces the list instead of extending it.
                    if (((RankBanPageBinding) fragment.mBinding).srLayout.d) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        ((RankBanPageBinding) fragment.mBinding).srLayout.setRefreshing(false);
                    }
                    // A null list adds no rows, but the paging step above has already run.
                    List<String> list = bean.getList();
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
        OpLogsObserver opLogsObserver = new OpLogsObserver();
        // The fragment is the lifecycle owner, so updates stop once it is destroyed. The callback
        // reaches LiveData through ValueObserver.
        opLogData.observe(this, new ValueObserver(opLogsObserver));
    }

    /**
     * Requests the current page for the lazily read room id. Repeated calls made before a response
     * all ask for the same page.
     */
    @Override
    public final void loadData() {
        ((RankViewModel) viewModel$delegate.getValue()).loadOpLogs(((Number) roomId$delegate.getValue()).intValue(), this.page);
    }
}
