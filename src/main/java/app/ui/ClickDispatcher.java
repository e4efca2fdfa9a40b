/*
 * One click listener shared by unrelated screens, where the int kind fixed at construction selects
 * both how target is cast and what a click does. The actions are: leave the logoff screen, open
 * the privacy policy page, request gallery permissions for a seat fragment, pick a kick-out time,
 * open the new-order dialog, or forward to the bottom bar's primary action. target must be the
 * type its kind expects, or the cast in onClick throws ClassCastException.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.room.PermissionRequest;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import app.config.WebUrls;
import app.room.create.GalleryPermissionListener;
import app.room.create.SeatFragment;
import app.room.order.NewOrderDialog;
import app.room.order.OrderListDialog;
import media.MediaTypes;
import room.dialog.KickoutTimeDialog;
import router.Router;
import kotlin.collections.CollectionsKt;

import java.util.EnumSet;
import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; any other value falls through to the bottom-bar branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LogoffAccountActivity activity = (LogoffAccountActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.target;
                Router.getInstance().getClass();
                Router.build("/module_web/WebActivity").withString("url", WebUrls.privacyPolicyUrl).navigation(activity);
                return;
            }
            case 2: {
                SeatFragment fragment = (SeatFragment) this.target;
                // The permission list depends on the API level: on 33 and above both media read
                // permissions are requested, below it only the external-storage read permission,
                // so API 32 asks for READ_EXTERNAL_STORAGE alone.
                List list = Build.VERSION.SDK_INT >= 33
                        ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"})
                        : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                EnumSet set = MediaTypes.allTypes();
                FragmentActivity activity = fragment.requireActivity();
                // The grant result goes to GalleryPermissionListener together with the fragment
                // and the full media-type set.
                new PermissionRequest(activity).permissions(list).request(new GalleryPermissionListener(fragment, set));
                return;
            }
            case 3: {
                KickoutTimeDialog dialog = (KickoutTimeDialog) this.target;
                // A fixed value is passed; NewMobileClickDispatcher's case 3 passes 10080 to the
                // same method, so each listener instance makes one fixed choice.
                dialog.selectTime(1440);
                return;
            }
            case 4: {
                OrderListDialog dialog = (OrderListDialog) this.target;
                OrderListDialog.NewOrderListener listener = new OrderListDialog.NewOrderListener(dialog);
                RoomInfoBean roomInfo = dialog.roomInfo;
                // The new-order dialog gets this dialog's room info and a listener built around
                // this dialog.
                NewOrderDialog newOrderDialog = new NewOrderDialog(roomInfo, listener);
                // Shown on the parent fragment manager, so it sits beside the list dialog rather
                // than inside it.
                newOrderDialog.show(dialog.getParentFragmentManager(), newOrderDialog.getTag());
                return;
            }
            default: {
                BottomBarView bottomBar = (BottomBarView) this.target;
                BottomBarView.Listener listener = bottomBar.listener;
                // The bottom bar's listener may be unset, in which case the click does nothing.
                if (listener != null) {
                    listener.onPrimaryActionClick();
                }
                return;
            }
        }
    }
}
