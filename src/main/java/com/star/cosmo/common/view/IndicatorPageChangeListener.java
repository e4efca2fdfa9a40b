/*
 * Relays ViewPager2 page-change callbacks to the navigator of a MagicIndicator, so the indicator
 * follows the pager's scrolling and selection. Each callback reads indicator.mNavigator at call
 * time and skips the call when it is null. The listener can therefore be registered before a
 * navigator is set, and it follows a navigator that is replaced later.
 */
package com.star.cosmo.common.view;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public final class IndicatorPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MagicIndicator indicator;

    public IndicatorPageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        IPagerNavigator listener = this.indicator.mNavigator;
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IPagerNavigator listener = this.indicator.mNavigator;
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public final void onPageSelected(int position) {
        IPagerNavigator listener = this.indicator.mNavigator;
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }
}
