/*
 * No-argument action that opens the second web page route. It picks the recharge URL the same way
 * as the about-page click handler: the guild recharge URL only when a logged-in user's guild id is
 * above zero, otherwise the ordinary recharge URL. After starting navigation it writes one log
 * line through the toast utility. That line holds the app version name, a fixed release app type,
 * the debug flag, the configured API URL and the storage bucket constant.
 */
package mine.settings.handlers;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.AppUtils;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import app.config.ApiConfig;
import app.config.WebUrls;
import com.star.cosmo.common.cos.Constants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.Router;
import app.data.UserInfoStore;
import toast.ToastUtil;

public final class AboutUsWebLogAction extends Lambda implements Function0 {
    public final AboutUsActivity activity;

    public AboutUsWebLogAction(AboutUsActivity aboutUsActivity) {
        super(0);
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke() {
        UserInfoStore.Companion companion = UserInfoStore.companion;
        Postcard build;
        String rechargeUrl;
        if (companion.getInstance().isLoggedIn()) {
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            Guild guild = null;
            // Missing login info and a missing guild both fall to the ordinary recharge URL.
            if ((loginUserInfo != null ? loginUserInfo.getGuild() : null) != null) {
                LoginUserInfoBean loginUserInfo2 = companion.getInstance().getLoginUserInfo();
                if (loginUserInfo2 != null) {
                    guild = loginUserInfo2.getGuild();
                }
                // The guild comes from a fresh read of the store, and this check throws if that
                // read returns null.
                Intrinsics.checkNotNull(guild);
                // Example: a guild id of 5 routes to the guild recharge page, while 0 or a
                // negative id routes to the ordinary one.
                if (guild.getGuild_id() > 0) {
                    build = Router.build("/module_web/WebActivityV2");
                    rechargeUrl = WebUrls.guildRechargeUrl;
                } else {
                    build = Router.build("/module_web/WebActivityV2");
                    rechargeUrl = WebUrls.rechargeUrl;
                }
            } else {
                build = Router.build("/module_web/WebActivityV2");
                rechargeUrl = WebUrls.rechargeUrl;
            }
        } else {
            build = Router.build("/module_web/WebActivityV2");
            rechargeUrl = WebUrls.rechargeUrl;
        }
        build.withString("url", rechargeUrl).navigation(this.activity);
        // This line is written on every call, whichever branch chose the URL. AppType is the
        // literal text release and is not read from the build. The API URL is taken from a held
        // value through getValue() and cast to String.
        ToastUtil.log("appVersionName:" + AppUtils.getAppVersionName() + "|AppType:release|isTestingEnv:" + AppSessionKt.isDebug() + "|url:" + (String) ApiConfig.apiUrl.getValue() + "|Cos:" + Constants.BUCKET);
        return Unit.INSTANCE;
    }
}
