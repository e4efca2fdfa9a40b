/*
 * Shows a room's contribution ranking as a list. The room id is read lazily from the fragment
 * arguments, and a RankViewModel is created lazily and scoped to this fragment through the
 * provider classes. initView starts a rank fetch and wires up the select text. initObserver then
 * installs a fresh list adapter each time contributionList emits a non-null list. initData does
 * nothing.
 */
package rank.ui;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import room.dialog.RoomCommonRepository;
import rank.FunctionObserver;
import room.rank.FetchRankCoroutine;
import rank.ui.RankSelectClickListener;
import room.rank2.ContributionRankAdapter;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.home.ViewModelStoreProvider;
import app.relation.ViewModelFactoryProvider;

public final class RankContributionFragment
        extends GiftManager {
    /**
     * The default synchronized lazy looks up the arguments only once, on the first getValue.
     */
    public final Lazy roomId;
    /**
     * Resolved on first getValue and kept in this fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    public RankContributionFragment() {
        // reads the room id from the fragment arguments, 0 when there are none
        final class ContributionRoomIdFunction extends Lambda implements Function0 {
            public ContributionRoomIdFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankContributionFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        this.roomId = LazyKt.lazy(new ContributionRoomIdFunction());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode does no locking, so this owner lazy must not be read from several threads at
        // once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The three providers share ownerLazy. One yields its ViewModelStore and one its creation
        // extras. The third yields the factory and falls back to this fragment's default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the FrameLayout root becomes the binding root.
        View viewInflate = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.room_fragment_rank_contribution_page, null, false);
        // i2 tracks the id being looked up, so the exception below names the first view that is
        // missing.
        int i2 = cn.renbetia.melody.R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.rv_list);
        if (recyclerView != null) {
            i2 = cn.renbetia.melody.R.id.tv_select;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.tv_select);
            if (textView != null) {
                // Both required children were found, so the binding is built from the root, the
                // list and the select text.
                return new RoomCommonRepository((FrameLayout) viewInflate, recyclerView, textView);
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i2);
        // A missing child means the layout does not match this binding; the resource name of the
        // missing id goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RoomCommonRepository roomCommonRepository = (RoomCommonRepository) viewBinding;
        Intrinsics.checkNotNullParameter(roomCommonRepository, "<this>");
        RankViewModel rankViewModel = (RankViewModel) this.viewModel.getValue();
        int intValue = ((Number) this.roomId.getValue()).intValue();
        // The initial fetch uses selector 2, the same value RankDateSelectListener labels 今日.
        ViewModelLaunch.launch(rankViewModel, new FetchRankCoroutine(rankViewModel, intValue, 2, null));
        roomCommonRepository.tvSelect.setOnClickListener(new RankSelectClickListener(this, roomCommonRepository, 1));
    }

    @Override
    public final void initObserver() {
        LiveData contributionList = ((RankViewModel) this.viewModel.getValue()).contributionList;
        final class ContributionListController extends Lambda implements Function1 {
            public ContributionListController() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Null emissions are ignored and leave the current adapter in place.
                if (obj != null) {
                    List list = (List) obj;
                    RankContributionFragment fragment = RankContributionFragment.this;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // A new adapter is built for every emitted list and replaces the previous one
                    // on the RecyclerView.
                    ContributionRankAdapter adapter = new ContributionRankAdapter(activity, list);
                    ViewBinding binding = fragment.mBinding;
                    // Throws if mBinding is null when a list arrives.
                    Intrinsics.checkNotNull(binding);
                    RecyclerView rvList = ((RoomCommonRepository) binding).rvList;
                    Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    rvList.setAdapter(adapter);
                }
                return Unit.INSTANCE;
            }
        }
        ContributionListController contributionListController = new ContributionListController();
        // The fragment is the lifecycle owner, so LiveData delivers values only while it is at
        // least started.
        contributionList.observe(this, new FunctionObserver(1, contributionListController));
    }

    /**
     * Loading already starts in initView, so nothing is needed here.
     */
    @Override
    public final void initData() {
    }
}
