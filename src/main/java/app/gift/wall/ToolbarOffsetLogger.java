package app.gift.wall;

import com.star.cosmo.common.view.XCollapsingToolbarLayout;

public final class ToolbarOffsetLogger implements XCollapsingToolbarLayout.OnScrimsListener {
    @Override
    public final void onScrimsChanged(boolean alpha) {
        // Passes text like "alpha2:true" to c_2.a; nothing else reacts to the scrim change.
        StringBuilder sb = new StringBuilder("alpha2:");
        sb.append(alpha);
        com.blankj.utilcode.util.LogUtils.d(sb.toString());
    }
}
