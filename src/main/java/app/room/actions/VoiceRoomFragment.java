/*
 * Voice-room screen on RoomBaseFragment2 that wires the title bar and the bottom bar to dialogs,
 * router pages and the room view model. setupTitleView handles settings, owner, rank, notice and
 * close clicks; settings opens the config dialog and hooks its four change callbacks to this
 * package's action classes. setupBottomBar routes the mic, message, input, more, gift, exit and
 * share clicks. onCreate schedules a seat check 500 ms later, and onRoomReady posts an
 * IndexedRunnable on the main looper after 100 ms.
 */
package app.room.actions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import common.IndexedRunnable;
import app.room.databinding.VoiceRoomBinding;
import room.dialog.MessageListDialog;
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.room.utils.RoomManager;
import gift.RoomNavigator;
import input.RoomInputDialog;
import kotlin.jvm.internal.Intrinsics;
import router.Router;
import app.data.UserDataManager;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import java.util.List;

/**
 * Hilt generates the injecting base for this entry point, so the fragment must be hosted in a
 * Hilt-enabled activity.
 */
@dagger.hilt.android.AndroidEntryPoint
public class VoiceRoomFragment extends RoomBaseFragment2 {
    public static final int SEAT_NONE;

    static {
        SEAT_NONE = 0;
    }

    @Override public final void setupTitleView() {
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        ((VoiceRoomBinding) binding).titleView.setFromRoomOwner(true);
        // The binding is read and checked again; each check throws if no view is bound when
        // setupTitleView runs.
        ViewBinding binding1 = this.mBinding;
        Intrinsics.checkNotNull(binding1);
        VoiceRoomBinding voiceRoomBinding = (VoiceRoomBinding) binding1;
        LiveTitleView.RoomTitleListener roomTitleListener = new LiveTitleView.RoomTitleListener() {
            @Override
            public final void onSettingsClick() {
                VoiceRoomFragment fragment = VoiceRoomFragment.this;
                VoiceRoomConfigDialog voiceRoomConfigDialog = new VoiceRoomConfigDialog(fragment.getRoomViewModel().roomInfo.d());
                voiceRoomConfigDialog.show(fragment.getChildFragmentManager(), voiceRoomConfigDialog.getTag());
                // The title, mode, limit and seat changes map to OnTitleLiveAction,
                // OnSeatIndexSelected, GiftEffectToggle and OnPanelDismiss, so a seat change made
                // in the dialog leaves the room.
                voiceRoomConfigDialog.onTitleChange = new OnTitleLiveAction(fragment);
                voiceRoomConfigDialog.onModeChange = new OnSeatIndexSelected(fragment);
                voiceRoomConfigDialog.onLimitChange = new GiftEffectToggle(fragment);
                voiceRoomConfigDialog.onSeatChange = new OnPanelDismiss(fragment);
            }

            @Override
            public final void onOwnerClick() {
                SeatBean seatBean = VoiceRoomFragment.this.getRoomViewModel().currentSeat.d();
                // With no current seat, an owner click shows nothing.
                if (seatBean != null) {
                    String id = String.valueOf(seatBean.getUserId());
                    // 只处理纯数字的用户 id
                    if (kotlin.text.StringsKt.toIntOrNull(id) != null) {
                        List list = CollectionsKt.listOf(id);
                        // The user card gets that one id, also wrapped as a one-element list, with
                        // false as the last flag.
                        app.data.UserCard.show(id, UserDataManager.Companion.getInstance(), list, false);
                    }
                }
            }

            @Override
            public final void onRankClick() {
                // The rank page gets the room id as extraRoomId, and navigation runs without an
                // explicit context.
                Router.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", VoiceRoomFragment.this.getRoomId()).navigation();
            }

            // Notice clicks do nothing.
            @Override
            public final void onNoticeClick() {
            }

            @Override
            public final void onCloseClick() {
                VoiceRoomFragment.this.logoutAndFinish();
            }
        };
        LiveTitleView titleView = voiceRoomBinding.titleView;
        // getClass() only acts as a null check and throws NullPointerException if the title view
        // is missing.
        titleView.getClass();
        titleView.listener = roomTitleListener;
    }

    @Override public final void observeViewModel() {
        super.observeViewModel();
    }

    @Override public final void initRoom() {
        super.initRoom();
    }

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.d("onCreate");
        // A Handler created without a looper uses the calling thread's looper, which is the main
        // thread in onCreate, so the seat check runs there about 500 ms later.
        new Handler().postDelayed(new UserOnSeatCheck(), 500L);
    }

    @Override public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override public final void onRoomReady() {
        LogUtils.d("enterTRTCSuccess");
        // An IndexedRunnable with this fragment and index 1 runs on the main looper about 100 ms
        // after the room is entered.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(this, 1), 100L);
    }

    @Override public final void setupBottomBar() {
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        VoiceRoomBinding voiceRoomBinding = (VoiceRoomBinding) binding;
        BottomBarView.BottomBarListener barListener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onMicClick() {
                // Mic clicks go to the room engine's API holder rather than to the view model.
                RoomManager.roomEngine.getApiHolder().onMicClick();
            }

            @Override
            public final void onMessageClick() {
                Fragment fragment = VoiceRoomFragment.this;
                fragment.getClass();
                MessageListDialog dialog = new MessageListDialog();
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onInputClick() {
                VoiceRoomFragment fragment = VoiceRoomFragment.this;
                // The input dialog gets the room id, the fragment's getTRTCRoom result and
                // OnInputSubmit, which notifies the view model when text is submitted.
                RoomInputDialog inputDialog = new RoomInputDialog(fragment.getRoomId(), fragment.getTRTCRoom(), new OnInputSubmit(fragment));
                inputDialog.show(fragment.getChildFragmentManager(), inputDialog.getTag());
            }

            @Override
            public final void onMoreClick() {
                // More opens the navigator with an empty string and type 2, and share uses an
                // empty string with flag true.
                RoomNavigator.openWithType("", 2);
            }

            @Override
            public final void onGiftClick() {
                VoiceRoomFragment.this.showGiftDialog();
            }

            @Override
            public final void onExitClick() {
                // The exit button and the title close button both end in logoutAndFinish.
                VoiceRoomFragment.this.logoutAndFinish();
            }

            @Override
            public final void onShareClick() {
                RoomNavigator.openWithFlag("", true);
            }
        };
        BottomBarView bottomBarView = voiceRoomBinding.bottomBar;
        // getClass() acts as a null check on the bottom bar before its listener field is assigned.
        bottomBarView.getClass();
        bottomBarView.listener = barListener;
    }
}
