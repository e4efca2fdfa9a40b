/*
 * Single click listener whose behaviour is chosen by type. Type 0 is RoomBgAdapter2's row click,
 * with the adapter as target and the RoomBgBeanItem as data. Any other type casts target and data
 * to PermissionActivity and Dialog and passes them, with the clicked view, to
 * PermissionActivity.a.
 */
package app.room;

import android.app.Dialog;
import android.view.View;

import com.star.cosmo.room.bean.RoomBgBeanItem;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public DispatchClickListener(Object target,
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
                // RoomBgAdapter2.convert 的 item 点击: 单选背景
                RoomBgAdapter2 adapter = (RoomBgAdapter2) target;
                RoomBgBeanItem item = (RoomBgBeanItem) data;
                // Every item is cleared before the clicked one is set, which keeps exactly one
                // background selected.
                for (RoomBgBeanItem bgItem : adapter.getData()) {
                    bgItem.setSelect(false);
                }
                item.setSelect(true);
                RoomBgAdapter2.OnBgSelectListener listener = adapter.listener;
                if (listener != null) {
                    listener.onSelected(item);
                }
                // The whole list is redrawn so each row's convert shows or hides iv_select_bg from
                // the new flags. The listener has already been told of the choice at this point.
                adapter.notifyDataSetChanged();
                break;
            }
            default:
                PermissionActivity.a((PermissionActivity) target, (Dialog) data, view);
                break;
        }
    }
}
