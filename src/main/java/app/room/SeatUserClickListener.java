/*
 * Click handler for a user on a PaipaiSeatAdapter seat. When the seat has a user id, it opens a
 * UserScoreDialog for that user's name and numeric id through the host activity's support fragment
 * manager.
 */
package app.room;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.internal.Intrinsics;
import room.dialog.UserScoreDialog;

public final class SeatUserClickListener implements View.OnClickListener {
    public final SeatBean seat;
    public final PaipaiSeatAdapter host;

    public SeatUserClickListener(SeatBean seat,
                                 PaipaiSeatAdapter host) {
        this.seat = seat;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SeatBean seat = this.seat;
        PaipaiSeatAdapter host = this.host;
        // PaipaiSeatAdapter 的麦位用户点击: 弹 UserScoreDialog
        if (ExtraFunctionKt.isNotNullOrNotEmpty(seat.getUserId())) {
            // Empty seats skip this block, so a click on them does nothing.
            String userName = seat.getUserName();
            Intrinsics.checkNotNull(userName);
            String userId = seat.getUserId();
            Intrinsics.checkNotNull(userId);
            // The id must be a decimal int string, otherwise parseInt throws NumberFormatException
            // inside the click.
            int parseInt = Integer.parseInt(userId);
            UserScoreDialog dialog = new UserScoreDialog(userName, parseInt);
            FragmentActivity activity = host.activity;
            FragmentManager supportFragmentManager;
            if (activity != null) {
                supportFragmentManager = activity.getSupportFragmentManager();
            } else {
                supportFragmentManager = null;
            }
            // A null host activity fails here with a null-pointer error before the dialog is
            // shown.
            Intrinsics.checkNotNull(supportFragmentManager);
            dialog.show(supportFragmentManager, dialog.getTag());
        }
    }
}
