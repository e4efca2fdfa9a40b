package room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for a result string. On exactly "success" it passes "open_mic" to the RoomMicDialog's
 * onResult, if one is set. In every case it then dismisses the dialog.
 */
public final class MicResultCallback extends Lambda implements Function1 {
    public final RoomMicDialog dialog;

    public MicResultCallback(RoomMicDialog roomMicDialog) {
        super(1);
        this.dialog = roomMicDialog;
    }

    @Override
    public final Object invoke(Object p) {
        String result = (String) p;
        Intrinsics.checkNotNullParameter(result, "it");
        // The comparison is exact, so any other string, even one differing only in case, skips the
        // forward but still dismisses.
        boolean success = Intrinsics.areEqual(result, "success");
        RoomMicDialog dialog = this.dialog;
        if (success) {
            Function1 onResult = dialog.onResult;
            if (onResult != null) {
                onResult.invoke("open_mic");
            }
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
