/*
 * Screen, registered under an ARouter route, that shows two pages, LevelFragment and
 * LiveLevelFragment, in a ViewPager2 below a toolbar and a TabLayout. createBinding inflates the
 * layout and checks that its required views exist. initViews then sets dark status-bar text over
 * the status view and makes the toolbar the action bar with a back arrow. It also binds the
 * fragments to the pager and links tabs to pages through TabLayoutMediator. Each tab gets a custom
 * view holding its title, and updateTabStyle switches a tab between the selected look (bold, 18,
 * black, image shown) and the unselected look (normal, 14, grey, image gone).
 */
package com.star.cosmo.business.ui.level;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;

import level.BackClickListener;
import level.BaseBindingActivity;
import level.TabSelectionListener;

import com.star.cosmo.common.ui.BaseFragment;

import app.relation.TabConfigurator;
import databinding.ActivityMyLevelBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.star.cosmo.mine.ui.settings.ViewModelStoreProvider;

@Route(path = "/module_business/MyLevelActivity")
public final class MyLevelActivity extends BaseBindingActivity {
    /**
     * Zero, the position of the first page, LevelFragment.
     */
    public static final int INITIAL_TAB_INDEX = 0;

    /**
     * The layout is inflated without a parent, and its views are checked one by one. id always
     * holds the view being checked, so a missing view is named in the exception. Example:
     * statusView is found but tabLayout is absent, so id is left at tabLayout and the message
     * names it.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.business_activity_my_level, null, false);
        int id = cn.renbetia.melody.R.id.statusView;
        // statusView is only checked for presence and is not stored in the binding, which is why
        // initViews finds it with findViewById.
        if (ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.statusView) != null) {
            id = cn.renbetia.melody.R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.tabLayout);
            if (tabLayout != null) {
                id = cn.renbetia.melody.R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
                if (toolbar != null) {
                    id = cn.renbetia.melody.R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.viewPager);
                    if (viewPager != null) {
                        return new ActivityMyLevelBinding((LinearLayoutCompat) view, tabLayout, toolbar, viewPager);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The binding argument is only null-checked, and all views are read through getMBinding. Order
     * matters. TabLayoutMediator.attach needs the pager to have an adapter when it runs, so the
     * fragments are bound first. The loop comes after attach because attach creates the tabs it
     * walks over.
     */
    @Override
    public final void initViews(ViewBinding binding) {
        Intrinsics.checkNotNullParameter((ActivityMyLevelBinding) binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(findViewById(cn.renbetia.melody.R.id.statusView));
        // The ImmersionBar settings above take effect only when init is called, so it comes last.
        immersionBar.init();
        Toolbar toolbar = ((ActivityMyLevelBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        // Shows the up arrow but hides the home icon. The arrow's click is handled by
        // BackClickListener below.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new BackClickListener(this, 0));
        // -16777216 is 0xFF000000, opaque black.
        toolbar.setTitleTextColor(-16777216);

        ViewPager2 viewPager = ((ActivityMyLevelBinding) getMBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "this@MyLevelActivity.supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this@MyLevelActivity.lifecycle");
        // The page order is LevelFragment then LiveLevelFragment. The business_level
        // titles must be listed in the same order.
        MainKt.bindFragment(viewPager, supportFragmentManager, lifecycle, CollectionsKt.listOf(new BaseFragment[]{new LevelFragment(),new LiveLevelFragment()}));

        TabLayout tabLayout = ((ActivityMyLevelBinding) getMBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        String[] tabTitles = getResources().getStringArray(cn.renbetia.melody.R.array.business_level);
        Intrinsics.checkNotNullExpressionValue(tabTitles, "resources.getStringArray(R.array.business_level)");

        // 将 TabLayout 与 ViewPager2 关联
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(tabTitles)).attach();

        // After attach there is one tab per page, so this is two here.
        int tabCount = ((ActivityMyLevelBinding) getMBinding()).tabLayout.getTabCount();
        for (int position = 0; position < tabCount; position++) {
            TabLayout.Tab tab = ((ActivityMyLevelBinding) getMBinding()).tabLayout.getTabAt(position);
            if (tab != null) {
                // Inflated with a null parent, so the tab is given the view as it is.
                View customTab = LayoutInflater.from(this).inflate(cn.renbetia.melody.R.layout.business_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(customTab, "from(this).inflate(R.lay\u2026.business_tab_view, null)");
                TextView title = (TextView) customTab.findViewById(cn.renbetia.melody.R.id.tabtext);
                // Titles are indexed by position, so the array needs at least as many entries as
                // there are tabs or the lookup throws.
                String[] tabTitles1 = getResources().getStringArray(cn.renbetia.melody.R.array.business_level);
                Intrinsics.checkNotNullExpressionValue(tabTitles1, "resources.getStringArray(R.array.business_level)");
                title.setText(tabTitles1[position]);
                tab.setCustomView(customTab);
            }
            // Set initial selected state
            if (position == 0) {
                // Only the first tab is styled as selected here, and checkNotNull throws if that
                // tab is missing. The other tabs keep the look from business_tab_view until
                // updateTabStyle is called for them.
                Intrinsics.checkNotNull(tab);
                updateTabStyle(tab, true);
            }
        }

        // Set up tab selection listener
        TabLayout tabLayout2 = ((ActivityMyLevelBinding) getMBinding()).tabLayout;
        // Registered only after every tab has its custom view and the first tab has been styled.
        tabLayout2.addOnTabSelectedListener(new TabSelectionListener(this));
    }
    @Override
    public final void initData() {

    }

    @Override public final void initObservers() {

    }

    @Override
    public final void initEvents() {

    }

    /**
     * Finds the image and the title inside the tab's custom view. Either one stays null when the
     * tab has no custom view or the layout lacks that id, and each change below is skipped for a
     * null view. setTextSize(float) works in sp, so the sizes are 18sp selected and 14sp
     * unselected.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        ImageView tabImgText = null;
        View customView = tab.getCustomView();
        if (customView != null) {
            tabImgText = (ImageView) customView.findViewById(cn.renbetia.melody.R.id.tab_img_text);
        }
        TextView tabText = null;
        View customView2 = tab.getCustomView();
        if (customView2 != null) {
            tabText = (TextView) customView2.findViewById(cn.renbetia.melody.R.id.tabtext);
        }

        if (isSelected) {
            if (tabImgText != null) {
                tabImgText.setVisibility(View.VISIBLE);
            }
            if (tabText != null) {
                tabText.setVisibility(View.VISIBLE);
            }
            if (tabText != null) {
                tabText.setTextColor(-16777216); // Selected color
            }
            if (tabText != null) {
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (tabText != null) {
                tabText.setTextSize(18);
            }
        } else {
            if (tabImgText != null) {
                tabImgText.setVisibility(View.GONE);
            }
            if (tabText != null) {
                tabText.setVisibility(View.VISIBLE);
            }
            if (tabText != null) {
                tabText.setTypeface(Typeface.DEFAULT);
            }
            if (tabText != null) {
                tabText.setTextSize(14);
            }
            if (tabText != null) {
                tabText.setTextColor(ContextCompat.getColor(this, cn.renbetia.melody.R.color.color_FFA9ABA8)); // Unselected color
            }
        }
    }

    /**
     * Runs when the instance is made, before any lifecycle callback. The two providers from this
     * package only keep the reference, so nothing is read from the activity yet.
     */
    public MyLevelActivity() {
        // The created objects are not kept.
        new DefaultViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(BusinessViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }
}
