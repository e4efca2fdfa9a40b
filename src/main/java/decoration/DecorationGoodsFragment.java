/*
 * Shows the user's goods of one goods type in a three-column grid, with pull-to-refresh and
 * load-more paging. Companion.newInstance sets the type in a not-null delegate and in the
 * arguments bundle. loadGoods reads the type back, takes the logged-in user id and launches a
 * request for the current page on the fragment-scoped DecorationViewModel.
 * DecorationGoodsFragment$GoodsCallback writes the result into goodsList, which the adapter
 * displays. LoadMoreListener, UseItemCallback and UnequipCallback change page before calling
 * loadGoods again, and onLoadFailed resets the views when a load fails.
 */
package decoration;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentDecorationBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;

import e5.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.data.UserInfoStore;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;

public final class DecorationGoodsFragment extends BaseInjectFragment {
    public static final Companion Companion = new Companion();
    /**
     * The property reference passed to every getValue and setValue call on goodsTypeStore; index 0
     * is its only entry.
     */
    public static final kotlin.reflect.KProperty<Object>[] propertyRefs = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(DecorationGoodsFragment.class, "goodsType", "getGoodsType()I", 0)};
    /**
     * Created once per fragment instance; initView hands goodsList to this adapter with
     * setNewInstance, and GoodsCallback edits goodsList and then notifies it.
     */
    public final DecorationBackpackAdapter adapter;
    public final ArrayList<GoodsItem> goodsList;
    /**
     * Reading this not-null delegate before any setValue throws IllegalStateException, so
     * goodsType must come from newInstance or from the arguments bundle before loadGoods reads it.
     */
    public final kotlin.properties.ReadWriteProperty goodsTypeStore = kotlin.properties.Delegates.INSTANCE.notNull();
    /**
     * Page number sent with each request, starting at 1. LoadMoreListener raises it, onLoadFailed
     * can lower it, and UseItemCallback and UnequipCallback reset it to 1.
     */
    public int page;
    /**
     * The DecorationViewModel is created on the first getValue, in loadGoods, from the store,
     * extras and factory producers tied to this fragment.
     */
    public final ViewModelLazy viewModel;

    public static final class Companion {
        /**
         * The type also goes into the arguments bundle because a recreated fragment gets its
         * arguments back but not its delegate value; loadGoods restores the delegate from them.
         */
        public static DecorationGoodsFragment newInstance(int goodsType) {
            DecorationGoodsFragment decorationGoodsFragment = new DecorationGoodsFragment();
            kotlin.reflect.KProperty<Object> property = DecorationGoodsFragment.propertyRefs[0];
            decorationGoodsFragment.goodsTypeStore.setValue(decorationGoodsFragment, property, Integer.valueOf(goodsType));
            Bundle arguments = new Bundle();
            arguments.putInt("goodsType", goodsType);
            decorationGoodsFragment.setArguments(arguments);
            return decorationGoodsFragment;
        }
    }

    public DecorationGoodsFragment() {
        DecorationGoodsFragment$FragmentProducer fragmentProducer = new DecorationGoodsFragment$FragmentProducer(this);
        // One lazy owner is shared by all three producers, so the store, the extras and the
        // factory all come from the same owner, here the fragment itself.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DecorationGoodsFragment$OwnerProducer(fragmentProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorationViewModel.class), new DecorationGoodsFragment$StoreProducer(ownerLazy), new DecorationGoodsFragment$ExtrasProducer(ownerLazy), new DecorationGoodsFragment$FactoryProducer(this, ownerLazy));
        this.goodsList = new ArrayList<>();
        this.adapter = new DecorationBackpackAdapter();
        this.page = 1;
    }

    /**
     * Sends one request for the current page and goodsType, with a new GoodsCallback bound to this
     * fragment and its activity to handle the response.
     */
    public final void loadGoods() {
        DecorationViewModel decorationViewModel = (DecorationViewModel) this.viewModel.getValue();
        UserInfoStore.Companion store = UserInfoStore.companion;
        LoginUserInfoBean loginUserInfo = store.getInstance().getLoginUserInfo();
        Integer userId = null;
        int user_id;
        // A logged-in user with user info sends that user_id, and anyone else sends 0; if user
        // info exists but getUser_id returns null, checkNotNull throws.
        if ((loginUserInfo != null ? loginUserInfo.getUserInfo() : null) != null) {
            LoginUserInfoBean currentLoginUserInfo = store.getInstance().getLoginUserInfo();
            UserInfoBean userInfoBean;
            if (currentLoginUserInfo != null) {
                userInfoBean = currentLoginUserInfo.getUserInfo();
            } else {
                userInfoBean = null;
            }
            if (userInfoBean != null) {
                userId = userInfoBean.getUser_id();
            }
            Intrinsics.checkNotNull(userId);
            user_id = userId;
        } else {
            user_id = 0;
        }
        Bundle arguments = getArguments();
        // When the arguments hold a type, they override the delegate, so a recreated instance
        // whose delegate was never set still has a type.
        if (arguments != null && arguments.containsKey("goodsType")) {
            this.goodsTypeStore.setValue(this, propertyRefs[0], Integer.valueOf(arguments.getInt("goodsType")));
        }
        int goodsType = ((Number) this.goodsTypeStore.getValue(this, propertyRefs[0])).intValue();
        int page = this.page;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // loadGoods needs an attached fragment.
        FragmentActivity activity = requireActivity();
        DecorationGoodsFragment$GoodsCallback callback = new DecorationGoodsFragment$GoodsCallback(this, activity);
        // LoadBackpackCoroutine2 takes the user id, goodsType, the page read above and the
        // callback, and is launched through ViewModelLaunch on the view model.
        app.viewmodel.ViewModelLaunch.launch(decorationViewModel, new LoadBackpackCoroutine2(decorationViewModel, user_id, goodsType, page, (LiveRequestCallback) callback, null));
    }

    /** Stops the refresh and load-more indicators and shows the error state while still loading. */
    public static final void onLoadFailed(DecorationGoodsFragment decorationGoodsFragment) {
        androidx.viewbinding.ViewBinding binding1 = decorationGoodsFragment.binding;
        Intrinsics.checkNotNull(binding1);
        // This is the same refreshLayout.d test that GoodsCallback uses before calling
        // setRefreshing(false) on success.
        if (((FragmentDecorationBinding) binding1).refreshLayout.d) {
            androidx.viewbinding.ViewBinding binding2 = decorationGoodsFragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((FragmentDecorationBinding) binding2).refreshLayout.setRefreshing(false);
        }
        DecorationBackpackAdapter decorationBackpackAdapter = decorationGoodsFragment.adapter;
        // When the module's f() returns true, the page counter is stepped back so that the next
        // onLoadMore asks for the same page again; for example, a failed page 3 returns page to 2,
        // and LoadMoreListener raises it to 3 again.
        if (decorationBackpackAdapter.getLoadMoreModule().f()) {
            decorationGoodsFragment.page--;
            decorationBackpackAdapter.getLoadMoreModule().i();
        }
        androidx.viewbinding.ViewBinding binding3 = decorationGoodsFragment.binding;
        Intrinsics.checkNotNull(binding3);
        // A layout already showing content or the empty view is left unchanged, so a failed reload
        // or load-more keeps the items already on screen.
        if (((FragmentDecorationBinding) binding3).stateLayout.getStatus() == com.drake.statelayout.Status.LOADING) {
            androidx.viewbinding.ViewBinding binding4 = decorationGoodsFragment.binding;
            Intrinsics.checkNotNull(binding4);
            StateLayout stateLayout = ((FragmentDecorationBinding) binding4).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            stateLayout.h((Object) null);
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        return FragmentDecorationBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        FragmentDecorationBinding fragmentDecorationBinding = (FragmentDecorationBinding) viewBinding;
        Intrinsics.checkNotNullParameter(fragmentDecorationBinding, "<this>");
        // The span count of 3 here must match the 3 given to GridSpacingItemDecoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = fragmentDecorationBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(1.0f), DensityUtils.dp2px(2.0f), DensityUtils.dp2px(4.0f)));
        this.adapter.setNewInstance(this.goodsList);
        // Load-more requests go to LoadMoreListener, which raises page and calls loadGoods.
        this.adapter.getLoadMoreModule().l(new LoadMoreListener(this));
        recyclerView.setAdapter(this.adapter);
        // k is called with false here, and GoodsCallback calls it with true only after a first
        // page of at least 20 items.
        this.adapter.getLoadMoreModule().k(false);
        fragmentDecorationBinding.refreshLayout.setOnRefreshListener(new h8.RefreshListener(this, 1));
        this.adapter.setOnItemChildClickListener(new ChildClickListener(this, 0));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
        // On a new instance, page is 1 when this first request is sent.
        loadGoods();
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((FragmentDecorationBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, (Object) null, 7);
    }
}
