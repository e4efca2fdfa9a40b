/*
 * Click handler that fetches the activity's CommonViewModel through viewModelLazy. It then
 * launches a new CommonViewModelTask on that view model through ViewModelLaunch.launch, and does
 * no other work itself.
 */
package mine.settings.handlers;

import android.view.View;

import app.ui3.CommonViewModelTask;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearCacheClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsActivity activity;

    public ClearCacheClickAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        CommonViewModel commonViewModel = (CommonViewModel) activity.viewModelLazy.getValue();
        // getClass() throws NullPointerException for a null view model before the task is created.
        commonViewModel.getClass();
        app.viewmodel.ViewModelLaunch.launch(commonViewModel, new CommonViewModelTask(commonViewModel, null));
        return Unit.INSTANCE;
    }
}
