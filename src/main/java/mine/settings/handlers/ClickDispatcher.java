/*
 * Shared click listener that picks its action from actionType and casts target to the matching
 * owner. With 0 it backs out of a SettingsActivity, with 1 it calls kickForMinutes on a
 * KickoutTimeDialog, and with 2 it opens an OrderListDialog for a RoomActionsFragment. Any other
 * value forwards to a BottomBarView listener. Each type must be paired with the right target
 * class, or the cast in onClick throws ClassCastException.
 */
package mine.settings.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import app.room.actions.RoomActionsFragment;
import app.room.order.OrderListDialog;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.KickoutTimeDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ClickDispatcher(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object obj = this.target;
        // Values outside 0 to 2, negatives included, all fall to the default branch.
        switch (actionType) {
            case 0: {
                ComponentActivity activity = (SettingsActivity) obj;
                int flag = SettingsActivity.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                KickoutTimeDialog dialog = (KickoutTimeDialog) obj;
                int kick = KickoutTimeDialog.DEFAULT_KICK;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A fixed argument is passed, whatever view was clicked.
                dialog.kickForMinutes(5184000);
                return;
            }
            case 2: {
                RoomActionsFragment fragment = (RoomActionsFragment) obj;
                int flag = RoomActionsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.d();
                // If the view model holds no room info yet, the click does nothing.
                if (roomInfo != null) {
                    OrderListDialog orderListDialog = new OrderListDialog(roomInfo);
                    orderListDialog.show(fragment.getParentFragmentManager(), orderListDialog.getTag());
                }
                return;
            }
            default: {
                BottomBarView bottomBarView = (BottomBarView) obj;
                int flag = BottomBarView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.Listener listener = bottomBarView.listener;
                // With no listener registered, the click is ignored.
                if (listener != null) {
                    listener.onAction();
                }
                return;
            }
        }
    }
}
