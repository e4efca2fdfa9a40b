/*
 * Runnable that picks its action by type. Type 0 enters seat 0 when the user is not yet on a seat,
 * with PickerCallback toasting any failure. Any other type calls CameraView.a on the stored ref.
 */
package app.room.actions;

import app.room.create.RoomBaseActivity;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;

import com.star.cosmo.room.utils.RoomManager;

public final class TaskRunner implements Runnable {

    public final int type;
    public final Object ref;

    public TaskRunner(Object ref, int type) {
        this.type = type;
        this.ref = ref;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                RoomBaseActivity fragment = (RoomHostFragment) ref;
                int flag = RoomHostFragment.NO_FLAG;
                // Skipping when the user is already seated avoids sending a second enterSeat
                // request.
                if (!RoomManager.INSTANCE.getInstance().isOnSeat()) {
                    com.blankj.utilcode.util.LogUtils.d("progressHoldSeat");
                    fragment.getTRTCRoom().enterSeat(0,
                        new PickerCallback());
                }
                break;
            default:
                CameraView.a((CameraView) ref);
                break;
        }
    }
}
