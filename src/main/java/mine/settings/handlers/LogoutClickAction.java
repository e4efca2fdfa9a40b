package mine.settings.handlers;

import android.view.View;

import app.dialog2.ConfirmDialog;
import cn.renbetia.melody.R;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import mm.k_2;
import zl.o_2;

public final class LogoutClickAction extends mm.l_2 implements lm.l_2 {
    public final SettingsActivity activity;

    public LogoutClickAction(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        k_2.f((View) obj, "it");
        int defaultId = ConfirmDialog.DEFAULT_ID;
        SettingsActivity settingsActivity = activity;
        ConfirmDialog dialog = ConfirmDialog.Creator.newInstance("确定退出登录?", settingsActivity.getResources().getString(R.string.common_comfirm), settingsActivity.getResources().getString(R.string.common_cancel), new LogoutConfirmAction(settingsActivity));
        dialog.show(settingsActivity.getSupportFragmentManager(), "commondialog");
        return o_2.a;
    }
}
