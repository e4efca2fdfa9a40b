/*
 * Context-available listener that injects a HiltActivityBase as a CommentActivity, but only the
 * first time it fires. It sets the activity's injected flag, casts the lazily built component to
 * CommentActivity_GeneratedInjector and passes the activity in.
 */
package app.square;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentActivity_GeneratedInjector;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public InjectOnContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            CommentActivity_GeneratedInjector injector = (CommentActivity_GeneratedInjector) this.activity.generatedComponent();
            // Throws ClassCastException if the activity is any subclass other than
            // CommentActivity.
            CommentActivity commentActivity = (CommentActivity) this.activity;
            injector.injectCommentActivity(commentActivity);
        }
    }
}
