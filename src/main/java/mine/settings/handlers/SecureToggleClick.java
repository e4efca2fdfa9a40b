/*
 * Click handler on the security screen for the real-name entry, with three cases. After a load
 * error it shows the loading view and fetches the certification again. While the certification is
 * still null, it sets pendingRealNameNavigation and shows the loading view. Once the certification
 * is present, it navigates straight away.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecureToggleClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public SecureToggleClick(SecureActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SecureActivity secureActivity = this.activity;
        // The error check comes first, so after a failed load a click starts a new fetch rather
        // than only waiting.
        if (secureActivity.hasLoadError) {
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingView(), true);
            SettingsViewModel viewModel = secureActivity.getViewModel();
            app.viewmodel.ViewModelLaunch.launch(viewModel, new FetchCertificationTask(viewModel, null));
        } else if (secureActivity.certification == null) {
            // 数据未就绪，加载完成后再跳转
            secureActivity.pendingRealNameNavigation = true;
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingView(), true);
        } else {
            secureActivity.navigateToCertification();
        }
        return Unit.INSTANCE;
    }
}
