package app.home;

import android.view.View;

import router.ArouterInstance;

public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = HomeFragment2.DEFAULT;
        ArouterInstance.getInstance();
        // Opens the screen at this route path; the clicked view is not used.
        ArouterInstance.build("/module_search/SearchActivity")
                .navigation();
    }
}
