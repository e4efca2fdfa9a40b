package app.relation;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;

/**
 * The couple panel of the home page's data page (the page's branch of app.relation.ClickHandler2,
 * whose other branches hold room and settings screens): opens the couple-link screen with the
 * page's user as JSON in "userData".
 */
public final class RelationPanelClickListener implements View.OnClickListener {
    public final PersonalDataFragment fragment;

    public RelationPanelClickListener(PersonalDataFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ARouter.getInstance().build("/module_main/RelationActivity").withString("userData", GsonUtils.toJson(fragment.getUserCenterData())).navigation();
    }
}
