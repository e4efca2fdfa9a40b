/*
 * Reacts to scrim changes of the collapsing header on the personal home page. When the scrim is
 * shown, the toolbar title, navigation icon and action icon turn black and the status bar uses
 * dark text. When it is hidden, they all turn white and the status bar text is light. Both
 * branches end in the same ImmersionBar calls, so the status bar matches the toolbar tint.
 */
package app.relation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import com.star.cosmo.main.databinding.MainActivityPersonalHomePageBinding;

/** Switches the toolbar between dark and light tint as the header collapses. */
public final class ToolbarStateListener implements XCollapsingToolbarLayout.OnScrimsListener {
    public final MainActivityPersonalHomePageBinding binding;
    public final PersonalHomePageActivity activity;

    public ToolbarStateListener(MainActivityPersonalHomePageBinding binding, PersonalHomePageActivity personalHomePageActivity) {
        this.binding = binding;
        this.activity = personalHomePageActivity;
    }

    @Override // com.star.cosmo.common.view.XCollapsingToolbarLayout.OnScrimsListener
    public final void onScrimsChanged(boolean shown) {
        ImmersionBar immersionBar;
        boolean darkFont;
        if (shown) {
            this.binding.toolbar.setTitleTextColor(Color.BLACK);
            Drawable navigationIcon = this.binding.toolbar.getNavigationIcon();
            // The toolbar may have no navigation icon, so tinting is skipped when it is null.
            if (navigationIcon != null) {
                navigationIcon.setTint(Color.BLACK);
            }
            this.binding.actionIcon.setColorFilter(Color.BLACK);
            immersionBar = ImmersionBar.with(this.activity);
            darkFont = true;
        } else {
            this.binding.toolbar.setTitleTextColor(Color.WHITE);
            Drawable navigationIcon2 = this.binding.toolbar.getNavigationIcon();
            if (navigationIcon2 != null) {
                navigationIcon2.setTint(Color.WHITE);
            }
            this.binding.actionIcon.setColorFilter(Color.WHITE);
            immersionBar = ImmersionBar.with(this.activity);
            darkFont = false;
        }
        // statusBarDarkFont only sets the option, and init then applies it.
        immersionBar.statusBarDarkFont(darkFont);
        immersionBar.init();
    }
}
