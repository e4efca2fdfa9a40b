/*
 * Click listener shared by two bottom sheets and chosen by actionKind. Kind 0 reads the reason
 * label of a KickoutReasonDialog and hands its text to showReasonDialog. Any other kind requests
 * media read permission for a RoomDialog. The permission list depends on the API level, and the
 * request's result goes to a PermissionCallback that holds the dialog and the full set of media
 * types.
 */
package room.dialog;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;
import app.media.MediaTypes;
import app.picker.PermissionCallback;
import app.picker.RoomDialog;
import app.room.databinding.SixTextBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;
import java.util.List;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int actionKind;
    public final BottomSheetDialogFragment dialog;

    public DialogButtonClickListener(BottomSheetDialogFragment fragment, int kind) {
        this.actionKind = kind;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.actionKind;
        BottomSheetDialogFragment dialog = this.dialog;
        switch (kind) {
            case 0:
                // Kind 0 expects a KickoutReasonDialog, and any other dialog type throws
                // ClassCastException here.
                KickoutReasonDialog reasonDialog = (KickoutReasonDialog) dialog;
                Intrinsics.checkNotNullParameter(reasonDialog, "this$0");
                SixTextBaseBinding binding = reasonDialog.binding;
                if (binding != null) {
                    // The label text is passed exactly as shown, so an empty label yields an empty
                    // string.
                    reasonDialog.showReasonDialog(binding.tvReason.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                RoomDialog roomDialog = (RoomDialog) dialog;
                int defaultState = RoomDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(roomDialog, "this$0");
                // Android 13 and later split storage access into per-media permissions
                List permissions = Build.VERSION.SDK_INT >= 33
                        ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
                        : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                // The full EnumSet of media types is captured in the callback before the request
                // starts.
                EnumSet mimeTypes = MediaTypes.allTypes();
                // requireActivity throws IllegalStateException if the sheet is no longer attached
                // when the click arrives.
                FragmentActivity activity = roomDialog.requireActivity();
                new com.permissionx.guolindev.PermissionMediator(activity).permissions(permissions).request(new PermissionCallback(roomDialog, mimeTypes));
                return;
        }
    }
}
