package app.home;

import android.view.View;

import router.ArouterInstance;

public final class RankClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = HomeFragment2.DEFAULT;
        ArouterInstance.getInstance();
        ArouterInstance.build("/module_room/GlobalRankActivity")
                .navigation();
    }
}
