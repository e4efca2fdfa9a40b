package mine.settings.handlers;

import android.view.View;

import app.common.Router;
import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import mm.k_2;
import zl.o_2;

public final class NicknameEditAction extends mm.l_2 implements lm.l_2 {
    public final EditPersonalProfileActivity activity;

    public NicknameEditAction(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        k_2.f((View) obj, "it");
        EditPersonalProfileActivity editPersonalProfileActivity = activity;
        if (!(editPersonalProfileActivity.userInfo == null)) {
            Postcard withString = Router.build("/module_mine/InputContentActivity").withString("extraCommon", editPersonalProfileActivity.userInfo.getNickname());
            withString.navigation(editPersonalProfileActivity, 34);
        }
        return o_2.a;
    }
}
