/*
 * Dispatches a click to one of several screens according to kind, which is fixed at construction
 * together with target. Each case casts target to its own type, so the pair must match or the cast
 * throws ClassCastException. Kinds 0 and 1 go back on an activity, and 2 routes to the general
 * settings path from the settings screen. Kind 3 picks a fixed time on the kick-out dialog, 4
 * handles a tap on a room seat, and every other value forwards a close click from the bottom bar
 * to its listener.
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.star.cosmo.mine.ui.guild.GuildMessageActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.valtedor.account.ui.account.SecurityVerificationActivity;

import app.data.UserDataManager;
import com.star.cosmo.room.utils.RoomManager;
import app.room.actions.RoomActions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.KickoutTimeDialog;
import room.dialog.SeatManagerDialog;
import router.Router;
import toast.ToastUtil;
import kotlin.text.StringsKt;

import java.util.List;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; any value outside 0 to 4 falls to the bottom-bar case.
     */
    public final int kind;
    /**
     * The object the chosen case acts on; its runtime type has to match kind.
     */
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ComponentActivity activity = (SecurityVerificationActivity) obj;
                int state = SecurityVerificationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                ComponentActivity activity = (GuildMessageActivity) obj;
                int state = GuildMessageActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int state = SettingsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Router.getInstance();
                Router.build("/module_mine/GeneralSettingActivity").navigation(settingsActivity);
                return;
            }
            case 3: {
                KickoutTimeDialog dialog = (KickoutTimeDialog) obj;
                int state = KickoutTimeDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Passes the fixed value 43200 to the dialog; what it means is decided by
                // selectTime.
                dialog.selectTime(43200);
                return;
            }
            case 4: {
                RoomActions actions = (RoomActions) obj;
                int state = RoomActions.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(actions, "this$0");
                RoomBaseViewModel model = actions.getRoomViewModel();
                RoomManager.Companion companion = RoomManager.Companion;
                companion.getInstance();
                // Admin rights come from the room view model and ownership from RoomManager;
                // either one sets canManage.
                boolean isAdmin = model.isAdmin(RoomManager.getCurrentUserId());
                RoomManager manager = companion.getInstance();
                companion.getInstance();
                boolean isOwner = manager.isOwner(RoomManager.getCurrentUserId());
                boolean canManage = isAdmin || isOwner;
                // The seat selected in the view model decides the branch: no user id or an empty
                // one, an occupied seat tapped by an admin or owner, or an occupied seat tapped by
                // anyone else.
                SeatBean seat = actions.getRoomViewModel().selectedSeat.getValue();
                SeatManagerDialog seatDialog = null;
                String userId = seat != null ? seat.getUserId() : null;
                if (userId == null || userId.length() == 0) {
                    // empty seat: only managers may act on it
                    if (canManage) {
                        actions.openSeatMenu(0);
                    } else {
                        // A non-manager tapping an empty seat only gets a toast with a fixed
                        // message.
                        ToastUtil.showMessage("\u4f60\u4e0d\u662f\u7ba1\u7406\u5458\uff0c\u4e0d\u80fd\u64cd\u4f5c");
                    }
                } else if (canManage) {
                    // The seat and room info are read again from the view model's live data; if
                    // room info is null, nothing is shown.
                    SeatBean selectedSeat = actions.getRoomViewModel().selectedSeat.getValue();
                    RoomInfoBean roomInfo = actions.getRoomViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        if (selectedSeat != null) {
                            String selectedUserId = selectedSeat.getUserId();
                            // toIntOrNull guards the Integer.parseInt calls below. An id such as
                            // "abc" leaves seatDialog null, so no dialog appears, while "1024" is
                            // parsed and used to look up that user's own seat for the mute flag.
                            if (selectedUserId != null && StringsKt.toIntOrNull(selectedUserId) != null) {
                                SeatBean userSeat = actions.getRoomViewModel().findSeatByUserId(Integer.parseInt(selectedUserId));
                                // The mute flag is false when no seat matches the user id; the
                                // callback is bound to the selected seat.
                                seatDialog = new SeatManagerDialog(roomInfo, Integer.parseInt(selectedUserId), selectedSeat.getIndex(), selectedSeat, canManage,
                                        userSeat != null && userSeat.isSeatMute(), new RoomActions.SeatDialogCallback(selectedSeat));
                            }
                        }
                        if (seatDialog != null) {
                            // Shown through RoomActions' child fragment manager, so the dialog is
                            // attached under that fragment.
                            seatDialog.show(actions.getChildFragmentManager(), seatDialog.getTag());
                        }
                    }
                } else {
                    // The first branch already took null and empty ids, so the id here is non-null
                    // and checkNotNull passes.
                    String seatUserId = seat != null ? seat.getUserId() : null;
                    Intrinsics.checkNotNull(seatUserId);
                    // A non-numeric id shows nothing; a numeric one opens the user card with a
                    // one-element list holding that id and false as the last argument.
                    if (StringsKt.toIntOrNull(seatUserId) != null) {
                        List list = CollectionsKt.listOf(seatUserId);
                        app.data.UserCard.show(seatUserId, UserDataManager.Companion.getInstance(), list, false);
                    }
                }
                return;
            }
            default: {
                BottomBarView bottomBarView = (BottomBarView) obj;
                int state = BottomBarView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                // With no listener set, the close click is dropped.
                BottomBarView.OnActionListener listener = bottomBarView.actionListener;
                if (listener != null) {
                    listener.onCloseClick();
                }
                return;
            }
        }
    }
}
