/*
 * Click listener with no state that opens the my-relationship screen through ARouter and ignores
 * the clicked view.
 */
package app.relation;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyRelationshipClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ARouter.getInstance().build("/module_main/MyRelationshipActivity").navigation();
    }
}
