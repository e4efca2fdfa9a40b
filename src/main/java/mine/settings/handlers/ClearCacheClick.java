/*
 * Settings click handler that starts clearing the app cache in the background and updates the
 * cache panel at once.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.databinding.SettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

public final class ClearCacheClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SettingsActivity activity;

    public ClearCacheClick(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // GlobalScope with an empty context runs ClearCacheCoroutine on the default dispatcher,
        // unbound to the activity's lifecycle, so it keeps running if the screen closes.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCacheCoroutine(null));
        // The toast and the 0MB subtitle are set without waiting for the coroutine, so they appear
        // before the deletion has finished.
        ToastUtil.show("缓存已清空");
        ((SettingsBinding) this.activity.getMBinding()).cleanPanel.setSubTitle1("0MB");
    }
}
