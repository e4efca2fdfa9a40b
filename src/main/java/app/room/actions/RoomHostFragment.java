/*
 * Host screen of a voice room, built on the shared room base. It marks the title bar as the
 * owner's and wires the avatar, bottom bar and title bar to host actions. The bottom bar handles
 * seat applications, invites, the microphone, messages, the gift panel and exit. The title bar
 * handles exit, following the seat user, rankings, settings and the owner's user card. The
 * settings dialog's four change callbacks are small Function1 classes from this package. Each
 * setup method casts the base's binding to RoomHostBinding, so the binding must come from that
 * layout and still be present.
 */
package app.room.actions;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import annotations.FragmentEntry;
import kotlin.collections.CollectionsKt;
import com.star.cosmo.room.bean.SeatBean;
import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;
import app.data.UserDataManager;
import databinding.RoomHostBinding;
import room.dialog.MessageListDialog;
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog;
import invite.SeatInviteDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.FragmentClickListener;
import manager.GiftPanel;
import com.star.cosmo.room.utils.RoomManager;
import router.Router;
import kotlin.text.StringsKt;

import java.util.List;

@FragmentEntry
public class RoomHostFragment extends RoomBaseActivity {
    public static final int NO_FLAG = 0;

    @Override
    public final void bindClickListeners() {
        // Base listeners are bound first; only the avatar's click listener is then set here.
        super.bindClickListeners();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RoomHostBinding roomHostBinding = (RoomHostBinding) viewBinding;
        roomHostBinding.avatarView.setOnClickListener(new FragmentClickListener(this, 4));
    }

    @Override
    public final void refreshView() {
        super.refreshView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.LogUtils.d("onCreate");
        // Handler() with no looper uses the calling thread's looper, here the main thread, and
        // runs a UserOnSeatCheckTask 500 ms after creation.
        new Handler().postDelayed(new UserOnSeatCheckTask(), 500L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onEnterTrtcSuccess() {
        com.blankj.utilcode.util.LogUtils.d("enterTRTCSuccess");
        // Runs TaskRunner with argument 0 after 100 ms; the base class's onEnterTrtcSuccess is not
        // called from here.
        new Handler().postDelayed(new TaskRunner(this, 0), 100L);
    }

    @Override
    public final void setupBottomBar() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RoomHostBinding roomHostBinding = (RoomHostBinding) viewBinding;
        BottomBarView.BottomBarListener bottomBarListener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onSeatApplyClick() {
                RoomHostFragment.this.toggleSeatApply();
            }

            @Override
            public final void onInviteClick() {
                RoomHostFragment roomHostFragment = RoomHostFragment.this;
                // The invite dialog gets a SeatClickCallback, which reloads the seat application
                // list when the dialog calls it.
                SeatInviteDialog seatInviteDialog = new SeatInviteDialog(roomHostFragment.getRoomId(), roomHostFragment.getTRTCRoom(), new SeatClickCallback(roomHostFragment));
                seatInviteDialog.show(roomHostFragment.getChildFragmentManager(), seatInviteDialog.getTag());
            }

            @Override
            public final void onMicClick() {
                // Opens the microphone directly on the shared room session, with no check on the
                // seat.
                RoomManager.engine.session().openMic();
            }

            @Override
            public final void onMessageClick() {
                RoomHostFragment roomHostFragment = RoomHostFragment.this;
                roomHostFragment.getClass();
                MessageListDialog messageListDialog = new MessageListDialog();
                messageListDialog.show(roomHostFragment.getChildFragmentManager(), messageListDialog.getTag());
            }

            @Override
            public final void onGiftClick() {
                // Opens the gift panel with an empty name; onPanelTypeClick below opens it with
                // type 2 instead.
                GiftPanel.show("", true);
            }

            @Override
            public final void onPanelTypeClick() {
                GiftPanel.showWithType("", 2);
            }

            @Override
            public final void onExitClick() {
                RoomHostFragment.this.confirmExit();
            }
        };
        BottomBarView bottomBarView = roomHostBinding.bottomBarView;
        bottomBarView.getClass();
        // Assigning the field directly replaces any bottom-bar listener set earlier.
        bottomBarView.listener = bottomBarListener;
    }

    @Override
    public final void setupTitleBar() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((RoomHostBinding) viewBinding).titleView.setFromRoomOwner(true);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        RoomHostBinding roomHostBinding = (RoomHostBinding) viewBinding2;
        LiveTitleView.TitleListener titleListener = new LiveTitleView.TitleListener() {
            @Override
            public final void onExitClick() {
                RoomHostFragment.this.confirmExit();
            }

            @Override
            public final void onFollowClick() {
                RoomBaseActivity roomBaseActivity = RoomHostFragment.this;
                SeatBean seatBean = roomBaseActivity.getRoomViewModel().seat.d();
                // Follows only when a seat entry with both a user number and a user id is present;
                // otherwise the tap does nothing.
                if (seatBean != null && seatBean.getUserNum() != null && seatBean.getUserId() != null) {
                    RoomBaseViewModel roomViewModel = roomBaseActivity.getRoomViewModel();
                    String userId = seatBean.getUserId();
                    Intrinsics.checkNotNull(userId);
                    roomViewModel.followUser(userId);
                }
            }

            @Override
            public final void onRankClick() {
                Router.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", RoomHostFragment.this.getRoomId()).navigation();
            }

            @Override
            public final void onSettingsClick() {
                RoomHostFragment roomHostFragment = RoomHostFragment.this;
                VoiceRoomConfigDialog voiceRoomConfigDialog = new VoiceRoomConfigDialog(roomHostFragment.getRoomViewModel().roomInfo.d());
                voiceRoomConfigDialog.show(roomHostFragment.getChildFragmentManager(), voiceRoomConfigDialog.getTag());
                // The dialog is built from the current room info and shown, then its callbacks are
                // set. Title change destroys the room, mode change requests a room action, limit
                // change handles gift effects, and seat change asks to exit.
                voiceRoomConfigDialog.onTitleChange = new MicSwitchCallback(roomHostFragment);
                voiceRoomConfigDialog.onModeChange = new SeatPositionCallback(roomHostFragment);
                voiceRoomConfigDialog.onLimitChange = new GiftEffectToggleCallback(roomHostFragment);
                voiceRoomConfigDialog.onSeatChange = new RoomNavigateCallback(roomHostFragment);
            }

            @Override
            public final void onOwnerClick() {
                SeatBean seatBean = RoomHostFragment.this.getRoomViewModel().seat.d();
                if (seatBean != null) {
                    // String.valueOf turns a null user id into "null", which toIntOrNull rejects,
                    // so no card opens. An id such as "1024" passes and opens that user's card
                    // with a one-item id list.
                    String valueOf = String.valueOf(seatBean.getUserId());
                    if (StringsKt.toIntOrNull(valueOf) != null) {
                        List list = CollectionsKt.listOf(valueOf);
                        app.data.UserCard.show(valueOf, UserDataManager.Companion.getInstance(), list, false);
                    }
                }
            }
        };
        LiveTitleView liveTitleView = roomHostBinding.titleView;
        liveTitleView.getClass();
        // Direct assignment replaces any earlier title listener.
        liveTitleView.listener = titleListener;
    }
}
