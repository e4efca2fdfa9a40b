package decoration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseInjectActivity owner;

    public ContextAvailableListener(BaseInjectActivity baseInjectActivity) {
        this.owner = baseInjectActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity baseInjectActivity = this.owner;
        // The injected flag keeps injection to once, even if a context becomes available again.
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            // The component must implement ActivityInjector, otherwise this cast throws.
            ActivityInjector injector = (ActivityInjector) baseInjectActivity.generatedComponent();
            // Injection target must be a DecorationActivity
            DecorationActivity activity = (DecorationActivity) baseInjectActivity;
            injector.inject3();
        }
    }
}
