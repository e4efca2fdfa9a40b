/*
 * Click handler for the publish button in SquareFragment. It reads the logged-in user's info from
 * UserInfoStore. When identity_verified is 0, it shows a CommonDialog offering real-name
 * verification, with RealNameDialogCallback handling the buttons. Otherwise it routes straight to
 * the publish poster activity, and it returns Unit either way.
 */
package app.square;

import com.star.cosmo.square.ui.SquareFragment;

import android.view.View;

import cn.renbetia.melody.R;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import com.star.cosmo.common.dialog.CommonDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.Router;
import app.data.UserInfoStore;

public final class PublishClickAction extends Lambda implements Function1 {
    public final SquareFragment fragment;

    public PublishClickAction(SquareFragment squareFragment) {
        super(1);
        this.fragment = squareFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo;
        // If there is no login info, or the login info has no user info, userInfo stays null and
        // the check below lets publishing go ahead.
        if (loginUserInfo != null) {
            userInfo = loginUserInfo.getUserInfo();
        } else {
            userInfo = null;
        }
        SquareFragment squareFragment = this.fragment;
        // Publishing requires a verified identity; otherwise ask the user to verify first
        if (userInfo != null && userInfo.getIdentity_verified() == 0) {
            String str = squareFragment.getResources().getString(R.string.common_go_to_real_name_authentication);
            String str3 = squareFragment.getResources().getString(R.string.common_cancel);
            RealNameDialogCallback callback = new RealNameDialogCallback(squareFragment);
            CommonDialog dialog = CommonDialog.Companion.newInstance("发送动态需要实名", str, str3, callback);
            // Kept in the fragment's dialog field, replacing any earlier reference. It is shown in
            // the child fragment manager, so it belongs to this fragment.
            squareFragment.dialog = dialog;
            dialog.show(squareFragment.getChildFragmentManager(), "dialog");
        } else {
            Router.build("/module_square/publishPosterActivity").navigation(squareFragment.getActivity());
        }
        return Unit.INSTANCE;
    }
}
