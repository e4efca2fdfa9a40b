/*
 * Routes to the personal home page path on every click, passing the stored user id as the
 * extraCommon int extra.
 */
package main.relation;

import android.view.View;

import router.Router;

public final class UserHomeClickListener implements View.OnClickListener {
    public final int userId;

    public UserHomeClickListener(int i) {
        this.userId = i;
    }

    @Override
    public final void onClick(View view) {
        Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", this.userId).navigation();
    }
}
