/*
 * Click handler that opens the career input screen for a result. It passes the current job text
 * from the activity's userInfo under the extraCommon key. A null job is sent as an empty string so
 * the target always receives a string, and the result returns under request code 35.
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

public final class OpenCareerInputClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public OpenCareerInputClick(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard buildPostcard = RouteUtils.buildPostcard((View) obj, "it", "/module_mine/CareerInputActivity");
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        // userInfo is read after the postcard is built. If userInfo is not yet set, the throw
        // happens before any navigation starts.
        UserInfoBean userInfoBean = editPersonalProfileActivity.userInfo;
        if (userInfoBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String job = userInfoBean.getJob();
        if (job == null) {
            job = "";
        }
        // Example: a user with no job set opens the editor with an empty extraCommon value.
        buildPostcard.withString("extraCommon", job).navigation(editPersonalProfileActivity, 35);
        return Unit.INSTANCE;
    }
}
