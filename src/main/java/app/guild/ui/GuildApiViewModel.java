/*
 * View model that holds a GuildApi. getApi returns it, or throws an uninitialized-property
 * exception while api is still null.
 */
package app.guild.ui;

import app.base.BaseModel;
import app.mine.api.GuildApi;

public final class GuildApiViewModel extends BaseModel {

    public GuildApi api;

    public final GuildApi getApi() {
        GuildApi guildApi = api;
        if (guildApi != null) {
            return guildApi;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
