package room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import lm.Function1;
import mm.Intrinsics;
import mm.Lambda;
import zl.Unit;

public final class SwitchModeSuccessHandler extends Lambda implements Function1 {
    public final RoomConfigDialog owner;

    public SwitchModeSuccessHandler(RoomConfigDialog roomConfigDialog) {
        super(1);
        this.owner = roomConfigDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        zc.ToastUtil.e("切换派对模式成功");
        BottomSheetDialogFragment roomDialog = this.owner.roomDialog;
        // roomDialog must be assigned before this runs. When it is null, the path ends in throw
        // null instead of dismissing.
        if (roomDialog != null) {
            roomDialog.dismiss();
            return Unit.a;
        }
        Intrinsics.m("roomDialog");
        throw null;
    }
}
