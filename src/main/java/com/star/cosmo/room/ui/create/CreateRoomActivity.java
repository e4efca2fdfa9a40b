/*
 * Hosts room creation as pages in a ViewPager2 under a tab strip. Each tab shows its icon while
 * selected and its title text otherwise. The view model is created lazily from the activity's own
 * store, default factory and default creation extras, so it outlives configuration changes.
 * createVB builds the binding by hand. initView then styles the status bar, wires the close button
 * and attaches the pager to the tabs. It also gives each tab a custom view and hands later
 * selection changes to a listener built from this activity.
 */
package com.star.cosmo.room.ui.create;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.ArraysKt;

import base.AnimationSwitchClickListener;
import app.room.create.RoomBaseActivity;

import cn.renbetia.melody.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.collections.CollectionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import app.room.databinding.FrameTabsBinding;

import decoration.DecorationRepository;

import imaging.ImageTargets;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import manager.FinishClickListener;

import app.room.RoomPagerAdapter;
import com.star.cosmo.mine.ui.settings.ViewModelStoreProvider;
import com.star.cosmo.business.ui.level.CreationExtrasProvider;

@Route(path = "/module_room/CreateRoomActivity")
public final class CreateRoomActivity extends RoomBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Icons in tab order, read by position in updateTabStyle; with two entries, any index above 1
     * throws IndexOutOfBoundsException.
     */
    public final List<Integer> tabIcons = CollectionsKt.listOf(new Integer[]{R.mipmap.room_create_party_icon, R.mipmap.room_create_live_icon});
    /**
     * Filled from the room_type string array in initView; until then it is null, and the tab loop
     * throws if it is still unset.
     */
    public List<String> tabTitles;

    public final ViewModelLazy<CreateRoomViewModel> viewModel;

    public CreateRoomActivity() {
        // Nothing is created here: ViewModelLazy builds the view model on the first getValue, from
        // what the three provider lambdas return at that moment.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CreateRoomViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    }

    @Override
    public final CreateRoomViewModel getMViewModel() {
        return viewModel.getValue();
    }

    @Override
    public final ViewBinding createVB() {
        // Inflated with no parent; each required child is then looked up in turn, and a missing
        // one stops the build.
        View root = getLayoutInflater().inflate(R.layout.room_activity_create, null, false);
        // id always holds the id of the view being looked up, so a failed lookup names that view;
        // if tabs is missing, the exception carries the tabs resource name.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_back);
        if (imageView != null) {
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabs);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
                if (viewPager2 != null) {
                    return new FrameTabsBinding((FrameLayout) root, imageView, tabLayout, viewPager2);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onEnter() {
    }

    public final void onExit() {
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FrameTabsBinding binding = (FrameTabsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Makes the status bar transparent with dark icons so the layout shows under it; none of
        // these settings apply until init runs.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.base_transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        binding.ivClose.setOnClickListener(new FinishClickListener(this, 1));
        String[] stringArray = getResources().getStringArray(R.array.room_type);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.room_type)");
        this.tabTitles = ArraysKt.toList(stringArray);
        ((FrameTabsBinding) getMBinding()).viewPager.setAdapter(new RoomPagerAdapter(this));
        // attach creates one tab per adapter item, so the loop below only finds tabs because it
        // runs after this call.
        new TabLayoutMediator(((FrameTabsBinding) getMBinding()).tabLayout, ((FrameTabsBinding) getMBinding()).viewPager, new DecorationRepository(this)).attach();
        // The tab count comes from the adapter; tabTitles needs at least that many entries, or
        // list.get throws.
        int tabCount = ((FrameTabsBinding) getMBinding()).tabLayout.getTabCount();
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab tab = ((FrameTabsBinding) getMBinding()).tabLayout.getTabAt(index);
            Intrinsics.checkNotNull(tab);
            List<String> list = this.tabTitles;
            if (list == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mList");
                throw null;
            }
            String title = list.get(index);
            // Each tab gets its own freshly inflated view; sharing one view between tabs would
            // fail, since a view can have only one parent.
            View tabView = LayoutInflater.from(this).inflate(R.layout.room_create_tab_view, null);
            Intrinsics.checkNotNullExpressionValue(tabView, "from(this@CreateRoomActi…om_create_tab_view, null)");
            ((TextView) tabView.findViewById(R.id.tabtext)).setText(title);
            tab.setCustomView(tabView);
            // The first tab starts in the selected look, matching the pager's initial page 0;
            // every other tab starts with its title shown.
            if (index == 0) {
                updateTabStyle(0, tab, true);
            } else {
                updateTabStyle(0, tab, false);
            }
        }
        ((FrameTabsBinding) getMBinding()).tabLayout.addOnTabSelectedListener(new AnimationSwitchClickListener(this));
    }

    /**
     * Switches a tab between its two looks. Selected shows the icon from tabIcons at index, loaded
     * through Coil, and hides the title. Unselected hides the icon and shows the title at 16sp. A
     * tab with no custom view is left as it is, since both lookups then give null.
     */
    public final void updateTabStyle(int index, TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        TextView textView = null;
        ImageView imageView;
        if (customView != null) {
            imageView = (ImageView) customView.findViewById(R.id.iv_tab_icon);
        } else {
            imageView = null;
        }
        View textParent = tab.getCustomView();
        if (textParent != null) {
            textView = (TextView) textParent.findViewById(R.id.tabtext);
        }
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (imageView != null) {
                Object icon = this.tabIcons.get(index);
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(icon);
                ImageTargets.loadInto(builder, imageView, imageLoader);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                textView.setTextSize(16.0f);
            }
        }
    }
}
