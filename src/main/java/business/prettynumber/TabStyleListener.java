package business.prettynumber;

import android.graphics.Color;
import android.widget.TextView;

import cn.renbetia.melody.R;

/**
 * Styles one tab label. onSelected gives white text on the selected shape, onDeselected black
 * text on the unselected shape. onLeave and onEnter change nothing.
 */
public final class TabStyleListener implements net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TabStyleListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        this.textView.setTextColor(Color.WHITE);
        this.textView.setBackgroundResource(R.drawable.business_shape_tab_selected);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        this.textView.setTextColor(Color.BLACK);
        this.textView.setBackgroundResource(R.drawable.business_shape_tab_unselect);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
