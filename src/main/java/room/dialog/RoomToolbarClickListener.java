/*
 * Click listener shared by three kinds of target, picked by clickType. Type 1 closes a
 * SeatOwnerDialog, 0 makes a ChooseTimeDialog send a 600 duration, and any other value forwards a
 * right-side click of a LiveTitleView.
 */
package room.dialog;

import android.view.View;

import com.star.cosmo.room.view.title.LiveTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class RoomToolbarClickListener implements View.OnClickListener {

    // 点击类型
    public final int clickType;

    // 点击目标
    public final Object target;

    /**
     * onClick casts target without checking, so target must match clickType or a
     * ClassCastException follows.
     */
    public RoomToolbarClickListener(Object target,int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 1:
                SeatOwnerDialog seatOwnerDialog = (SeatOwnerDialog) target;
                Intrinsics.checkNotNullParameter(seatOwnerDialog, "this$0");
                seatOwnerDialog.dismiss();
                break;
            case 0:
                ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) target;
                Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                // The fixed string parses to 600 in sendDuration.
                chooseTimeDialog.sendDuration("600");
                break;
            default:
                LiveTitleView liveTitleView = (LiveTitleView) target;
                Intrinsics.checkNotNullParameter(liveTitleView, "this$0");
                // 回调接口
                LiveTitleView.OnTitleClickListener onClick = liveTitleView.onClick;
                // The click is dropped when no listener is set.
                if (onClick != null) {
                    onClick.onRightClick();
                }
        }
    }
}
