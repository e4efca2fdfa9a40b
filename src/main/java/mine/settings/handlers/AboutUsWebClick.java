/*
 * Click handler that opens the web page route with a recharge URL chosen from the current login
 * state. A logged-in user whose guild id is above zero gets the guild recharge URL. Every other
 * case gets the ordinary recharge URL: logged out, no login info, no guild, or a guild id of zero
 * or below. The chosen URL goes under the "url" extra, and navigation starts from the held
 * activity.
 */
package mine.settings.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import app.config.WebUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.Router;
import app.data.UserInfoStore;

public final class AboutUsWebClick extends Lambda implements Function1 {
    public final AboutUsActivity activity;

    public AboutUsWebClick(AboutUsActivity aboutUsActivity) {
        super(1);
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws if the argument is not a View, and the check throws on null. The view is
        // not used after this.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        UserInfoStore.Companion companion = UserInfoStore.companion;
        Postcard build;
        String rechargeUrl;
        if (companion.getInstance().isLoggedIn()) {
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            Guild guild = null;
            // A null login info and a null guild both take the ordinary recharge URL in the else
            // branch below.
            if ((loginUserInfo != null ? loginUserInfo.getGuild() : null) != null) {
                LoginUserInfoBean loginUserInfo2 = companion.getInstance().getLoginUserInfo();
                if (loginUserInfo2 != null) {
                    guild = loginUserInfo2.getGuild();
                }
                // The guild is read from the store a second time, and this check throws if that
                // second read yields null.
                Intrinsics.checkNotNull(guild);
                // Example: guild id 12 selects the guild recharge URL, while id 0 selects the
                // ordinary one.
                if (guild.getGuild_id() > 0) {
                    build = Router.build("/module_web/WebActivity");
                    rechargeUrl = WebUrls.guildRechargeUrl;
                } else {
                    build = Router.build("/module_web/WebActivity");
                    rechargeUrl = WebUrls.rechargeUrl;
                }
            } else {
                build = Router.build("/module_web/WebActivity");
                rechargeUrl = WebUrls.rechargeUrl;
            }
        } else {
            build = Router.build("/module_web/WebActivity");
            rechargeUrl = WebUrls.rechargeUrl;
        }
        build.withString("url", rechargeUrl).navigation(this.activity);
        return Unit.INSTANCE;
    }
}
