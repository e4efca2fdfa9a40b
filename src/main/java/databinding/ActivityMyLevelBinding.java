package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * References to the views of business_activity_my_level, as MyLevelActivity.createBinding finds
 * them: the tabs, the toolbar and the pager of the two level pages.
 */
public final class ActivityMyLevelBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager2 viewPager;

    public ActivityMyLevelBinding(LinearLayoutCompat rootView, TabLayout tabLayout, Toolbar toolbar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
