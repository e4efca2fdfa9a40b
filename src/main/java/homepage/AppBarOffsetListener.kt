/*
 * Listens to the collapsing header's offset and sets the info panel's alpha from it on each
 * change.
 */
package homepage

import com.google.android.material.appbar.AppBarLayout
import com.star.cosmo.main.databinding.MainActivityPersonalHomePageBinding
import com.star.cosmo.main.user.PersonalHomePageActivity

/** Fades the user's info panel out as the home page's header collapses. */
class AppBarOffsetListener(
    private val binding: MainActivityPersonalHomePageBinding,
    private val activity: PersonalHomePageActivity
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // A zero range would divide by zero, and a finishing activity is skipped.
        if (range == 0 || activity.isFinishing) return
        // The offset is negative while collapsing: -150 in a 300 range gives alpha 0.5, and full
        // collapse gives 0.
        binding.userInfoPanel.alpha = 1f - Math.abs(verticalOffset).toFloat() / range
    }
}
