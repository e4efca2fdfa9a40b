package app.gift.wall;

import com.star.cosmo.common.view.XCollapsingToolbarLayout;

public final class ToolbarOffsetLogger implements XCollapsingToolbarLayout.OnScrimsListener {
    @Override
    public final void onScrimsChanged(boolean alpha) {
        // Logs text like "alpha2:true"; nothing else reacts to the scrim change.
        StringBuilder sb = new StringBuilder("alpha2:");
        sb.append(alpha);
        com.blankj.utilcode.util.LogUtils.d(sb.toString());
    }
}
