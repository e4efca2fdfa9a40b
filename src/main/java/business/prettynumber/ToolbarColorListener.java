/*
 * Switches the toolbar and status bar between a dark and a light scheme as the collapsing
 * toolbar's scrim is shown or hidden.
 */
package business.prettynumber;

import android.graphics.drawable.Drawable;

import androidx.core.view.ViewCompat;

import business.databinding.BeautifulNumberBinding;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;

public final class ToolbarColorListener implements XCollapsingToolbarLayout.OnScrimsListener {
    public final BeautifulNumberBinding binding;
    public final BeautifulNumberActivity activity;

    public ToolbarColorListener(BeautifulNumberBinding beautifulNumberBinding, BeautifulNumberActivity beautifulNumberActivity) {
        this.binding = beautifulNumberBinding;
        this.activity = beautifulNumberActivity;
    }

    @Override
    public final void onScrimsChanged(boolean shown) {
        com.gyf.immersionbar.ImmersionBar immersionBar;
        // With the scrim shown, MEASURED_STATE_MASK is 0xFF000000, so the title and navigation
        // icon turn opaque black and the status bar gets dark icons. With it hidden, -1 is
        // 0xFFFFFFFF, opaque white, with light status-bar icons.
        if (shown) {
            this.binding.toolbar.setTitleTextColor(ViewCompat.MEASURED_STATE_MASK);
            Drawable navigationIcon3 = this.binding.toolbar.getNavigationIcon();
            // A toolbar without a navigation icon skips tinting.
            if (navigationIcon3 != null) {
                navigationIcon3.setTint(ViewCompat.MEASURED_STATE_MASK);
            }
            immersionBar = com.gyf.immersionbar.ImmersionBar.with(this.activity);
            // The dark-font setting takes effect only when init() is called after it.
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();
            return;
        }
        this.binding.toolbar.setTitleTextColor(-1);
        Drawable navigationIcon4 = this.binding.toolbar.getNavigationIcon();
        if (navigationIcon4 != null) {
            navigationIcon4.setTint(-1);
        }
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this.activity);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }
}
