/*
 * Opens the global rank screen: a click gets the Router instance and navigates to the module_room
 * GlobalRankActivity route.
 */
package app.home;

import android.view.View;

import router.Router;

public final class RankClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = HomeFragment2.DEFAULT;
        Router.getInstance();
        Router.build("/module_room/GlobalRankActivity")
                .navigation();
    }
}
