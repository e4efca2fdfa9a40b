package app.room;

import android.app.Dialog;
import android.view.View;

import com.star.cosmo.room.bean.ManagerSettingEntity;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

/**
 * Click listener shared by two callers, picked by type. Type 0 reports a manager entry's user id
 * to ManagerAdapter's listener.
 */
public final class ManagerSettingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public ManagerSettingClickListener(Object target,
                                       int type,
                                       Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0: {
                // ManagerAdapter 的 item 点击: 把用户 id 交给 listener
                ManagerAdapter adapter = (ManagerAdapter) target;
                ManagerSettingEntity entity = (ManagerSettingEntity) data;
                ManagerAdapter.ManagerActionListener listener = adapter.listener;
                if (listener != null) {
                    // entity.getUser() must be non-null when a listener is set, or this throws.
                    // Dismiss: ManagerRoleListener sends onAddManager with is_set_admin 0, which takes the
                    // admin role away (the setting button's onRemoveManager sends 1).
                    listener.onAddManager(entity.getUser().getUser_id());
                }
                break;
            }
            default:
                // Any other type needs a PermissionActivity target and a Dialog as data.
                PermissionActivity.c((PermissionActivity) target, (Dialog) data, view);
                break;
        }
    }
}
