/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), a library no
 * registry here serves: the mark under the selected tab, told where the tabs are and how the pager moves.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
