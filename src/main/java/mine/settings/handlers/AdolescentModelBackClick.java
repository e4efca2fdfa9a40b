package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

import toast.ToastUtil;

/**
 * The teen-mode screen's back button (its branch of app.dialog2.ProfileClickListener, which also
 * holds room dialogs that are not built): while the mode is on the screen stays open and says why.
 */
public final class AdolescentModelBackClick implements View.OnClickListener {
    public final AdolescentModelActivity activity;

    public AdolescentModelBackClick(AdolescentModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isAdolescentModeEnabled()) {
            ToastUtil.show("\u5f00\u542f\u9752\u5c11\u5e74\u6a21\u5f0f\u4e0b\u5c06\u65e0\u6cd5\u4f7f\u7528\u672c\u4ea7\u54c1\uff0c\u5982\u9700\u7ee7\u7eed\u4f7f\u7528App\uff0c\u8bf7\u5173\u95ed\u9752\u5c11\u5e74\u6a21\u5f0f\u3002");
            return;
        }
        activity.onBackPressed();
    }
}
