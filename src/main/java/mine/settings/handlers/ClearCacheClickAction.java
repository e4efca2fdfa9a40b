package mine.settings.handlers;

import android.view.View;

import app.ui3.CommonViewModelTask;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import mm.k_2;
import zl.o_2;

public final class ClearCacheClickAction extends mm.l_2 implements lm.l_2 {
    public final SettingsActivity activity;

    public ClearCacheClickAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        k_2.f((View) obj, "it");
        int zeroFlag = SettingsActivity.ZERO_FLAG;
        CommonViewModel commonViewModel = (CommonViewModel) activity.viewModelLazy.getValue();
        commonViewModel.getClass();
        androidx.datastore.preferences.protobuf.y0_2.e(commonViewModel, new CommonViewModelTask(commonViewModel, null));
        return o_2.a;
    }
}
