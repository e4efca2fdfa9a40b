/*
 * Click handler that opens the self-introduction input screen for a result. It seeds the screen
 * with the private_sign text from the activity's userInfo under the extraCommon key. A null
 * signature becomes an empty string, and the result comes back under request code 36.
 */
package mine.settings.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.RouteUtils;

public final class OpenIntroduceInputClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public OpenIntroduceInputClick(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard buildPostcard = RouteUtils.buildPostcard((View) obj, "it", "/module_mine/IntroduceInputActivity");
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        // An unset userInfo throws here, after the postcard is built but before navigation, so
        // nothing opens.
        UserInfoBean userInfoBean = editPersonalProfileActivity.userInfo;
        if (userInfoBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String private_sign = userInfoBean.getPrivate_sign();
        if (private_sign == null) {
            private_sign = "";
        }
        // Example: a stored signature of hello arrives as extraCommon hello, while a missing one
        // arrives as an empty string.
        buildPostcard.withString("extraCommon", private_sign).navigation(editPersonalProfileActivity, 36);
        return Unit.INSTANCE;
    }
}
