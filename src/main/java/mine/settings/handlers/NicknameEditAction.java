/*
 * Click handler that opens the input-content screen with the current nickname in the extraCommon
 * extra. It asks for a result under request code 34, and does nothing while userInfo is null.
 */
package mine.settings.handlers;

import android.view.View;

import router.Router;
import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NicknameEditAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditPersonalProfileActivity activity;

    public NicknameEditAction(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditPersonalProfileActivity editPersonalProfileActivity = activity;
        // With userInfo null the click is ignored, so getNickname is never called on a null
        // object.
        if (!(editPersonalProfileActivity.userInfo == null)) {
            Postcard withString = Router.build("/module_mine/InputContentActivity").withString("extraCommon", editPersonalProfileActivity.userInfo.getNickname());
            // This navigation overload takes a request code, so the result comes back to this
            // activity.
            withString.navigation(editPersonalProfileActivity, 34);
        }
        return Unit.INSTANCE;
    }
}
