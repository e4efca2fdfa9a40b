package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.wallet.ui.BillActivity;

import kotlin.jvm.internal.Intrinsics;
import room.dialog.KickoutTimeDialog;

/**
 * Click handler for several screens chosen by kind. 0 goes back on the login-password screen, 1
 * dismisses the kick-out dialog, 2 forwards a menu click, and any other value goes back on the
 * bill screen.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ComponentActivity activity = (SettingLoginPasswordActivity) obj;
                int state = SettingLoginPasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (KickoutTimeDialog) obj;
                int state = KickoutTimeDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 2: {
                BottomBarView bottomBarView = (BottomBarView) obj;
                int state = BottomBarView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                // With no listener set, the menu click is dropped.
                BottomBarView.OnActionListener listener = bottomBarView.actionListener;
                if (listener != null) {
                    listener.onMenuClick();
                }
                return;
            }
            // Every kind other than 0 to 2 lands here, so target must then be a BillActivity.
            default: {
                ComponentActivity activity = (BillActivity) obj;
                int state = BillActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
