/*
 * Opens the search screen on click by building the module_search SearchActivity route with Router
 * and navigating to it.
 */
package app.home;

import android.view.View;

import router.Router;

public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = HomeFragment2.DEFAULT;
        Router.getInstance();
        Router.build("/module_search/SearchActivity")
                .navigation();
    }
}
