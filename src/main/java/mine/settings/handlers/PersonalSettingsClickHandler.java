/*
 * One click listener class shared by several screens. kind picks the behaviour, and target is cast
 * to the type that kind expects. Kind 0 acts as a back press on the blacklist screen; 1 posts an
 * event for a selected online user; 2 dismisses a GameObtainDialog; 3 replaces a RoomMicDialog
 * with a MicManageDialog. Any other kind passes the target and the view to ChatView.a.
 */
package mine.settings.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import com.star.cosmo.room.utils.RoomManager;
import event.OnlineUserSelectedEvent;
import room.dialog.GameObtainDialog;
import room.dialog.MicManageDialog;
import room.dialog.RoomMicDialog;

public final class PersonalSettingsClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; if target is not the type that branch casts to, it throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public PersonalSettingsClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                ComponentActivity activity = (BlackListActivity) target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                OnlineUserBean.User user = (OnlineUserBean.User) target;
                RoomManager.Companion.getInstance();
                // 点击的不是自己时发送事件并关闭顶部页面
                if (RoomManager.getCurrentUserId() != user.getUser_id()) {
                    OnlineUserSelectedEvent event = new OnlineUserSelectedEvent(user);
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    // Whatever activity is on top at that moment is finished, which need not be
                    // the one hosting this view.
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                }
                return;
            }
            case 2: {
                DialogFragment dialog = (GameObtainDialog) target;
                dialog.dismiss();
                return;
            }
            case 3: {
                RoomMicDialog dialog = (RoomMicDialog) target;
                // MicManageDialog receives the mic dialog's position plus one, for example 0
                // becomes 1.
                int position = dialog.position + 1;
                RoomInfoBean roomInfo = dialog.roomInfo;
                MicManageDialog micManageDialog = new MicManageDialog(roomInfo, position);
                // The new dialog is shown on the mic dialog's parent fragment manager before the
                // mic dialog is dismissed.
                micManageDialog.show(dialog.getParentFragmentManager(), micManageDialog.getTag());
                dialog.dismiss();
                return;
            }
            default:
                ChatView.a((UserCenterData) target, it);
                return;
        }
    }
}
