/*
 * Opens the web activity through the router, with WebUrls.relationUrl as the url extra.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.main.user.MyRelationshipActivity;

import app.config.WebUrls;
import router.Router;

public final class OpenWebClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Router.build("/module_web/WebActivity").withString("url", WebUrls.relationUrl).navigation();
    }
}
