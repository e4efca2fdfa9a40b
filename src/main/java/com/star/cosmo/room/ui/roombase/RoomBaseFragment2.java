/*
 * Runs a voice-room screen. createBinding inflates and checks the layout, and initView wires the
 * title and bottom bars and installs a message fragment plus a normal or special seat fragment.
 * initObserver maps RoomBaseViewModel LiveData onto views, dialogs and finishing the activity,
 * while initData enters the room through RoomManager and makes it the TRTCVoiceRoom delegate. The
 * seat fragment is replaced on every room-info update and is reached only through
 * seatFragmentListener. EventBus handlers queue entry animations and banners on OptimusTaskManager
 * groups, open gift dialogs, or switch rooms by storing pendingRoomExit, finishing the activity
 * and navigating from onDestroy.
 */
package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.android.AndroidEntryPoint;

import com.star.cosmo.room.ui.roombase.SeatActionCallback;

import cn.renbetia.melody.R;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.event.FirstChargeBean;
import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.event.RoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.PkResult;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import router.Router;

import room.dialog.EndLiveDialog;
import room.dialog.MessageListDialog;
import room.dialog.MixerDialog;
import room.dialog.PkResultDialog;
import room.dialog.RoomActionClickListener;
import room.dialog.RoomConfigDialog;

import androidx.viewbinding.ViewBinding;

import app.mine.FragmentClickDispatcher;

import com.star.cosmo.room.ui.dialog.sortmic.VoiceRoomSortMicDialog;

import room.message.RoomMessageTabFragment;

import coil.Coil;
import coil.ImageLoader;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.room.actions.AvatarAttachListener;
import app.room.actions.BaseRoomFragment;
import app.room.actions.BottomAnimationRef;
import app.room.actions.CharmFetchCoroutine;
import app.room.actions.DecorationGiftHandler;
import app.room.actions.GameBannerListener2;
import app.room.actions.GetAdminListJob;
import app.room.actions.GiftDecorationHandler;
import app.room.actions.HoldSeatJob;
import app.room.actions.LambdaObserver;
import app.room.actions.MiddleAnimationRef;
import app.room.actions.NoOpClickListener;
import app.room.actions.NoOpStringFunctionB;
import app.room.actions.ProgressBigHeadCoroutine;
import app.room.actions.RoomEnterCallback;
import app.room.actions.RoomSeatCallback;
import app.room.actions.SeatClickHandler;
import app.room.actions.SeatRefreshTask;
import app.room.actions.StartRoomCallback;
import app.room.actions.TopAnimationRef;

import app.lifecycle.FloatWindowLifecycle;

import room.seat.NormalSeatFragment;
import room.seat.SpecialSeatFragment;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import app.room.SeatEffectRunnable;

import app.gift2.FloatScreenDispatcher;
import app.gift2.GiftEffectTask;
import app.gift2.GiftPanelHelper;
import app.gift2.PayRepository;
import com.star.cosmo.room.utils.RoomManager;
import app.gift2.SvgaLoadTask;

import org.greenrobot.eventbus.Subscribe;

import app.dialog2.DialogActionListener;
import app.dialog2.ImageBinder;

import com.star.cosmo.common.helper.EnterRoomHelper;

import coil.request.ImageRequest;

import app.room.databinding.VoiceRoomBinding;

import app.ui2.ViewExtensionsKt;

import app.data.RechargeConfig;
import app.data.SessionManager;

import com.star.cosmo.room.event.BoxEvent;
import com.star.cosmo.room.event.RewardEvent;

import com.star.cosmo.common.ui.BaseFragment;

import toast.ToastUtil;

import com.star.cosmo.base.task.BaseOptimusTask;
import com.star.cosmo.base.task.OptimusTaskManager;
import com.star.cosmo.base.task.TaskPriority;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hilt injects into this fragment, which also acts as the RoomCommonActivity.RoomHost. Views are
 * reached through getBinding, which throws while mBinding is null, so view work has to run between
 * binding creation and its release.
 */
@AndroidEntryPoint
public class RoomBaseFragment2 extends BaseRoomFragment implements RoomCommonActivity.RoomHost {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in initData from TRTCVoiceRoom.sharedInstance. Read it through getTRTCRoom, which
     * throws an uninitialized-property exception until initData has run.
     */
    public TRTCVoiceRoom trtcVoiceRoom;
    /**
     * Created in initView and placed in the fl_msg_root container.
     */
    public RoomMessageTabFragment messageFragment;
    /**
     * The pkLoadingState observer dismisses this and throws an uninitialized-property exception if
     * it is still unset when a non-null value arrives, so it must be assigned before that LiveData
     * emits.
     */
    public LoadingWeakReference pkLoading;
    /**
     * The seat fragment currently in ff_sat's place, held through its listener interface. initView
     * sets it first, and onRoomInfoChanged overwrites it with each new fragment, so callers must
     * read it at use time via getSeatFragmentListener.
     */
    public RoomSeatViewModel.RoomSeatListener seatFragmentListener;
    /**
     * Holds the target room id (first) and password (second) from a RoomEvent. It is set just
     * before the activity finishes and is read in onDestroy to open that room.
     */
    public Pair<Integer, String> pendingRoomExit;
    /**
     * Handed to PayRepository by updateUserMall together with giftListener. Both are created in
     * initView and nulled in onDestroy, so a later updateUserMall call passes null handlers.
     */
    public GiftDecorationHandler seatMoveListener;
    public DecorationGiftHandler giftListener;
    /**
     * The highest gift message index applied so far, starting at 0. Because the check is <=, after
     * index 7 a message with index 5 is skipped, but a repeat of 7 is applied again.
     */
    public int lastMsgIndex;
    /**
     * taskGroup1 plays entry animations and is the group stopped when gift effects are switched
     * off, and taskGroup4 plays entry banners. All four groups are cleared in onDestroy.
     */
    public final OptimusTaskManager taskGroup1 = new OptimusTaskManager("group1");
    public final OptimusTaskManager taskGroup2 = new OptimusTaskManager("group2");
    public final OptimusTaskManager taskGroup3 = new OptimusTaskManager("group3");
    public final OptimusTaskManager taskGroup4 = new OptimusTaskManager("group4");
    /**
     * Produced lazily by createViewModelLazy in the constructor, scoped to this fragment's own
     * ViewModelStore.
     */
    public final kotlin.Lazy roomViewModelLazy$delegate;
    /**
     * Lazy argument readers: room id from "extraRoomId", room type from "extraRoomType" (default
     * true), and seat model from "extraRoomSeatModel", where 2 selects the special seat layout.
     */
    public final kotlin.Lazy roomIdLazy$delegate;
    public final kotlin.Lazy roomTypeLazy$delegate;
    public final kotlin.Lazy seatModelLazy$delegate;

