/*
 * Function called with a Number. It unboxes the number, shows a fixed toast and dismisses the
 * roomDialog held by the owning RoomConfigDialog.
 */
package room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwitchModeSuccessHandler extends Lambda implements Function1 {
    public final RoomConfigDialog owner;

    public SwitchModeSuccessHandler(RoomConfigDialog roomConfigDialog) {
        super(1);
        this.owner = roomConfigDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        toast.ToastUtil.show("切换派对模式成功");
        // roomDialog must be set before this runs. If it is null, this throws after the toast has
        // already shown.
        BottomSheetDialogFragment roomDialog = this.owner.roomDialog;
        if (roomDialog != null) {
            roomDialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("roomDialog");
        throw null;
    }
}
