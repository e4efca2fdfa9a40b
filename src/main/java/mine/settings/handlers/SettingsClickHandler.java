/*
 * A click listener shared by several screens, where kind selects the action and target is cast to
 * the type that action needs. Kind 0 acts as a back press on the input content screen, and 1 opens
 * a GameSingingSelectDialog over a GameSingingDialog. Any other kind opens room manager settings
 * from a RoomConfigDialog, but only for the room owner.
 */
package mine.settings.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.star.cosmo.room.utils.RoomManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.InputContentActivity;
import com.star.cosmo.room.bean.RoomInfoBean;

import router.Router;
import room.dialog.GameSingingDialog;
import room.dialog.GameSingingSelectCallback;
import room.dialog.GameSingingSelectDialog;
import room.dialog.RoomConfigDialog;
import toast.ToastUtil;

public final class SettingsClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; if kind and the target's type don't match, the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SettingsClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                ComponentActivity activity = (InputContentActivity) target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                GameSingingDialog dialog = (GameSingingDialog) target;
                // The select dialog gets the singing dialog's data and a callback bound to that
                // dialog, and the singing dialog is left open.
                GameSingingSelectDialog selectDialog = new GameSingingSelectDialog(dialog.data, new GameSingingSelectCallback(dialog));
                selectDialog.show(dialog.getParentFragmentManager(), selectDialog.getTag());
                return;
            }
            default: {
                RoomConfigDialog dialog = (RoomConfigDialog) target;
                // 只有房主可以进入管理员设置
                if (!RoomManager.Companion.getInstance().isOwner()) {
                    ToastUtil.show("\u53ea\u6709\u623f\u4e3b\u624d\u6709\u64cd\u4f5c\u7ba1\u7406\u5458\u6743\u9650");
                } else {
                    Postcard postcard = Router.build("/module_room/ManagerSettingActivity");
                    RoomInfoBean roomInfo = dialog.roomInfo;
                    // With no room info, the room id sent is 0.
                    postcard.withInt("extraRoomID", roomInfo != null ? roomInfo.getRoom_id() : 0).navigation();
                    // The config dialog closes only on the owner path; a non-owner keeps it open
                    // and sees just a toast.
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
