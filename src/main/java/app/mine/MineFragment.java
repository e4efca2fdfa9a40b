/*
 * Shows the current user's profile page: name, number, avatar, sex icon, relation counts and a
 * room button, plus entries that open other screens. The constructor prepares MineViewModel and
 * GuildViewModel lazily, using an owner chain that resolves to this fragment. onResume calls
 * loadUserStatistics and a live-room check, which launch requests on them. Observers registered in
 * initObserve turn LiveData values into binding updates, navigation or dialogs, and updateUserInfo
 * also copies profile fields into the shared UserInfoStore. Observers and callbacks write to
 * mBinding, so the binding must exist when values arrive.
 */
package app.mine;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.svga.AvatarFrameCache;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.renbetia.melody.R;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.common.SharedClickListener;
import app.databinding.MineBinding;
import app.data.RoomListType;
import app.data.UserInfoStore;
import app.dialog2.ConfirmDialog;
import app.guild.ui.GetMyGuildContinuation;
import app.home.adapter.ClickHandler;
import app.manager.GuildDialogManager;
import router.Router;
import app.ui2.ViewExtensionsKt;
import e5.DensityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ClickUtils;
import app.home.ViewModelStoreProvider;
import app.relation.CreationExtrasProvider;

public final class MineFragment extends BaseVmFragment<MineBinding> {
    /**
     * Read through getMineViewModel. It is created on first read, from suppliers whose owner Lazy
     * resolves to this fragment via FragmentProvider.
     */
    public final Lazy mineViewModel;
    /**
     * Built the same way as mineViewModel but read with getValue directly. Its myGuild and
     * editMessage LiveData are observed in initObserve.
     */
    public final Lazy guildViewModel;

    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 记录当前的实名认证弹窗
     */
    public ConfirmDialog dialog;

