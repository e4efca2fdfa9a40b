/*
 * Click listener that serves two kinds of target, picked by clickType: type 0 closes a
 * ChooseTimeDialog, and any other type forwards a left-side click of a LiveTitleView to that
 * view's listener.
 */
package room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.view.title.LiveTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOrTitleClickListener implements View.OnClickListener {
    // 点击类型
    public final int clickType;

    // 点击目标
    public final Object target;

    /**
     * target must match clickType, since onClick casts it without checking; a mismatch throws
     * ClassCastException on the first click.
     */
    public DismissOrTitleClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0://点击取消按钮
                BottomSheetDialogFragment bottomSheetDialogFragment = (ChooseTimeDialog) target;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                bottomSheetDialogFragment.dismiss();
                break;
            default:
                LiveTitleView liveTitleView = (LiveTitleView) target;
                Intrinsics.checkNotNullParameter(liveTitleView, "this$0");
                // 回调接口
                LiveTitleView.OnTitleClickListener onClick = liveTitleView.onClick;
                // With no listener set, the click is dropped.
                if (onClick != null) {
                    onClick.onLeftClick();
                }
                break;
        }
    }
}
