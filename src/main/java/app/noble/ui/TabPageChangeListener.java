/*
 * Keeps the TabLayout in step with the banner. On a page change it either consumes the hasLoaded
 * flag that TabSelectListener sets when a tab moved the banner, or scrolls to and selects the
 * matching tab. In the second case it sets pendingRefresh so TabSelectListener does not move the
 * banner back. Either way, it posts a BannerScaleRunnable to the main thread 200 ms later.
 */
package app.noble.ui;

import android.os.Handler;
import android.os.Looper;

import binding.NobleBinding;

import com.star.cosmo.business.ui.noble.NobleActivity;
import com.youth.banner.listener.OnPageChangeListener;

public final class TabPageChangeListener implements OnPageChangeListener {
    public final NobleActivity activity;
    public final NobleBinding binding;

    public TabPageChangeListener(NobleActivity activity, NobleBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        com.blankj.utilcode.util.LogUtils.d("onPageScrolled position:" + position);
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public final void onPageSelected(int position) {
        // The page change came from a tab click; clear the flag and leave the tabs alone.
        if (activity.hasLoaded) {
            activity.hasLoaded = false;
        } else {
            com.blankj.utilcode.util.LogUtils.d("onPageSelected position:" + position + "}");
            binding.tabLayout.setScrollPosition(position, 0.0f, false, true);
            // Set before selectTab so the resulting onTabSelected call consumes it and skips
            // setCurrentItem.
            activity.pendingRefresh = true;
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), false);
        }
        // Runs on every selection, including tab-driven ones; a new Handler is made each time.
        new Handler(Looper.getMainLooper()).postDelayed(new BannerScaleRunnable(position, binding, activity), 200);
    }
}
