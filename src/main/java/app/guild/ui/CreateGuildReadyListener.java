package app.guild.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;

public final class CreateGuildReadyListener implements OnContextAvailableListener {
    public final BaseCreateGuildActivity activity;

    public CreateGuildReadyListener(BaseCreateGuildActivity baseCreateGuildActivity) {
        this.activity = baseCreateGuildActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseCreateGuildActivity activity = this.activity;
        // The injected flag makes injection run only once, even if the context becomes available
        // again. The cast below fails for any subclass other than ApplyCreateGuildActivity.
        if (!activity.injected) {
            activity.injected = true;
            CreateGuildPresenter presenter = (CreateGuildPresenter) activity.generatedComponent();
            ApplyCreateGuildActivity applyCreateGuildActivity = (ApplyCreateGuildActivity) activity;
            presenter.inject();
        }
    }
}
