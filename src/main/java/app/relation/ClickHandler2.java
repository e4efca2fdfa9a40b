/*
 * Dispatches clicks for six unrelated targets through one listener class. The type given to the
 * constructor fixes both what the target must be and what a click does. Types 0 to 4 each cast the
 * target to one specific screen, dialog or item, and every other value treats it as the poster
 * publishing activity. A mismatched target and type therefore fails at the cast on the first
 * click.
 */
package app.relation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog2.ConfirmDialog;
import com.star.cosmo.room.utils.RoomManager;
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import room.dialog.ConfirmDialogListener;
import room.dialog.GameSingingDialog;
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog;
import router.Router;
import toast.ToastUtil;

/** One click listener shared by several screens; {@code type} selects the action. */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Set once at construction. The cases below show which target class each value expects.
     */
    public final int type;
    public final Object target;

    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                PersonalDataFragment fragment = (PersonalDataFragment) this.target;
                // The fragment's user data is serialized with Gson and passed as a JSON string
                // under the userData extra.
                ARouter.getInstance().build("/module_main/RelationActivity").withString("userData", GsonUtils.toJson(fragment.getUserCenterData())).navigation();
                return;
            case 1:
                GeneralSettingActivity settingActivity = (GeneralSettingActivity) this.target;
                settingActivity.onBackPressed();
                return;
            case 2:
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) this.target;
                // A sender id of 0 means a hidden sender. Only a toast naming a mystery person is
                // shown, and no profile opens.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.showToast("神秘人");
                    return;
                } else {
                    Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                    return;
                }
            case 3:
                GameSingingDialog singingDialog = (GameSingingDialog) this.target;
                singingDialog.dismiss();
                return;
            case 4:
                VoiceRoomConfigDialog configDialog = (VoiceRoomConfigDialog) this.target;
                // Only the room owner may continue. Anyone else gets a toast saying only the owner
                // can dissolve the room.
                if (!RoomManager.Companion.getInstance().isRoomOwner()) {
                    ToastUtil.showToast("只有房主才可以解散房间");
                    return;
                } else {
                    // The confirm dialog is stored on the config dialog before it is shown. The
                    // show call reads its tag back from that stored field and uses the config
                    // dialog's parent fragment manager.
                    ConfirmDialogListener listener = new ConfirmDialogListener(configDialog);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.content = "解散房间将清空房间人员哦～";
                    confirmDialog.confirmText = "确定";
                    confirmDialog.cancelText = "取消";
                    confirmDialog.listener = listener;
                    configDialog.confirmDialog = confirmDialog;
                    FragmentManager parentFragmentManager = configDialog.getParentFragmentManager();
                    Fragment shownDialog = configDialog.confirmDialog;
                    confirmDialog.show(parentFragmentManager, shownDialog.getTag());
                    return;
                }
            default:
                // Reached by any type other than 0 to 4.
                PublishPosterActivity posterActivity = (PublishPosterActivity) this.target;
                posterActivity.onBackPressed();
                return;
        }
    }
}
