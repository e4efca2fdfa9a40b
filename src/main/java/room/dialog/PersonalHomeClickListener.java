/*
 * Click listener that routes to the personal home page activity and passes the user id given at
 * construction as the "extraCommon" int extra.
 */
package room.dialog;

import android.view.View;

public final class PersonalHomeClickListener implements View.OnClickListener {
    /**
     * Id sent to the target page; fixed when the listener is created.
     */
    public final int userId;

    public PersonalHomeClickListener(int i) {
        this.userId = i;
    }

    @Override
    public final void onClick(View view) {
        int i = PersonalInfoDialog.defaultStyle;
        router.Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", this.userId).navigation();
    }
}
