/*
 * Click handler that shows a confirm/cancel dialog for logout. Its positive callback is a
 * LogoutConfirmAction for the same activity, which performs the logout. The click itself changes
 * no state.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.common.dialog.CommonDialog;
import cn.renbetia.melody.R;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LogoutClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsActivity activity;

    public LogoutClickAction(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SettingsActivity settingsActivity = activity;
        // The prompt is a literal string, while both button labels are read from resources. The
        // callback gets the same settings activity.
        CommonDialog dialog = CommonDialog.Companion.newInstance("确定退出登录?", settingsActivity.getResources().getString(R.string.common_comfirm), settingsActivity.getResources().getString(R.string.common_cancel), new LogoutConfirmAction(settingsActivity));
        // The dialog is shown through the activity's support fragment manager under the tag
        // commondialog.
        dialog.show(settingsActivity.getSupportFragmentManager(), "commondialog");
        return Unit.INSTANCE;
    }
}
