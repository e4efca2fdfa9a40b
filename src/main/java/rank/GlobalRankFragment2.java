/*
 * Shows a global rank list in a RecyclerView inside a SwipeRefreshLayout. The constructor builds a
 * lazy RankViewModel whose store, creation extras and factory all come from one lazily resolved
 * owner. initRequestData calls loadRankList with fixed arguments. initObserve turns each non-null
 * rankList emission into a fresh RankListAdapter and stops the refresh spinner. initView sends
 * pull-to-refresh gestures to a RefreshListener. All view access goes through mBinding, which must
 * be non-null whenever the observer fires.
 */
package rank;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.RankListAdapter;
import relationship.RefreshListener;
import cn.renbetia.melody.R;
import com.star.cosmo.room.ui.rank.RankViewModel;
import databinding.FragmentGlobalLovePageBinding;
import androidx.viewbinding.ViewBinding;
import mine.settings.handlers.ObserverWrapperB;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.List;
import app.home.ViewModelStoreProvider;
import app.home.OwnerFragmentProvider;
import app.relation.ViewModelFactoryProvider;

public final class GlobalRankFragment2 extends HiltRankFragment {
    
    public static final int firstPage = 0;

    public final ViewModelLazy viewModel$delegate;

    public GlobalRankFragment2() {
        OwnerFragmentProvider this$0 = new OwnerFragmentProvider(this);
        // NONE skips locking, so this owner lazy must not be read from several threads at once.
        Lazy lazyOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(this$0));
        // All three producers share lazyOwner, so the store, the extras and the factory come from
        // the same owner.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
    }

    @Override
    public final ViewBinding createVB() {
        View view = this.getLayoutInflater().inflate(R.layout.room_fragment_global_love_page, null, false);
        // viewId always holds the ID being looked up, so a failure names the first missing child:
        // if rv_list is absent, the throw reports R.id.rv_list without checking sr_layout.
        int viewId = R.id.rv_list;
        RecyclerView rlList = ((RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId));
        if (rlList != null) {
            viewId = R.id.sr_layout;
            SwipeRefreshLayout srLayout = ((SwipeRefreshLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId));
            if (srLayout != null) {
                // The cast to FrameLayout throws ClassCastException if the layout's root is
                // another type.
                return new FragmentGlobalLovePageBinding((FrameLayout)(FrameLayout)view, rlList, srLayout);
            }
        }

        String s = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void initRequestData() {
        ((RankViewModel) this.viewModel$delegate.getValue()).loadRankList(0, 0, 1);
    }

    @Override
    public final void initObserve() {
        ((RankViewModel) this.viewModel$delegate.getValue()).rankList.e(this, new ObserverWrapperB(1, (Function1)(new Function1() {
            public final Object invoke(Object value) {
                List list = (List)value;
                // A null emission leaves both the spinner and the current adapter untouched.
                if (list != null) {

                    ViewBinding viewBinding = ((ViewBinding)GlobalRankFragment2.this.mBinding);
                    // checkNotNull throws if mBinding has been cleared by the time a value
                    // arrives.
                    Intrinsics.checkNotNull(viewBinding);
                    FragmentGlobalLovePageBinding binding = ((FragmentGlobalLovePageBinding)viewBinding);
                    // The spinner is turned off only when this check on the layout passes.
                    if (binding.srLayout.d) {
                        viewBinding = ((ViewBinding)GlobalRankFragment2.this.mBinding);
                        Intrinsics.checkNotNull(viewBinding);
                        ((FragmentGlobalLovePageBinding)viewBinding).srLayout.setRefreshing(false);
                    }

                    FragmentActivity activity = GlobalRankFragment2.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // Each emission builds a new adapter over the list and replaces the adapter on
                    // rvList instead of updating it.
                    RankListAdapter adapter = new RankListAdapter(activity, list);

                    viewBinding = ((ViewBinding)GlobalRankFragment2.this.mBinding);
                    Intrinsics.checkNotNull(viewBinding);
                    FragmentGlobalLovePageBinding binding_1 = ((FragmentGlobalLovePageBinding)viewBinding);
                    RecyclerView rlList = binding_1.rvList;
                    Intrinsics.checkNotNullExpressionValue(rlList, "mBinding.rvList");
                    rlList.setAdapter(adapter);
                }

                return Unit.INSTANCE;
            }
        })));
    }

    @Override
    public final void initView(ViewBinding binding) {
        // A binding of another type fails the cast with ClassCastException; a null binding throws
        // NullPointerException here.
        Intrinsics.checkNotNullParameter((FragmentGlobalLovePageBinding)binding, "<this>");
        FragmentGlobalLovePageBinding binding_1 = ((FragmentGlobalLovePageBinding)((FragmentGlobalLovePageBinding)binding));
        RefreshListener listener = new RefreshListener(this);
        binding_1.srLayout.setOnRefreshListener(listener);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
