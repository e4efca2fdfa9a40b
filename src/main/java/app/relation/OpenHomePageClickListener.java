/*
 * Opens the personal home page for a user id fixed at construction, passing it under the
 * extraCommon key, the same route and key used by ClickHandler2's rank item case.
 */
package app.relation;

import android.view.View;

import router.Router;

public final class OpenHomePageClickListener implements View.OnClickListener {
    public final int userId;

    public OpenHomePageClickListener(int userId) {
        this.userId = userId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", this.userId).navigation();
    }
}