    /**
     * Only builds lazy delegates, so neither the view model nor the argument bundle is touched
     * until first access, not while the fragment is being constructed.
     */
    public RoomBaseFragment2() {
        Function0<Fragment> fragmentProducer = () -> this;
        // The ViewModel owner is this fragment itself. LazyThreadSafetyMode.NONE resolves it
        // without any locking.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) fragmentProducer.invoke());
        this.roomViewModelLazy$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class),
                () -> ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // Creation extras come from the owner's defaults when it implements
                    // HasDefaultViewModelProviderFactory, and are CreationExtras.Empty otherwise.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory factory;
                    // Uses the owner's default factory when there is one and falls back to this
                    // fragment's own default factory. Since the owner is this fragment, both paths
                    // normally end at the same factory.
                    if (factoryOwner != null) {
                        factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = getDefaultViewModelProviderFactory();
                    return factory;
                });
        this.roomIdLazy$delegate = LazyKt.lazy(() -> {
            BaseBundle arguments = getArguments();
            // Without an argument bundle the room id is 0.
            return arguments != null ? arguments.getInt("extraRoomId") : 0;
        });
        this.roomTypeLazy$delegate = LazyKt.lazy(() -> {
            BaseBundle arguments = getArguments();
            return arguments != null ? arguments.getBoolean("extraRoomType", true) : true;
        });
        this.seatModelLazy$delegate = LazyKt.lazy(() -> {
            BaseBundle arguments = getArguments();
            // The defaults differ: no bundle at all gives 1, but a bundle lacking the key gives 0
            // from getInt. Both fall to NormalSeatFragment, because only 2 picks the special
            // layout.
            return arguments != null ? arguments.getInt("extraRoomSeatModel") : 1;
        });
    }

    /**
     * Casts mBinding to VoiceRoomBinding. checkNotNull throws a NullPointerException when no
     * binding exists, for example before createBinding or after the view is gone.
     */
    public static final VoiceRoomBinding getBinding(RoomBaseFragment2 fragment) {
        ViewBinding binding = fragment.mBinding;
        Intrinsics.checkNotNull(binding);
        return (VoiceRoomBinding) binding;
    }

    /**
     * Extracts the "UserMall" entry of the seat's customInfo as an Integer-to-Long map and passes
     * it to PayRepository twice: once for seat decoration with seatMoveListener and once for gifts
     * with giftListener. A seat without customInfo sends a null map to both.
     */
    public static final void updateUserMall(SeatBean bean, RoomBaseFragment2 fragment) {
        HashMap customInfo = bean.getCustomInfo();
        Map<Integer, Long> map;
        if (customInfo != null) {
            map = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            map = null;
        }
        PayRepository.Companion companion = PayRepository.Companion;
        companion.get().updateSeatMall(map, fragment.seatMoveListener);
        companion.get().updateGiftMall(map, fragment.giftListener);
    }

    /**
     * Attaches a DialogActionListener built with this fragment and selector 3 to the imgHead
     * avatar view; the method name says close button, but the view set here is imgHead.
     */
    public void setupCloseButton() {
        getBinding(this).imgHead.setOnClickListener(new DialogActionListener(this, 3));
    }

    /**
     * Builds the title bar listener and stores it on titleView.listener. It needs the binding, so
     * it runs from initView.
     */
    public void setupTitleView() {
        VoiceRoomBinding binding = getBinding(this);
        LiveTitleView.Listener listener = new LiveTitleView.Listener() {
            @Override
            public final void onExitClick() {
                RoomBaseFragment2.this.logoutAndFinish();
            }

            @Override
            public final void onFollowClick() {
                // Uses the owner id of the current room info. Before roomInfo has a value the
                // click does nothing.
                RoomInfoBean info = getRoomViewModel().roomInfo.getValue();
                if (info != null) {
                    getRoomViewModel().followUser(String.valueOf(info.getOwner_id()));
                }
            }

            @Override
            public final void onRankClick() {
                // Opens the rank screen through Router, passing the current room id under
                // "extraRoomId".
                Router.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", getRoomId()).navigation();
            }

            @Override
            public final void onMoreClick() {
                RoomManager.Companion companion = RoomManager.Companion;
                // Listeners who are neither on a seat nor admins get a side drawer. Anyone seated
                // or any admin gets RoomConfigDialog instead.
                boolean onSeat = companion.getManager().onSeat;
                if (!onSeat && !companion.getManager().isAdmin()) {
                    Context context = requireContext();
                    BasePopupView drawer = new ListDrawerPopupView(context, new ListDrawerPopupView.Listener() {
                        @Override
                        public final void onMixerClick() {
                            MixerDialog dialog = new MixerDialog();
                            dialog.show(getChildFragmentManager(), dialog.getTag());
                        }

                        @Override
                        public final void onGiftEffectClick() {
                            toggleGiftEffect();
                        }

                        @Override
                        public final void onRoomClick(PartyListBean.Room room) {
                            // Picking the room already shown only produces a toast, so the current
                            // room is not left and re-entered.
                            if (room.getRoom_id() == getRoomId()) {
                                ToastUtil.show("\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\u4e2d");
                                return;
                            }
                            FragmentActivity activity = requireActivity();
                            // startEnterRoom reports back with a password string. Only a non-empty
                            // string leaves the current TRTC room, and RoomEnterCallback then
                            // receives the exit result together with the chosen room and password.
                            EnterRoomHelper.getInstance().startEnterRoom(activity, room.getRoom_id(), value -> {
                                String password = (String) value;
                                if (password.length() > 0) {
                                    getTRTCRoom().exitRoom(new RoomEnterCallback(RoomBaseFragment2.this, room, password));
                                }
                                return Unit.INSTANCE;
                            });
                        }

                        @Override
                        public final void onDebugClick() {
                            ToastUtil.show("\u529f\u80fd\u8c03\u8bd5\u4e2d");
                        }

                        @Override
                        public final void onExitClick() {
                            RoomBaseFragment2.this.logoutAndFinish();
                        }
                    });
                    // The returned context is discarded, but requireContext still throws
                    // IllegalStateException if the fragment is no longer attached.
                    requireContext();
                    com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                    // Popup options are written straight onto the library's PopupInfo before
                    // show(). The drawer is placed on the right, and the early return keeps the
                    // config dialog from also opening.
                    popupInfo.l = com.lxj.xpopup.enums.PopupPosition.Right;
                    popupInfo.m = Boolean.TRUE;
                    drawer.popupInfo = popupInfo;
                    drawer.show();
                    return;
                }
                RoomInfoBean info = getRoomViewModel().roomInfo.getValue();
                // The dialog gets whatever roomInfo currently holds, which may still be null. Its
                // change callbacks are assigned after show() is called.
                RoomConfigDialog dialog = new RoomConfigDialog(info);
                dialog.show(getChildFragmentManager(), dialog.getTag());
                dialog.onTitleChange = value -> {
                    getRoomViewModel().destroyRoom();
                    return Unit.INSTANCE;
                };
                dialog.onModeChange = value -> {
                    // The chosen mode number is sent with the room id through
                    // RoomBaseViewModel.requestRoomAction.
                    int mode = ((Number) value).intValue();
                    RoomBaseViewModel.requestRoomAction(getRoomViewModel(), getRoomId(), mode);
                    return Unit.INSTANCE;
                };
                dialog.onLimitChange = value -> {
                    ((Number) value).intValue();
                    toggleGiftEffect();
                    return Unit.INSTANCE;
                };
                dialog.onSeatChange = value -> {
                    ((Number) value).intValue();
                    RoomBaseFragment2.this.logoutAndFinish();
                    return Unit.INSTANCE;
                };
            }

            @Override
            public final void onOwnerAvatarClick() {
                RoomInfoBean info = getRoomViewModel().roomInfo.getValue();
                if (info != null) {
                    String userId = String.valueOf(info.getOwner_id());
                    // The owner card only opens when the owner id string parses as an Int. The
                    // user id is passed alone and also as a one-element list to UserCard.show.
                    if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                        List list = CollectionsKt.listOf(userId);
                        app.data.UserCard.show(userId, SessionManager.Companion.get(), list, false);
                    }
                }
            }
        };
        LiveTitleView titleView = binding.titleView;
        titleView.listener = listener;
    }

    // Stops the running effect before switching it off, then flips the setting.
    private void toggleGiftEffect() {
        RoomManager.Companion companion = RoomManager.Companion;
        companion.getManager();
        String message;
        // The toast reflects the state before the flip, because isGiftEffectOn is read before
        // RoomManager.toggleGiftEffect runs.
        if (RoomManager.isGiftEffectOn()) {
            taskGroup1.stopCurrent();
            message = "\u793c\u7269\u7279\u6548\u5173\u95ed";
        } else {
            message = "\u793c\u7269\u7279\u6548\u6253\u5f00";
        }
        ToastUtil.show(message);
        companion.getManager();
        RoomManager.toggleGiftEffect();
    }

    public final void enterSeat2(int index) {
        // Asks the TRTC room to put the current user on seat index. The outcome goes to a new
        // SeatActionCallback.
        getTRTCRoom().enterSeat(index, new SeatActionCallback());
    }

    public final void moveSeat2(int index) {
        // Moves the current user from their seat to index. RoomSeatCallback receives this fragment
        // and the target index to handle the result.
        getTRTCRoom().moveSeat(index, new RoomSeatCallback(this, index));
    }

    /**
     * The mute button is visible only when muted == 1. The muted look is cleared for type 2 or
     * state 3 and set for state 2. Any other state leaves the bar as it was. For example, type 1
     * with state 2 sets muted to true, while type 2 with state 2 sets it to false.
     */
    public final void onMicStatusChanged(RoomManager.MicStatus status) {
        com.blankj.utilcode.util.LogUtils.d("micStatusChanged", status != null ? MainKt.toJson(status) : null);
        if (status.muted == 1) {
            ViewExtensionsKt.setVisible(getBinding(this).bottomBar.getMuteBtn(), true);
        } else {
            ViewExtensionsKt.setVisible(getBinding(this).bottomBar.getMuteBtn(), false);
        }
        if (status.type != 2) {
            int state = status.state;
            if (state != 3) {
                if (state == 2) {
                    getBinding(this).bottomBar.setMuted(true);
                }
                return;
            }
        }
        getBinding(this).bottomBar.setMuted(false);
    }

    /**
     * FloatWindowLifecycle is initialised with the Application before the host activity finishes.
     * checkNotNull throws when the fragment has no activity, so finish is then never reached.
     */
    public final void logoutAndFinish() {
        FloatWindowLifecycle.Companion companion = FloatWindowLifecycle.Companion;
        Activity activity = getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        Intrinsics.checkNotNull(application);
        companion.init(application);
        Activity current = getActivity();
        if (current != null) {
            current.finish();
        }
    }

    public final void showGiftDialog() {
        // The recipient list is a copy of RoomManager.seatList with the view model's main seat
        // inserted at position 0, so every seatList entry sits one index higher in the dialog.
        // Nothing opens while seatList is null, and checkNotNull throws if roomInfo has not been
        // loaded.
        SeatBean seat = getRoomViewModel().seat.getValue();
        RoomManager.Companion companion = RoomManager.Companion;
        List<SeatBean> seatList = companion.getManager().seatList;
        companion.getManager();
        int micIndex = RoomManager.getMyMicIndex();
        if (seatList != null) {
            ArrayList list = new ArrayList<>(seatList);
            list.add(0, seat);
            RoomInfoBean info = getRoomViewModel().roomInfo.getValue();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNull(info);
            Integer micIndexValue = micIndex;
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(activity, list, info, micIndexValue, null, 48);
            // When recipients are given, a type-1 raffle is drawn for this room and those users,
            // with RoomBaseBoxEventHandler as the result handler. Without recipients, a type-3
            // raffle is drawn with no room or users and RoomBaseGiftRaffleAltHandler as the
            // handler.
            dialog.setBoxCallback(new Function4<Integer, Integer, List<? extends GiftSeatBean>, GiftListBean.Box, Unit>() {
                @Override
                public final Unit invoke(Integer giftId, Integer count, List<? extends GiftSeatBean> users,
                        GiftListBean.Box box) {
                    RoomBaseViewModel model = getRoomViewModel();
                    List targets = users;
                    Integer roomId;
                    Function1 callback;
                    int type;
                    if (targets != null) {
                        roomId = getRoomId();
                        callback = new RoomBaseBoxEventHandler(RoomBaseFragment2.this);
                        type = 1;
                    } else {
                        callback = new RoomBaseGiftRaffleAltHandler(RoomBaseFragment2.this);
                        roomId = null;
                        targets = null;
                        type = 3;
                    }
                    model.drawRaffle(giftId.intValue(), count.intValue(), type, roomId, targets, callback);
                    return Unit.INSTANCE;
                }
            });
            getContext();
            // The same popup options, including a value of 15 dp converted to pixels, are also set
            // in onRewardEvent. The library reads them once show() is called.
            com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = com.lxj.xpopup.util.XPopupUtils.dp2px(getContext(), 15.0F);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_fragment_base_room, null, false);
        int id;
        missingId: {
            id = R.id.bb_view;
            BottomBarView bbView = (BottomBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bbView == null) {
                break missingId;
            }
            id = R.id.common_flutter_view;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ff_bottom;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ff_middle;
            FrameLayout ffMiddle = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ffMiddle == null) {
                break missingId;
            }
            id = R.id.ff_seat;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ff_top;
            FrameLayout ffTop = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ffTop == null) {
                break missingId;
            }
            id = R.id.fl_msg_root;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.flv_small;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.gv_view;
            GameView gvView = (GameView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (gvView == null) {
                break missingId;
            }
            id = R.id.img_head;
            AvatarView imgHead = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imgHead == null) {
                break missingId;
            }
            id = R.id.iv_first_charge;
            ImageView ivFirstCharge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ivFirstCharge == null) {
                break missingId;
            }
            id = R.id.iv_manager_talk;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_order;
            ImageView ivOrder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ivOrder == null) {
                break missingId;
            }
            id = R.id.iv_pk_model;
            ImageView ivPkModel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ivPkModel == null) {
                break missingId;
            }
            id = R.id.mfv_gift;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.root_bg;
            ImageView rootBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rootBg == null) {
                break missingId;
            }
            id = R.id.status_bar_view;
            View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.svga_banner;
            CosmoSVGAImageView svgaBanner = (CosmoSVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (svgaBanner == null) {
                break missingId;
            }
            id = R.id.svga_view;
            SVGAImageView svgaView = (SVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (svgaView == null) {
                break missingId;
            }
            id = R.id.tfgv;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tflv;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.title_view;
            LiveTitleView titleView = (LiveTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tv_hot;
            TextView tvHot = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvHot == null) {
                break missingId;
            }
            id = R.id.tv_notice;
            ImageView tvNotice = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvNotice == null) {
                break missingId;
            }
            id = R.id.vap_View;
            AnimView vapView = (AnimView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (vapView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, and the argument order must match the
            // VoiceRoomBinding constructor exactly.
            return new VoiceRoomBinding((ConstraintLayout) view, bbView, ffMiddle, ffTop, gvView, imgHead,
                    ivFirstCharge, ivOrder, ivPkModel, rootBg, statusBarView, svgaBanner, svgaView, titleView,
                    tvHot, tvNotice, vapView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFirstChargeSuccess(FirstChargeBean firstChargeBean) {
        // Once the first charge succeeds, its entry icon is hidden.
        ImageView ivFirstCharge = getBinding(this).ivFirstCharge;
        ViewExtensionsKt.setVisible(ivFirstCharge, false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        VoiceRoomBinding binding = (VoiceRoomBinding) viewBinding;
        // Makes the status bar transparent and tied to statusBarView, with light text, and writes
        // some bar parameters directly on the params object before init applies them.
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.getBarParams().g = false;
        bar.statusBarView(getBinding(this).statusBarView);
        bar.statusBarDarkFont(false);
        int color = androidx.core.content.ContextCompat.getColor(bar.b, R.color.base_black);
        bar.getBarParams().c = color;
        bar.init();
        // Room entry animations in vapView are drawn cropped to fill the view.
        binding.vapView.setScaleType(ScaleType.CENTER_CROP);
        setupTitleView();
        setupBottomBar();
        seatMoveListener = new GiftDecorationHandler(this);
        giftListener = new DecorationGiftHandler(this);
        messageFragment = new RoomMessageTabFragment();
        BaseFragment seatFragment;
        RoomSeatViewModel.RoomSeatListener listener;
        // Seat model 2 selects SpecialSeatFragment. Any other value, including the defaults 0 and
        // 1, selects NormalSeatFragment, and the same object serves as both fragment and listener.
        if (((Number) seatModelLazy$delegate.getValue()).intValue() == 2) {
            SpecialSeatFragment special = new SpecialSeatFragment();
            seatFragment = special;
            listener = special;
        } else {
            NormalSeatFragment normal = new NormalSeatFragment();
            seatFragment = normal;
            listener = normal;
        }
        seatFragmentListener = listener;
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment message = messageFragment;
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        // Both containers are filled in one transaction. commit() only schedules it, so the child
        // fragments may not be attached yet when the next lines run.
        transaction.replace(R.id.fl_msg_root, message, message.getTag());
        transaction.replace(R.id.ff_seat, seatFragment, seatFragment.getTag());
        transaction.commit();
        setupCloseButton();
        // The click handler is set on the listener just chosen. onRoomInfoChanged sets it again on
        // each replacement seat fragment.
        getSeatFragmentListener().setSeatClickHandler(new SeatClickHandler(this));
        getBinding(this).imgHead.addOnAttachStateChangeListener(new AvatarAttachListener());
        // The view model is given the argument room id here, before any observer or data load uses
        // it.
        getRoomViewModel().roomId = getRoomId();
        getBinding(this).tvNotice.setOnClickListener(new RoomActionClickListener(this, 2));
        getBinding(this).tvHot.setOnClickListener(new NoOpClickListener());
        GameView gameView = getBinding(this).gvView;
        gameView.setMGameViewListener(new GameBannerListener2(this));
        gameView.setData(getRoomId());
        // The first-charge entry is shown and made clickable, through FragmentClickDispatcher with
        // selector 3, only when RechargeConfig.firstChargeInfo exists. Otherwise its visibility
        // stays as the layout sets it.
        if (RechargeConfig.firstChargeInfo != null) {
            View firstCharge = binding.ivFirstCharge;
            ViewExtensionsKt.setVisible(firstCharge, true);
            if (RechargeConfig.firstChargeInfo != null) {
                ViewExtensionsKt.setVisible(firstCharge, true);
                firstCharge.setOnClickListener(new FragmentClickDispatcher(this, 3));
            }
        }
    }

    @Override
    public void initObserver() {
        RoomBaseViewModel model = getRoomViewModel();
        LiveData pkLoadingState = model.pkLoadingState;
        // Any non-null loading state closes the PK loading indicator, which must already be
        // assigned.
        pkLoadingState.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                LoadingWeakReference loading = pkLoading;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pkLoading");
                    throw null;
                }
                loading.dismiss();
            }
            return Unit.INSTANCE;
        }));
        LiveData pkResult = getRoomViewModel().pkResult;
        pkResult.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                PkResult result = (PkResult) value;
                RoomInfoBean info = getRoomViewModel().roomInfo.getValue();
                // Results for a PK other than the room's current pk_id are ignored. Red above blue
                // gives 0, blue above gives 1, and a tie gives 2. For example, red 120 against
                // blue 80 sends 0 to both the seat fragment and the result dialog.
                if (info != null && result.getPk_id() == info.getPk_id()) {
                    Integer winner;
                    PkResultDialog dialog;
                    if (result.getRed_pk_val() > result.getBlue_pk_val()) {
                        getSeatFragmentListener().showPkResult(0);
                        winner = 0;
                        dialog = new PkResultDialog();
                    } else if (result.getRed_pk_val() < result.getBlue_pk_val()) {
                        getSeatFragmentListener().showPkResult(1);
                        winner = 1;
                        dialog = new PkResultDialog();
                    } else {
                        getSeatFragmentListener().showPkResult(2);
                        winner = 2;
                        dialog = new PkResultDialog();
                    }
                    dialog.result = winner;
                    // This dialog uses the parent fragment manager, while the bar and drawer
                    // dialogs use the child manager.
                    dialog.show(getParentFragmentManager(), dialog.getTag());
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData enterSeatIndex = getRoomViewModel().enterSeatIndex;
        enterSeatIndex.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                // Goes straight to enterSeat2, not takeSeat, so apply mode and an existing seat
                // are not taken into account.
                enterSeat2(((Number) value).intValue());
            }
            return Unit.INSTANCE;
        }));
        LiveData boxGift = getRoomViewModel().boxGift;
        // Box gifts need no handling on this screen.
        boxGift.observe(this, new LambdaObserver(value -> Unit.INSTANCE));
        LiveData micBanState = getRoomViewModel().micBanState;
        micBanState.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                int state = ((Number) value).intValue();
                // State 2 shows one toast and any other non-null state shows the other.
                ToastUtil.show(state == 2 ? "\u4f60\u5df2\u88ab\u7981\u6b62\u4f7f\u7528\u9ea6\u514b\u98ce"
                        : "\u4f60\u53ef\u4ee5\u4f7f\u7528\u9ea6\u514b\u98ce\u4e86");
            }
            return Unit.INSTANCE;
        }));
        LiveData roomInfo = getRoomViewModel().roomInfo;
        roomInfo.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                onRoomInfoChanged((RoomInfoBean) value);
            }
            return Unit.INSTANCE;
        }));
        LiveData liveEnd = getRoomViewModel().liveEnd;
        liveEnd.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                // For admins, the activity finishes right away only when destroyRoomInfo carries
                // no broadcast record; otherwise it stays open. For everyone else, a finishing
                // task is posted on the bottom bar to run after 1000 ms.
                ToastUtil.show("\u76f4\u64ad\u7ed3\u675f");
                if (RoomManager.Companion.getManager().isAdmin()) {
                    DestoryRoomBean bean = getRoomViewModel().destroyRoomInfo.getValue();
                    if ((bean != null ? bean.getBroadcast_record() : null) == null) {
                        requireActivity().finish();
                    }
                } else {
                    androidx.appcompat.widget.k1_2 finishTask = new androidx.appcompat.widget.k1_2(this, 1);
                    getBinding(this).bottomBar.postDelayed(finishTask, 1000L);
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData floatScreen = getRoomViewModel().floatScreen;
        floatScreen.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                FloatScreen screen = (FloatScreen) value;
                // The float screen message is dispatched with references to the top, middle and
                // bottom animation layers, and FloatScreenDispatcher picks where it plays.
                FloatScreenDispatcher.dispatch(screen, new TopAnimationRef(this), new MiddleAnimationRef(this),
                        new BottomAnimationRef(this));
            }
            return Unit.INSTANCE;
        }));
        LiveData topThree = getRoomViewModel().topThree;
        topThree.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                TopThree three = (TopThree) value;
                // Takes up to three charm avatars and passes empty strings for the missing ones.
                // For example, with two users the third slot is "".
                List<TopThree.CharmUser> charmUsers = three.getCharm_users();
                String third = null;
                String first;
                if (charmUsers.size() > 0) {
                    first = charmUsers.get(0).getAvatar();
                } else {
                    first = null;
                }
                String second;
                if (charmUsers.size() > 1) {
                    second = charmUsers.get(1).getAvatar();
                } else {
                    second = null;
                }
                if (charmUsers.size() > 2) {
                    third = charmUsers.get(2).getAvatar();
                }
                getBinding(this).titleView.setTopThree(first == null ? "" : first, second == null ? "" : second,
                        third == null ? "" : third);
            }
            return Unit.INSTANCE;
        }));
        LiveData micStatus = getRoomViewModel().micStatus;
        micStatus.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                onMicStatusChanged((RoomManager.MicStatus) value);
            }
            return Unit.INSTANCE;
        }));
        LiveData giftMsg = getRoomViewModel().giftMsg;
        giftMsg.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                GiftMsg msg = (GiftMsg) value;
                // Ignore messages older than the last one applied.
                if (lastMsgIndex <= msg.getMsg_index()) {
                    lastMsgIndex = msg.getMsg_index();
                    // The PK score maps in RoomManager are replaced only when the message carries
                    // them. Null totals count as 0, so a message with only a red total of 50
                    // updates the seat fragment with blue 0 and red 50.
                    Map<String, Integer> blueScoreMap = msg.getBlue_user_pk_score_map();
                    RoomManager.Companion companion = RoomManager.Companion;
                    if (blueScoreMap != null) {
                        companion.getManager().blueScoreMap = blueScoreMap;
                    }
                    Map<String, Integer> redScoreMap = msg.getRed_user_pk_score_map();
                    if (redScoreMap != null) {
                        companion.getManager().redScoreMap = redScoreMap;
                    }
                    Integer blueTotal = msg.getPk_blue_total();
                    int blue = blueTotal != null ? blueTotal.intValue() : 0;
                    Integer redTotal = msg.getPk_red_total();
                    int red = redTotal != null ? redTotal.intValue() : 0;
                    List<GiftMsg.TopBoss> blueTop3 = msg.getPk_blue_top_3();
                    List<GiftMsg.TopBoss> redTop3 = msg.getPk_red_top_3();
                    msg.getSeat_pk_score_map();
                    getSeatFragmentListener().updatePkScore(blue, red, blueTop3, redTop3);
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData unreadCount = getRoomViewModel().unreadCount;
        unreadCount.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                // Shows the unread message count on the bottom bar.
                getBinding(this).bottomBar.setUnReadCount(((Integer) value).intValue());
            }
            return Unit.INSTANCE;
        }));
        LiveData closeRoom = getRoomViewModel().closeRoom;
        closeRoom.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                // Any non-null close signal finishes the host activity at once.
                requireActivity().finish();
            }
            return Unit.INSTANCE;
        }));
        LiveData destroyRoomInfo = getRoomViewModel().destroyRoomInfo;
        destroyRoomInfo.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                DestoryRoomBean bean = (DestoryRoomBean) value;
                // Only admins see the end-of-live dialog, and its callback finishes the activity.
                // Other users get no reaction here.
                if (RoomManager.Companion.getManager().isAdmin()) {
                    EndLiveDialog dialog = new EndLiveDialog(bean, it -> {
                        requireActivity().finish();
                        return Unit.INSTANCE;
                    });
                    dialog.show(getParentFragmentManager(), dialog.getTag());
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData seat = getRoomViewModel().seat;
        seat.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                SeatBean bean = (SeatBean) value;
                // Logs the main seat as currently held by the view model, then starts
                // ProgressBigHeadCoroutine with the new bean on the lifecycle scope, so it is
                // cancelled when the fragment is destroyed.
                Object[] logArgs = new Object[2];
                logArgs[0] = "mBigHeadMainUser";
                SeatBean current = getRoomViewModel().seat.getValue();
                logArgs[1] = current != null ? MainKt.toJson(current) : null;
                com.blankj.utilcode.util.LogUtils.i(logArgs);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProgressBigHeadCoroutine(this, bean, null));
            }
            return Unit.INSTANCE;
        }));
        LiveData heatValue = getRoomViewModel().heatValue;
        heatValue.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                // Shows the heat value as plain text, replacing the value set from room info.
                getBinding(this).tvHot.setText(String.valueOf((Integer) value));
            }
            return Unit.INSTANCE;
        }));
        LiveData adminState = getRoomViewModel().adminState;
        adminState.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                Boolean isAdminFlag = (Boolean) value;
                RoomManager.Companion companion = RoomManager.Companion;
                // The sort-mic button is visible when RoomManager reports admin or the emitted
                // flag is TRUE. Both inputs are logged.
                boolean visible = companion.getManager().isAdmin() || Intrinsics.areEqual(isAdminFlag, Boolean.TRUE);
                com.blankj.utilcode.util.LogUtils.d("isAdminisAdmin", companion.getManager().isAdmin(), isAdminFlag);
                ViewExtensionsKt.setVisible(getBinding(this).bottomBar.getSortMicBtn(), visible);
            }
            return Unit.INSTANCE;
        }));
        LiveData ownerInfo = getRoomViewModel().ownerInfo;
        ownerInfo.observe(this, new LambdaObserver(value -> {
            if (value != null) {
                OtherUserInfo info = (OtherUserInfo) value;
                TextView follow = getBinding(this).titleView.getFollow();
                if (follow != null) {
                    int attention = info.getAttention();
                    // The follow button is hidden when attention is 10 or 20 and shown for any
                    // other value. If the title view has no follow view, nothing changes.
                    ViewExtensionsKt.setVisible(follow, !(attention == 10 || attention == 20));
                }
            }
            return Unit.INSTANCE;
        }));
        // The listener looks up getSeatFragmentListener on every call, so it always reaches the
        // seat fragment installed most recently.
        getRoomViewModel().seatListListener = new RoomBaseViewModel.SeatListListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                getSeatFragmentListener().onSeatListChange(list);
            }
        };
    }

    /**
     * Runs for every non-null room info and installs a fresh seat fragment each time. The choice
     * depends on model_type (2 is special) rather than the seat model argument initView used.
     * Normal rooms load bg_path as background with Coil and hide the PK icon. Special rooms use
     * the PK background, show the icon and push scores and PK state.
     */
    private void onRoomInfoChanged(RoomInfoBean info) {
        String categoryName = info.getRoom_category_name();
        getBinding(this).titleView.setRoomInfo(info.getRoom_name(), categoryName, info.getCover_path(),
                String.valueOf(info.getRoom_number()), info.is_pretty_number());
        boolean publicChatOpen;
        // Public chat counts as open only when the status is 1. When closed, any GiftPanelHelper
        // popup is dismissed and the static reference cleared.
        if (info.getPublic_chat_status() == 1) {
            publicChatOpen = true;
        } else {
            publicChatOpen = false;
        }
        getBinding(this).bottomBar.setEnterStatus(publicChatOpen);
        if (!publicChatOpen) {
            BottomPopupView popup = GiftPanelHelper.popup;
            if (popup != null) {
                popup.dismiss();
            }
            GiftPanelHelper.popup = null;
        }
        getBinding(this).tvHot.setText(String.valueOf(info.getHeat_value()));
        RoomManager.Companion companion = RoomManager.Companion;
        // Seat scores are enabled only when seat_score_status is 2.
        companion.getManager().setSeatScoreEnabled(info.getSeat_score_status() == 2);
        getRoomViewModel().loadOwnerInfo(String.valueOf(info.getOwner_id()));
        BaseFragment seatFragment;
        RoomSeatViewModel.RoomSeatListener listener;
        if (info.getModel_type() == 2) {
            SpecialSeatFragment special = new SpecialSeatFragment();
            seatFragment = special;
            listener = special;
        } else {
            NormalSeatFragment normal = new NormalSeatFragment();
            seatFragment = normal;
            listener = normal;
        }
        seatFragmentListener = listener;
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.ff_seat, seatFragment, seatFragment.getTag());
        transaction.commit();
        getSeatFragmentListener().setSeatClickHandler(new SeatClickHandler(this));
        if (seatFragment instanceof NormalSeatFragment) {
            ImageView rootBg = getBinding(this).rootBg;
            String bgPath = info.getBg_path();
            ImageLoader loader = Coil.imageLoader(rootBg.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(rootBg.getContext());
            request.data(bgPath);
            ImageBinder.bind(request, rootBg, loader);
            ImageView ivPkModel = getBinding(this).ivPkModel;
            ViewExtensionsKt.setVisible(ivPkModel, false);
        } else {
            ImageView rootBg = getBinding(this).rootBg;
            Integer pkBg = R.mipmap.room_pk_bg;
            ImageLoader loader = Coil.imageLoader(rootBg.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(rootBg.getContext());
            request.data(pkBg);
            ImageBinder.bind(request, rootBg, loader);
            ImageView ivPkModel = getBinding(this).ivPkModel;
            ViewExtensionsKt.setVisible(ivPkModel, true);
            // As with gift messages, stored score maps are replaced only when room info supplies
            // them. The totals are plain ints here.
            Map<String, Integer> blueScoreMap = info.getBlue_user_pk_score_map();
            if (blueScoreMap != null) {
                companion.getManager().blueScoreMap = blueScoreMap;
            }
            Map<String, Integer> redScoreMap = info.getRed_user_pk_score_map();
            if (redScoreMap != null) {
                companion.getManager().redScoreMap = redScoreMap;
            }
            int blueTotal = info.getPk_blue_total();
            int redTotal = info.getPk_red_total();
            List<GiftMsg.TopBoss> blueTop3 = info.getPk_blue_top_3();
            List<GiftMsg.TopBoss> redTop3 = info.getPk_red_top_3();
            info.getSeat_pk_score_map();
            getSeatFragmentListener().updatePkScore(blueTotal, redTotal, blueTop3, redTop3);
            // With pk_id 0 there is no PK, so non-admins get state 1 and admins state 0.
            // Otherwise, a remaining PK duration gives state 3, a remaining punish duration gives
            // state 2, and neither falls back to 1 or 0. For example, pk_id 5, pk_duration 0 and
            // punish_duration 30 gives setPkState(2, 0, 30).
            if (info.getPk_id() == 0) {
                if (!companion.getManager().isAdmin()) {
                    getSeatFragmentListener().setPkState(1, 0, 0);
                } else {
                    getSeatFragmentListener().setPkState(0, 0, 0);
                }
            } else if (info.getPk_duration() > 0) {
                getSeatFragmentListener().setPkState(3, info.getPk_duration(), info.getPunish_duration());
            } else if (info.getPunish_duration() > 0) {
                getSeatFragmentListener().setPkState(2, info.getPk_duration(), info.getPunish_duration());
            } else if (!companion.getManager().isAdmin()) {
                getSeatFragmentListener().setPkState(1, 0, 0);
            } else {
                getSeatFragmentListener().setPkState(0, 0, 0);
            }
        }
    }

    @Override
    public void initData() {
        // The shared TRTC instance is stored before anything below calls getTRTCRoom.
        TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(requireContext());
        trtcVoiceRoom = room;
        RoomManager.Companion companion;
        RoomInfoBean info;
        // If RoomManager cannot supply room info, a toast is shown, the activity finishes and
        // nothing below runs.
        try {
            companion = RoomManager.Companion;
            info = companion.getManager().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("\u51fa\u73b0\u4e86\u4e00\u4e9b\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            requireActivity().finish();
            return;
        }
        getRoomViewModel().roomInfo.k(info);
        RoomBaseViewModel model = getRoomViewModel();
        int roomId = getRoomId();
        // Starts loading charm data for this room on the view model's scope.
        app.viewmodel.ViewModelLaunch.launch(model, new CharmFetchCoroutine(model, roomId, null));
        // Code -999 only reapplies RoomManager's current mic status. Code 0 runs
        // onEnterRoomSuccess and sets audio quality 3, and any other code shows the returned
        // message. In every case the seat list is refreshed on the main thread after 150 ms and
        // the admin list is fetched.
        companion.getManager().enterRoom(getRoomId(), (codeValue, msgValue, statusValue) -> {
            int code = ((Number) codeValue).intValue();
            String msg = (String) msgValue;
            RoomManager.MicStatus status = (RoomManager.MicStatus) statusValue;
            com.blankj.utilcode.util.LogUtils.i(code, msg, status != null ? MainKt.toJson(status) : null);
            if (code != -999) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    onEnterRoomSuccess();
                    getTRTCRoom().setAudioQuality(3);
                }
            } else {
                onMicStatusChanged(RoomManager.Companion.getManager().micStatus);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new SeatRefreshTask(this), 150L);
            RoomBaseViewModel viewModel = getRoomViewModel();
            int currentRoomId = getRoomId();
            app.viewmodel.ViewModelLaunch.launch(viewModel, new GetAdminListJob(viewModel, currentRoomId, null));
            return Unit.INSTANCE;
        });
        // The seat list load starts right after the enter request, without waiting for its
        // callback.
        getRoomViewModel().loadSeatList();
        getRoomViewModel();
        getTRTCRoom();
        // RoomManager keeps the view model and becomes the delegate of the shared TRTCVoiceRoom,
        // so room events pass through it.
        RoomManager manager = companion.getManager();
        manager.viewModel = getRoomViewModel();
        getTRTCRoom().setDelegate(manager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(BoxEvent boxEvent) {
        getRoomViewModel().drawRaffle(boxEvent.giftId, boxEvent.count, 1, getRoomId(), boxEvent.userIds, value -> {
            RaffleBean bean = (RaffleBean) value;
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).f(new RaffleResultCoroutine(bean, this, null));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onDestroy() {
        // Handlers and queued effect tasks are released before super.onDestroy. An exception here
        // is only printed, so the base cleanup and the pending room switch still run.
        try {
            seatMoveListener = null;
            giftListener = null;
            taskGroup1.clear();
            taskGroup2.clear();
            taskGroup3.clear();
            taskGroup4.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // Opens the room requested before this one was closed.
        Pair<Integer, String> exit = pendingRoomExit;
        if (exit != null) {
            int roomId = ((Number) exit.getFirst()).intValue();
            // Only a positive room id opens the next room, passed through ARouter to
            // RoomCommonActivity with its password under "extraRoomPwd".
            if (roomId > 0) {
                Pair<Integer, String> pending = pendingRoomExit;
                String password;
                if (pending == null || (password = pending.getSecond()) == null) {
                    password = "";
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId)
                        .withString("extraRoomPwd", password).navigation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(RoomEnterAnimEvent event) {
        String url = event.getUrl();
        TaskPriority priority = TaskPriority.HIGH;
        Intrinsics.checkNotNull(url);
        VoiceRoomBinding binding = getBinding(this);
        SVGAImageView svgaView = binding.svgaView;
        AnimView vapView = binding.vapView;
        BaseOptimusTask task = new GiftEffectTask(url, svgaView, vapView, NoopStringCallback.INSTANCE);
        task.priority = priority;
        taskGroup1.add(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(RoomBannerEvent event) {
        String url = event.getUrl();
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        event.getUserPackage();
        CosmoSVGAImageView svgaBanner = getBinding(this).svgaBanner;
        SvgaLoadTask task = new SvgaLoadTask(url, svgaBanner, userInfo, NoOpStringFunctionB.INSTANCE);
        taskGroup4.add(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent event) {
        String avatar = null;
        OnlineUserBean.User user;
        Integer userId;
        if (event != null && (user = event.user) != null) {
            userId = user.getUser_id();
        } else {
            userId = null;
        }
        RoomBaseViewModel model = getRoomViewModel();
        Intrinsics.checkNotNull(userId);
        SeatBean seat = model.findSeatByUserId(userId);
        SeatBean target = new SeatBean();
        target.setIndex(seat != null ? seat.getIndex() : 0);
        OnlineUserBean.User nameUser;
        String nickname;
        if (event != null && (nameUser = event.user) != null) {
            nickname = nameUser.getNickname();
        } else {
            nickname = null;
        }
        target.setUserName(nickname);
        OnlineUserBean.User idUser;
        Integer targetUserId;
        if (event != null && (idUser = event.user) != null) {
            targetUserId = idUser.getUser_id();
        } else {
            targetUserId = null;
        }
        target.setUserId(targetUserId.toString());
        if (event != null) {
            OnlineUserBean.User avatarUser = event.user;
            if (avatarUser != null) {
                avatar = avatarUser.getAvatar();
            }
        }
        target.setUserAvatar(avatar);
        RoomInfoBean info = getRoomViewModel().roomInfo.getValue();
        if (info != null) {
            getContext();
            com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
            popupInfo.s = false;
            popupInfo.i = Boolean.FALSE;
            popupInfo.d = Boolean.TRUE;
            popupInfo.p = true;
            popupInfo.h = com.lxj.xpopup.util.XPopupUtils.dp2px(getContext(), 15.0F);
            FragmentActivity activity = requireActivity();
            BasePopupView dialog = new RoomSelectGiftDialog(activity, null, info, null, target, 32);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomEvent event) {
        pendingRoomExit = new Pair<>(event.getRoomID(), event.getMsg());
        requireActivity().finish();
    }

    /**
     * In apply mode, a non-admin without a seat only requests one through HoldSeatJob, anyone who
     * already has a seat moves, and others enter directly. Outside apply mode, having a seat means
     * moving and otherwise entering. For example, an admin with no seat in apply mode reaches
     * enterSeat2.
     */
    public final void takeSeat(int index) {
        boolean applyMode = getRoomViewModel().isApplySeatMode();
        RoomManager.Companion companion = RoomManager.Companion;
        if (applyMode) {
            if (!companion.getManager().isAdmin() && !companion.getManager().onSeat) {
                RoomBaseViewModel model = getRoomViewModel();
                int roomId = getRoomId();
                app.viewmodel.ViewModelLaunch.launch(model, new HoldSeatJob(model, roomId, index, null));
                return;
            }
            if (companion.getManager().hasSeat()) {
                moveSeat2(index);
                return;
            }
        } else if (companion.getManager().hasSeat()) {
            moveSeat2(index);
            return;
        }
        enterSeat2(index);
    }

    // Hook for subclasses, called once the room has been entered.
    public void onEnterRoomSuccess() {}

    /**
     * Throws an uninitialized-property exception until initView has installed a seat fragment.
     */
    public final RoomSeatViewModel.RoomSeatListener getSeatFragmentListener() {
        RoomSeatViewModel.RoomSeatListener listener = seatFragmentListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeatFragmentListener");
            throw null;
        }
        return listener;
    }

    /**
     * Throws an uninitialized-property exception until initData has stored the shared room.
     */
    public final TRTCVoiceRoom getTRTCRoom() {
        TRTCVoiceRoom room = trtcVoiceRoom;
        if (room == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
            throw null;
        }
        return room;
    }

    /**
     * The first call creates or fetches the view model from this fragment's store.
     */
    public final RoomBaseViewModel getRoomViewModel() {
        return (RoomBaseViewModel) roomViewModelLazy$delegate.getValue();
    }

    public final int getRoomId() {
        return ((Number) roomIdLazy$delegate.getValue()).intValue();
    }

    /**
     * Builds the bottom bar listener and stores it on bottomBar.listener. It needs the binding, so
     * it runs from initView.
     */
    public void setupBottomBar() {
        VoiceRoomBinding binding = getBinding(this);
        BottomBarView.Listener listener = new BottomBarView.Listener() {
            @Override
            public final void onGiftClick() {
                RoomBaseFragment2.this.showGiftDialog();
            }

            @Override
            public final void onSeatClick() {
                // The sort-mic dialog gets the room id and TRTC room, and its callback reloads the
                // seat list.
                VoiceRoomSortMicDialog dialog = new VoiceRoomSortMicDialog(getRoomId(), getTRTCRoom(), value -> {
                    getRoomViewModel().loadSeatList();
                    return Unit.INSTANCE;
                });
                dialog.show(getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMicClick() {
                RoomManager.Companion.getManager().switchMic();
            }

            @Override
            public final void onMessageClick() {
                MessageListDialog dialog = new MessageListDialog();
                dialog.show(getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onChatClick() {
                GiftPanelHelper.show("", true);
            }

            @Override
            public final void onInputTabClick() {
                GiftPanelHelper.showTab(null, 3);
            }

            @Override
            public final void onExitClick() {
                RoomBaseFragment2.this.logoutAndFinish();
            }
        };
        BottomBarView bottomBar = binding.bottomBar;
        bottomBar.listener = listener;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        if (event.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
            SeatBean seat = getRoomViewModel().seat.getValue();
            if (seat != null && Intrinsics.areEqual(seat.getUserId(), userInfo != null ? userInfo.userId : null)) {
                String url = event.getUrl();
                if (url != null) {
                    new Handler(Looper.getMainLooper()).post(new SeatEffectRunnable(this, 1, url));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored room data only belongs to the last entered room.
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        Integer lastRoomId;
        if (mmkv != null) {
            lastRoomId = mmkv.decodeInt("last_room_id");
        } else {
            lastRoomId = null;
        }
        int roomId = getRoomId();
        // The stored room data is cleared when the saved last room id differs from the current
        // one, or when the store cannot be opened. For example, a saved id of 12 on room 34 clears
        // it.
        if (lastRoomId == null || lastRoomId.intValue() != roomId) {
            MMKV roomMap = MMKV.mmkvWithID("room_map");
            if (roomMap != null) {
                roomMap.clear();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        if (roomEvent.getRoomId() == getRoomId()) {
            ToastUtil.show("\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\u4e2d");
            return;
        }
        FragmentActivity activity = requireActivity();
        EnterRoomHelper.getInstance().startEnterRoom(activity, roomEvent.getRoomId(), value -> {
            String password = (String) value;
            if (password.length() > 0) {
                getTRTCRoom().exitRoom(new StartRoomCallback(this, roomEvent, password));
            }
            return Unit.INSTANCE;
        });
    }
}
