/*
 * Second click handler shared by the same three dialog classes, with the type picking the branch
 * and the host class. Type 0 confirms a ComposeBoxDialog's count, type 1 opens a MessageDialog for
 * WebUrls.tonalityRecordUrl from a GameSingingDialog, and any other value opens an
 * EditBgRoomDialog from a RoomConfigDialog and dismisses the config dialog.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.bean.RoomInfoBean;

import app.config.WebUrls;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.EditBgRoomDialog;
import room.dialog.GameSingingDialog;
import room.dialog.MessageDialog;
import room.dialog.RoomConfigDialog;
import toast.ToastUtil;

public final class ComposeDialogClickListener implements View.OnClickListener {
    public final int type;

    public ComposeDialogClickListener(DialogFragment dialogFragment, int i) {
        this.type = i;
        this.host = dialogFragment;
    }

    public final DialogFragment host;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ComposeBoxDialog composeDialog = (ComposeBoxDialog) this.host;
                Intrinsics.checkNotNullParameter(composeDialog, "this$0");
                int count = composeDialog.count;
                // count is whatever ComposeBoxDialog's text watcher last parsed. A 0 from
                // unparsable text, or any negative number, stops here with a toast saying the
                // amount cannot be zero or less.
                if (count <= 0) {
                    ToastUtil.show("数量不能小于等于0");
                    return;
                } else {
                    composeDialog.onCountChanged.invoke(Integer.valueOf(count));
                    return;
                }
            case 1:
                GameSingingDialog singingDialog = (GameSingingDialog) this.host;
                int initialFlag = GameSingingDialog.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                MessageDialog messageDialog = new MessageDialog(WebUrls.tonalityRecordUrl);
                messageDialog.show(singingDialog.getParentFragmentManager(), messageDialog.getTag());
                return;
            default:
                RoomConfigDialog configDialog = (RoomConfigDialog) this.host;
                int defaultFlag = RoomConfigDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(configDialog, "this$0");
                RoomInfoBean roomInfoBean = configDialog.roomInfo;
                Intrinsics.checkNotNull(roomInfoBean);
                EditBgRoomDialog editBgRoomDialog = new EditBgRoomDialog(roomInfoBean);
                // Shown on the parent fragment manager before the dismiss, so the background
                // editor outlives the config dialog.
                editBgRoomDialog.show(configDialog.getParentFragmentManager(), editBgRoomDialog.getTag());
                configDialog.dismiss();
                return;
        }
    }
}
