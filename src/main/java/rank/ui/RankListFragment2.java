/*
 * Shows a rank list for a room, with a period picker on tvPeriod. The room id is read lazily from
 * the "roomId" argument, and a RankViewModel is kept in this fragment's own store through the
 * RankList* providers. initViews sends the first loadRankList request and wires tvPeriod clicks.
 * Each rankListData emission installs a fresh CharmRankAdapter. Loads come from initViews and from
 * RankSelectListener, not from loadData.
 */
package rank.ui;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.room.databinding.RankCharmPageBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import room.rank2.CharmRankAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class RankListFragment2 extends BaseBindingFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Kotlin lazy caches its first result, so a later change to the arguments is not seen by
     * RankSelectListener's reloads.
     */
    public final Lazy roomId$delegate;
    /**
     * RankSelectListener reads this delegate directly to reload the list.
     */
    public final Lazy viewModel$delegate;

    public RankListFragment2() {
        // Reads the room id from the fragment arguments, 0 when absent.
        final class RoomIdProducer extends Lambda implements Function0 {
            public RoomIdProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankListFragment2.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        // The arguments are read on first access, not during construction.
        roomId$delegate = LazyKt.lazy(new RoomIdProducer());
        RankListFragmentHolder fragmentHolder = new RankListFragmentHolder(this);
        // A single owner lazy is shared by the store, extras and factory providers, so all three
        // resolve this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RankListStoreOwnerProvider(fragmentHolder));
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new RankListStoreProvider(owner),
                new RankListExtrasProvider(owner),
                new RankListFactoryProvider(this, owner));
    }

    @Override
    public final ViewBinding createBinding() {
        return RankCharmPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews(ViewBinding binding) {
        RankCharmPageBinding rankCharmPageBinding = (RankCharmPageBinding) binding;
        // The first load is sent right away with 1, the room id and 2. Code 2 is also a period
        // code that RankSelectListener accepts.
        Intrinsics.checkNotNullParameter(rankCharmPageBinding, "<this>");
        ((RankViewModel) viewModel$delegate.getValue()).loadRankList(1, ((Number) roomId$delegate.getValue()).intValue(), 2);
        // Clicks are handled by RankSelectFragmentClickListener, which is given this fragment and
        // the binding.
        rankCharmPageBinding.tvPeriod.setOnClickListener(new RankSelectFragmentClickListener(this, rankCharmPageBinding));
    }

    @Override
    public final void observeData() {
        LiveData rankListData = ((RankViewModel) viewModel$delegate.getValue()).rankListData;
        final class TopAvatarsObserver extends Lambda implements Function1 {
            public TopAvatarsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Null emissions are ignored, so the current adapter and its rows stay on screen.
                if (value != null) {
                    List list = (List) value;
                    int initialValue = RankListFragment2.INITIAL_VALUE;
                    RankListFragment2 fragment = RankListFragment2.this;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // A new adapter is built from each emitted list and set on rv_list. Every
                    // emission therefore replaces the whole list instead of appending to it.
                    CharmRankAdapter charmRankAdapter = new CharmRankAdapter(requireActivity, list);
                    RecyclerView recyclerView = ((RankCharmPageBinding) fragment.mBinding).rvList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
                    recyclerView.setAdapter(charmRankAdapter);
                }
                return Unit.INSTANCE;
            }
        }
        TopAvatarsObserver topAvatarsObserver = new TopAvatarsObserver();
        // The fragment is the lifecycle owner, so updates stop once it is destroyed. The callback
        // reaches LiveData through RankListObserver.
        rankListData.observe(this, new RankListObserver(topAvatarsObserver));
    }

    /**
     * Left empty, because the first load is sent from initViews and later loads come from period
     * picks.
     */
    @Override
    public final void loadData() {
    }
}
