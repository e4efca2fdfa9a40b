/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator), a library
 * no registry here serves: gives a CommonNavigator its tabs and indicator; notifyDataSetChanged()
 * makes the navigator build them again.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    private Runnable observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(int index, Context context);

    public abstract IPagerIndicator getIndicator(Context context);

    public void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }
}
