/*
 * Context-available listener that injects a HiltPublishPosterActivityBase as a
 * PublishPosterActivity through PublishPosterActivity_GeneratedInjector, but only the first time
 * it fires.
 */
package app.square;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.square.ui.PublishPosterActivity;
import com.star.cosmo.square.ui.PublishPosterActivity_GeneratedInjector;

public final class PublishPosterContextListener implements OnContextAvailableListener {
    public final HiltPublishPosterActivityBase activity;

    public PublishPosterContextListener(HiltPublishPosterActivityBase hiltPublishPosterActivityBase) {
        this.activity = hiltPublishPosterActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // The flag is set before injecting, so later callbacks skip injection even if this
            // attempt throws.
            this.activity.injected = true;
            PublishPosterActivity_GeneratedInjector injector = (PublishPosterActivity_GeneratedInjector) this.activity.generatedComponent();
            // Throws ClassCastException for any subclass other than PublishPosterActivity.
            PublishPosterActivity publishPosterActivity = (PublishPosterActivity) this.activity;
            injector.injectPublishPosterActivity(publishPosterActivity);
        }
    }
}
