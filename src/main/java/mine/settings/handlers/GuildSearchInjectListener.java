/*
 * Context-available callback that injects the guild member search screen. On the first call it
 * sets injected, casts the owner's generated component to the screen's injector, and injects the
 * owner cast to GuildMemberSearchActivity.
 */
package mine.settings.handlers;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity_GeneratedInjector;

public final class GuildSearchInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final GuildSearchHiltBaseActivity owner;

    public GuildSearchInjectListener(GuildSearchHiltBaseActivity guildSearchHiltBaseActivity) {
        owner = guildSearchHiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GuildSearchHiltBaseActivity baseActivity = owner;
        if (!baseActivity.injected) {
            // Setting the flag first means later callbacks skip injection even if this one throws.
            baseActivity.injected = true;
            // A component or owner of another type makes these casts throw ClassCastException.
            GuildMemberSearchActivity_GeneratedInjector it = (GuildMemberSearchActivity_GeneratedInjector) baseActivity.generatedComponent();
            GuildMemberSearchActivity guildMemberSearchActivity = (GuildMemberSearchActivity) owner;
            it.injectGuildMemberSearchActivity(guildMemberSearchActivity);
        }
    }
}