    /**
     * Every ViewModel here follows one pattern. A fragment provider feeds an owner Lazy, and the
     * store, extras and factory suppliers all read that same Lazy, so one owner lookup serves all
     * three when the ViewModel is first requested.
     */
    public MineFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means no locking, so these lazies must only be read from a single thread; fragment
        // lifecycle callbacks run on the main thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy ownerLazy = kotlin.LazyKt.lazy(mode, new ViewModelStoreOwnerProvider(fragmentProvider));
        // Nothing is built yet. createViewModelLazy only keeps the suppliers, and the ViewModel is
        // obtained on the first getValue.
        mineViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        FragmentProvider2 fragmentProvider2 = new FragmentProvider2(this);
        Lazy ownerLazy2 = kotlin.LazyKt.lazy(mode, new ViewModelStoreOwnerProvider2(fragmentProvider2));
        // Same chain for GuildViewModel, with its own owner Lazy that also resolves to this
        // fragment.
        guildViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreProvider(ownerLazy2), new CreationExtrasProvider(ownerLazy2), new ViewModelFactoryProvider(this, ownerLazy2));
        FragmentProvider3 fragmentProvider3 = new FragmentProvider3(this);
        Lazy ownerLazy3 = kotlin.LazyKt.lazy(mode, new ViewModelStoreOwnerProvider3(fragmentProvider3));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommonViewModel.class), new ViewModelStoreProvider(ownerLazy3), new CreationExtrasProvider(ownerLazy3), new ViewModelFactoryProvider(this, ownerLazy3));
    }

    /**
     * 更新用户信息
     *
     * @param bean 用户信息
     */
    private void updateUserInfo(UserInfoBean bean) {
        Log.d("MineFragment", bean.toString());
        mBinding.tvName.setText(bean.getNickname());
        this.mBinding.pnl.bindNumber(bean.getUser_number(), bean.is_pretty_number(), null);
        this.mBinding.userAvatar.loadAvatar(bean.getAvatar());
        // The room list is round-tripped through Gson: it is serialized from bean.getRoom() and
        // parsed with the RoomListType type. UserInfoStore.roomList therefore receives newly built
        // objects rather than the bean's own entries.
        String json = GsonUtils.toJson(bean.getRoom());
        UserInfoStore.Companion.getInstance();
        UserInfoStore.roomList = new ArrayList<>();
        UserInfoStore.roomList = (List) new com.google.gson.Gson().fromJson(json, new RoomListType().getType());
        for (final UserInfoBean.Room room : bean.getRoom()) {
            room.getIn_room_status();
        }
        // Profile fields are read from the bean first and then written into the stored login
        // record. With no stored login record, nothing is written or saved.
        UserInfoStore store = UserInfoStore.Companion.getInstance();
        String nickname = bean.getNickname();
        String avatar = bean.getAvatar();
        int userLevel = bean.getUser_level();
        int liveLevel = bean.getLive_level();
        int identityVerified = bean.getIdentity_verified();
        LoginUserInfoBean loginUserInfo = store.getLoginUserInfo();
        if (loginUserInfo != null) {
            // getUserInfo is re-read and null-checked before each setter. If it is null, all five
            // fields are skipped, yet the record below is still cached and saved.
            com.star.cosmo.common.bean.UserInfoBean userInfo = loginUserInfo.getUserInfo();
            if (userInfo != null) {
                userInfo.setNick_name(nickname);
            }
            com.star.cosmo.common.bean.UserInfoBean userInfo1 = loginUserInfo.getUserInfo();
            if (userInfo1 != null) {
                userInfo1.setAvatar(avatar);
            }
            com.star.cosmo.common.bean.UserInfoBean userInfo2 = loginUserInfo.getUserInfo();
            if (userInfo2 != null) {
                userInfo2.setUser_level(userLevel);
            }
            com.star.cosmo.common.bean.UserInfoBean userInfo3 = loginUserInfo.getUserInfo();
            if (userInfo3 != null) {
                userInfo3.setLive_level(liveLevel);
            }
            com.star.cosmo.common.bean.UserInfoBean userInfo4 = loginUserInfo.getUserInfo();
            if (userInfo4 != null) {
                userInfo4.setIdentity_verified(identityVerified);
            }
            // The static field and the persisted store are both updated, so code reading either
            // one sees the same nickname, avatar, levels and verification flag.
            UserInfoStore.cachedLoginUserInfo = loginUserInfo;
            store.saveLoginUserInfo(loginUserInfo);
        }
        // The icon is made visible first so an earlier GONE does not linger. Sex 1 shows the boy
        // icon and 2 the girl icon; any other value, e.g. 0, hides the icon and returns.
        this.mBinding.tvSex.setVisibility(View.VISIBLE);
        if (bean.getSex() != 1) {
            if (bean.getSex() != 2) {
                this.mBinding.tvSex.setVisibility(View.GONE);
                return;
            }
            this.mBinding.tvSex.setImageResource(R.mipmap.common_trends_icon_girl);
        }
        else {
            this.mBinding.tvSex.setImageResource(R.mipmap.common_message_boy_img);
        }
    }

    /**
     * 更新统计数据
     */
    private void updateStatistics(RelationStatistics data) {
        // Expects non-null data. Each count is shown as a plain decimal string, e.g. 12 fans as
        // "12".
        mBinding.tvFriendCount.setText(String.valueOf(data.getFriends()));
        mBinding.tvAttentionCount.setText(String.valueOf(data.getAttention()));
        mBinding.tvFansCount.setText(String.valueOf(data.getFans()));
        mBinding.tvGuestCount.setText(String.valueOf(data.getVisitor()));
    }

    /**
     * 刷新用户信息、关系统计和公会信息
     */
    public final void loadUserStatistics() {
        // Profile data is requested only when the store holds a login user with user info.
        // Relation counts are requested every time.
        LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        if ((loginUserInfo != null ? loginUserInfo.getUserInfo() : null) != null) {
            ViewModelLaunch.launch(getMineViewModel(), new GetUserInfoContinuation(getMineViewModel(), null));
        }
        ViewModelLaunch.launch(getMineViewModel(), new FetchRelationStatisticsContinuation(getMineViewModel(), new LiveRequestCallback<RelationStatistics>(this) {
            @Override
            public final void onSuccessful(BaseResponse<RelationStatistics> response) {
                final MineFragment mineFragment = MineFragment.this;
                // The reply may come after the view is destroyed, so the binding is only touched
                // while a view exists and its lifecycle is not DESTROYED. A reply with any code
                // other than 200, such as 500, changes nothing.
                if (mineFragment.getView() != null && mineFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    if (response.getCode() != 200) {
                        return;
                    }
                    final RelationStatistics data = response.getData();
                    mineFragment.updateStatistics(data);
                }
            }
        }, null));
        // Without an attached activity the guild request is skipped, because MyGuildCallback is
        // built with requireActivity, which throws when the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        // This read may be the first access to guildViewModel, which creates GuildViewModel at
        // that point.
        GuildViewModel guildModel = (GuildViewModel) guildViewModel.getValue();
        GetMyGuildContinuation getMyGuildContinuation = new GetMyGuildContinuation(guildModel, new MyGuildCallback(requireActivity()), null);
        ViewModelLaunch.launch(guildModel, getMyGuildContinuation);
    }

    /**
     * 观察数据
     */
    @Override
    public final void initObserve() {
        // Every observer uses this fragment as lifecycle owner, and each callback ignores null
        // values. userInfo values go straight into updateUserInfo.
        this.getMineViewModel().userInfo.observe(this, new LiveDataObserverWrapper(new Function1<UserInfoBean, Unit>() {
            public Unit invoke(UserInfoBean it) {
                if (it != null) {
                    MineFragment.this.updateUserInfo(it);
                }

                return Unit.INSTANCE;
            }
        }));
        // A positive value shows the guild dialog for that id, with an OpenRoomAction for the same
        // id, and stops. Zero or below starts the create-room flow, which is gated on identity
        // verification.
        this.getMineViewModel().pendingCount.observe(this, new LiveDataObserverWrapper(new Function1<Integer, Unit>() {
            public Unit invoke(Integer it) {
                if (it != null) {
                    int rooId = it.intValue();
                    if (rooId > 0) {
                        GuildDialogManager companion = GuildDialogManager.Companion.getInstance();
                        FragmentActivity requireActivity = MineFragment.this.requireActivity();
                        companion.showDialog(requireActivity, rooId, new OpenRoomAction(rooId));
                        return Unit.INSTANCE;
                    }

                    // Verification is read from the stored login record, not from the observed
                    // value.
                    LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
                    com.star.cosmo.common.bean.UserInfoBean userInfoBean;
                    if (loginUserInfo != null) {
                        userInfoBean = loginUserInfo.getUserInfo();
                    }
                    else {
                        userInfoBean = null;
                    }
                    // Example: identity_verified 0 opens the real-name dialog. A value of 1, or no
                    // stored user info at all, navigates straight to CreateRoomActivity.
                    if (userInfoBean == null || userInfoBean.getIdentity_verified() != 0) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation();
                    }
                    else {
                        MineFragment.this.showRealNameDialog("创建房间需要实名认证");
                    }
                }

                return Unit.INSTANCE;
            }
        }));
        this.getMineViewModel().unreadCount.observe(this, new LiveDataObserverWrapper(new Function1<Integer, Unit>() {
            public Unit invoke(Integer it) {
                if (it != null) {
                    final int roomId = it.intValue();
                    String roomButtonText;
                    // A positive value selects the mine_enter_room label, and zero or below
                    // selects mine_create_room; e.g. 3 gives enter and 0 gives create. Only the
                    // label changes here.
                    if (roomId > 0) {
                        roomButtonText = getString(R.string.mine_enter_room);
                    }
                    else {
                        roomButtonText = getString(R.string.mine_create_room);
                    }
                    final TextView textView = mBinding.tvRoom;
                    textView.setText(roomButtonText);
                }

                return Unit.INSTANCE;
            }
        }));
        ((GuildViewModel) this.guildViewModel.getValue()).myGuild.observe(this, new LiveDataObserverWrapper(new Function1<MyGuildItem, Unit>() {
            public Unit invoke(MyGuildItem it) {
                if (it != null) {
                    final MineFragment mineFragment = MineFragment.this;
                    // The loading dialog is dismissed before leaving. The guild square screen gets
                    // the role as extraRole and the whole item as JSON in extraCommon.
                    mineFragment.getLoadingDialog().dismiss();
                    it.getRole();
                    com.alibaba.android.arouter.launcher.ARouter.getInstance();
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/GuildSqaureActivity").withInt("extraRole", it.getRole())
                            .withString("extraCommon", MainKt.toJson(it)).navigation(mineFragment.getActivity());
                }

                return Unit.INSTANCE;
            }
        }));
        ((GuildViewModel) this.guildViewModel.getValue()).editMessage.observe(this, new LiveDataObserverWrapper(new Function1<String, Unit>() {
            public Unit invoke(String it) {
                if (it != null) {
                    // A non-null edit message only hides the loading dialog; its text is not
                    // shown.
                    LoadingViewKt.toggleVisibility(MineFragment.this.getLoadingDialog(), false);
                }

                return Unit.INSTANCE;
            }
        }));
        // Uses FunctionObserver rather than the wrapper above. Each goodsLiveData value reloads
        // the avatar frame through UserAvatarRefresher, which does not read the value.
        AvatarFrameCache.goodsLiveData.observe(this, new FunctionObserver(new UserAvatarRefresher(this)));
    }

    /**
     * 获取布局
     *
     * @return 布局
     */
    @Override
    public final MineBinding createVB() {
        // Inflated with no parent and not attached, so the returned view is the layout's own root.
        View view = getLayoutInflater().inflate(R.layout.mine_fragment, null, false);
        // id always holds the id looked up last, so after a break it names the view that was not
        // found.
        int id;
        // Children are looked up in a fixed order. The first missing one breaks out of this block
        // to the exception below, instead of reaching the binding constructor.
        missingView:
        {
            id = R.id.avatarPanel;
            FrameLayout avatarPanel = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (avatarPanel == null) {
                break missingView;
            }
            id = R.id.contact;
            LinearLayout contact = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (contact == null) {
                break missingView;
            }
            id = R.id.fans;
            LinearLayout fans = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fans == null) {
                break missingView;
            }
            id = R.id.ff_edit;
            // Some ids, such as this one, must be present but are not kept in the binding; the
            // layout is rejected without them.
            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.follow;
            LinearLayout follow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (follow == null) {
                break missingView;
            }
            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ivEdit == null) {
                break missingView;
            }
            id = R.id.iv_img;
            if ((ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_join_vip;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_more;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_my_wallet;
            ImageView ivMyWallet = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ivMyWallet == null) {
                break missingView;
            }
            id = R.id.ll_mine_create_room;
            LinearLayout llMineCreateRoom = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMineCreateRoom == null) {
                break missingView;
            }
            id = R.id.ll_mine_customer_report;
            LinearLayout llMineCustomerReport = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMineCustomerReport == null) {
                break missingView;
            }
            id = R.id.ll_mine_decorate_store;
            LinearLayout llMineDecorateStore = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMineDecorateStore == null) {
                break missingView;
            }
            id = R.id.ll_mine_good_num_store;
            LinearLayout llMineGoodNumStore = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMineGoodNumStore == null) {
                break missingView;
            }
            id = R.id.ll_mine_my_labor_union;
            LinearLayout llMineMyLaborUnion = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMineMyLaborUnion == null) {
                break missingView;
            }
            id = R.id.ll_mine_my_package;
            LinearLayout llMineMyPackage = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMineMyPackage == null) {
                break missingView;
            }
            id = R.id.ll_mine_promotion_system;
            LinearLayout llMinePromotionSystem = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMinePromotionSystem == null) {
                break missingView;
            }
            id = R.id.ll_mine_setting;
            LinearLayout llMineSetting = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (llMineSetting == null) {
                break missingView;
            }
            id = R.id.ll_root;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.ll_root_service;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.noblePanel;
            FrameLayout noblePanel = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (noblePanel == null) {
                break missingView;
            }
            id = R.id.pnl;
            PrettyNumLabel pnl = (PrettyNumLabel) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (pnl == null) {
                break missingView;
            }
            id = R.id.status_bar_view;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_attention_count;
            TextView tvAttentionCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvAttentionCount == null) {
                break missingView;
            }
            id = R.id.tv_copy;
            TextView tvCopy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvCopy == null) {
                break missingView;
            }
            id = R.id.tv_fans_count;
            TextView tvFansCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvFansCount == null) {
                break missingView;
            }
            id = R.id.tv_friend_count;
            TextView tvFriendCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvFriendCount == null) {
                break missingView;
            }
            id = R.id.tv_guest_count;
            TextView tvGuestCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvGuestCount == null) {
                break missingView;
            }
            id = R.id.tv_name;
            TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingView;
            }
            id = R.id.tv_room;
            TextView tvRoom = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvRoom == null) {
                break missingView;
            }
            id = R.id.tv_sex;
            ImageView tvSex = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvSex == null) {
                break missingView;
            }
            id = R.id.userAvatar;
            AvatarPanel userAvatar = (AvatarPanel) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (userAvatar == null) {
                break missingView;
            }
            id = R.id.visitor;
            LinearLayout visitor = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (visitor == null) {
                break missingView;
            }
            // The root is cast to NestedScrollView, so the layout's root must be that type or the
            // cast throws.
            return new MineBinding((NestedScrollView) view,
                    avatarPanel, contact, fans, follow,
                    ivEdit, ivMyWallet, llMineCreateRoom, llMineCustomerReport, llMineDecorateStore,
                    llMineGoodNumStore, llMineMyLaborUnion, llMineMyPackage, llMinePromotionSystem,
                    llMineSetting, noblePanel, pnl, tvAttentionCount, tvCopy,
                    tvFansCount, tvFriendCount, tvGuestCount, tvName, tvRoom,
                    tvSex, userAvatar, visitor);
        }
        // Example: if tv_name is absent, id is R.id.tv_name when the block breaks, and the message
        // ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 使用视图id绑定事件
     *
     * @param mBinding 布局
     */
    @Override
    public final void initView(MineBinding mBinding) {
        mBinding.llMineMyPackage.setOnClickListener(new PropsShowcaseClickListener());
        mBinding.llMineCreateRoom.setOnClickListener(new ClickDispatcher(this, 0));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.contact, new OpenRelationshipAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.follow, new OpenFollowersAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.fans, new OpenFansAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.visitor, new OpenVisitorsAction(this));
        mBinding.llMineSetting.setOnClickListener(new FragmentClickDispatcher(this, 0));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.llMineMyLaborUnion, new GuildEntryAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.llMineGoodNumStore, new OpenBeautifulNumberAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.llMineMyPackage, new OpenBackpackAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.ivEdit, new OpenProfileAction(this));
        final ImageView setRadiusIv = mBinding.ivEdit;
        // The edit icon's touch area is widened by 100 dp, converted to pixels for the current
        // screen density.
        ClickUtils.expandClickArea(setRadiusIv, DensityUtils.dpToPx(100F));
        mBinding.ivMyWallet.setOnClickListener(new ClickHandler(this, 1));
        mBinding.llMineDecorateStore.setOnClickListener(new SharedClickListener(this, 2));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.llMineCustomerReport, new OpenWebAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.llMinePromotionSystem, new OpenLevelAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.avatarPanel, new OpenHomePageAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.noblePanel, new OpenNobleAction(this));
        ViewExtensionsKt.setDebouncedClickListener(mBinding.tvCopy, new CopyUserNumberAction(this));
    }

    /**
     * 加载当前登录用户的头像框
     */
    @Override
    public final void initRequestData() {
        // Loads the frame only when the store holds user info and an activity is attached. The
        // flag is false here, while refreshes from AvatarFrameCache pass true.
        LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        com.star.cosmo.common.bean.UserInfoBean userInfo;
        if (loginUserInfo != null) {
            userInfo = loginUserInfo.getUserInfo();
        }
        else {
            userInfo = null;
        }
        if (userInfo != null && getActivity() != null) {
            AvatarPanel userAvatar = mBinding.userAvatar;
            userAvatar.loadFrame(userInfo.getUser_id(), false);
        }
    }

    /**
     * Each call goes through the Lazy: the first call creates MineViewModel, and later calls
     * return the same instance for this fragment.
     */
    public final MineViewModel getMineViewModel() {
        return (MineViewModel) this.mineViewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("MineFragment", "onResume");
        // Runs on every resume, so profile, counts and guild data are requested again each time
        // the fragment resumes, not only on first display.
        this.loadUserStatistics();
        MineViewModel model = this.getMineViewModel();
        ViewModelLaunch.launch(model, new GetUserIsLiveRoomContinuation(model, null));
    }

    /**
     * 实名认证弹窗
     */
    public final void showRealNameDialog(final String title) {
        // Both button labels come from string resources. The title is supplied by the caller, e.g.
        // the create-room message from the pendingCount observer.
        final String certification = getResources().getString(R.string.common_go_to_real_name_authentication);
        final String cancel = getResources().getString(R.string.common_cancel);
        // positiveClick opens the real-name screen and then dismisses whatever dialog the field
        // holds at that moment. negativeClick does nothing itself.
        final ConfirmDialog.ConfirmListener listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public final void positiveClick() {
                Postcard postcard = Router.build("/module_mine/RealNameAuthenticationActivity");
                postcard.navigation(getActivity());
                final ConfirmDialog d = MineFragment.this.dialog;
                if (d != null) {
                    d.dismissNow();
                }
            }

            @Override
            public final void negativeClick() {
            }
        };
        final ConfirmDialog newInstance = new ConfirmDialog();
        newInstance.title = title;
        newInstance.confirmText = certification;
        newInstance.cancelText = cancel;
        newInstance.listener = listener;
        // Stored before show so positiveClick can reach it. A second call replaces the field,
        // leaving only the newer dialog dismissible from here.
        this.dialog = newInstance;
        // Shown through the child fragment manager with tag "dialog", so it belongs to this
        // fragment rather than to the activity.
        this.dialog.show(getChildFragmentManager(), "dialog");
    }

}
