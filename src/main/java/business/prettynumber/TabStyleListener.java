package business.prettynumber;

import android.widget.TextView;

import androidx.core.view.ViewCompat;

import cn.renbetia.melody.R;

/**
 * Styles one tab label. c() gives white text on the selected shape, d() black text on the
 * unselected shape. a() and b() change nothing.
 */
public final class TabStyleListener implements net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TabStyleListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void c() {
        this.textView.setTextColor(-1);
        this.textView.setBackgroundResource(R.drawable.business_shape_tab_selected);
    }

    @Override
    public final void d() {
        this.textView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        this.textView.setBackgroundResource(R.drawable.business_shape_tab_unselect);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
