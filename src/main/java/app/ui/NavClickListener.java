package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for several screens chosen by kind. 0 goes back on the login-password screen, 1
 * dismisses the kick-out dialog, and any other value goes back on the bill screen (the bottom bar's
 * menu click is BottomBarMenuClickListener).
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                // KickoutTimeDialog
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (com.google.android.material.bottomsheet.BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            // Every kind other than 0 and 1 lands here, so target must then be a BillActivity.
            default: {
                ComponentActivity activity = (ComponentActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
