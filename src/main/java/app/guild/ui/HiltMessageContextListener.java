/*
 * Injects a HiltGuildSquareActivity once its context is available. It obtains the
 * GuildMessageActivity injector from the activity's component and passes it the activity, guarded
 * by the activity's injected flag.
 */
package app.guild.ui;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.GuildMessageActivity;
import com.star.cosmo.mine.ui.guild.GuildMessageActivity_GeneratedInjector;

public final class HiltMessageContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltGuildSquareActivity activity;

    public HiltMessageContextListener(HiltGuildSquareActivity hiltGuildSquareActivity) {
        activity = hiltGuildSquareActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltGuildSquareActivity activity = this.activity;
        // The flag is set before injecting, so later context callbacks for the same activity do
        // nothing.
        if (!activity.injected) {
            activity.injected = true;
            GuildMessageActivity_GeneratedInjector injector = (GuildMessageActivity_GeneratedInjector) activity.generatedComponent();
            // Subclasses that aren't GuildMessageActivity fail here with ClassCastException.
            GuildMessageActivity guildMessageActivity = (GuildMessageActivity) activity;
            injector.injectGuildMessageActivity(guildMessageActivity);
        }
    }
}
