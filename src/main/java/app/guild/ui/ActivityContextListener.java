/*
 * Runs Hilt field injection for a HiltGuildMessageActivity once its context becomes available. It
 * gets the injector from the activity's generated component and passes it the activity cast to
 * GuildDataActivity.
 */
package app.guild.ui;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltGuildMessageActivity activity;

    public ActivityContextListener(HiltGuildMessageActivity hiltGuildMessageActivity) {
        activity = hiltGuildMessageActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltGuildMessageActivity activity = this.activity;
        // The injected flag is set before injecting, so a repeated context callback does nothing
        // and injection runs at most once per activity.
        if (!activity.injected) {
            activity.injected = true;
            com.star.cosmo.mine.ui.guild.GuildDataActivity_GeneratedInjector injector = (com.star.cosmo.mine.ui.guild.GuildDataActivity_GeneratedInjector) activity.generatedComponent();
            // The activity must be a GuildDataActivity, or this cast throws ClassCastException.
            GuildDataActivity guildDataActivity = (GuildDataActivity) activity;
            injector.injectGuildDataActivity(guildDataActivity);
        }
    }
}
