/*
 * Shows a tabbed decoration screen: a MagicIndicator tab strip driven by a CommonNavigator above a
 * ViewPager2, kept in step by an IndicatorPageChangeListener. createVB builds the binding, failing
 * on the first missing view. initView reads both its argument and getMBinding, so the stored
 * binding must already be that same object. The page adapter and the tab list come from the
 * overridable createAdapter and getTabTitles, which is how MyBackpackActivity reuses this screen.
 * The view model is resolved lazily from the activity's own store, factory and creation extras.
 */
package com.star.cosmo.mine.ui.decoration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ActivityDecorationBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.IndicatorPageChangeListener;

import decoration.BaseInjectActivity;
import decoration.DecorationTabAdapter;
import message.interaction.NavigationClickListener;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.MagicIndicator;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Registers this screen with ARouter, so other modules open it by this path string instead of by
 * class.
 */
@Route(path = "/module_mine/DecorationActivity")
public class DecorationActivity extends BaseInjectActivity {

    public static final int INIT_MARKER;

    /**
     * Nothing is created at construction; the three getters are only queried on the first
     * getValue, from getMViewModel. The instance then lives in the activity's ViewModelStore and
     * survives configuration changes.
     */
    public final ViewModelLazy viewModel;

    public FragmentStateAdapter adapter;

    /**
     * Five titles, read only through getTabTitles. A subclass override replaces the list without
     * touching this field.
     */
    public final ArrayList<String> tabTitles;

    static {
        INIT_MARKER = 0;
    }

    public DecorationActivity() {
        DefaultFactoryGetter defaultFactoryGetter = new DefaultFactoryGetter(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DecorationViewModel.class), new ViewModelStoreGetter(this), defaultFactoryGetter, new CreationExtrasGetter(this));
        this.tabTitles = CollectionsKt.arrayListOf(new String[]{"头像框", "入场横幅", "聊天气泡", "入场座驾", "麦上光圈"});
    }

    /**
     * Called once from initView; a subclass returns its own adapter here.
     */
    public FragmentStateAdapter createAdapter() {
        return new DecorationPageAdapter(this);
    }

    @Override
    public final ViewBinding createVB() {
        View inflate = getLayoutInflater().inflate(R.layout.mine_activity_decaration, null, false);
        // Holds the id currently being checked, so the exception below names the first view that
        // is missing.
        int i9 = R.id.image;
        SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        if (sVGAImageView != null) {
            i9 = R.id.imagePanel;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.imagePanel);
            if (frameLayout != null) {
                i9 = R.id.iv_avatar;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_avatar);
                if (shapeableImageView != null) {
                    i9 = R.id.iv_frame;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_frame);
                    if (shapeableImageView2 != null) {
                        i9 = R.id.magicIndicator;
                        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, R.id.magicIndicator);
                        if (magicIndicator != null) {
                            i9 = R.id.more;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.more);
                            if (imageView != null) {
                                i9 = R.id.space;
                                View b10 = ViewBindings.findChildViewById(inflate, R.id.space);
                                if (b10 != null) {
                                    i9 = R.id.title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (textView != null) {
                                        i9 = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            i9 = R.id.viewPager;
                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                            if (viewPager2 != null) {
                                                return new ActivityDecorationBinding((LinearLayoutCompat) inflate, sVGAImageView, frameLayout, shapeableImageView, shapeableImageView2, magicIndicator, imageView, b10, textView, toolbar, viewPager2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, the viewPager child were absent, the message would end with that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i9)));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        ActivityDecorationBinding activityDecorationBinding = (ActivityDecorationBinding) viewBinding;
        Intrinsics.checkNotNullParameter(activityDecorationBinding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        // false requests light status bar icons over this screen's header.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        NavigationClickListener navigationClickListener = new NavigationClickListener(this, 0);
        activityDecorationBinding.toolbar.setNavigationOnClickListener(navigationClickListener);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // When the strip scrolls, the selected tab is kept at a quarter of the navigator's width
        // from its left edge.
        commonNavigator.setScrollPivotX(0.25f);
        DecorationTabAdapter decorationTabAdapter = new DecorationTabAdapter(this);
        commonNavigator.setAdapter(decorationTabAdapter);
        MagicIndicator magicIndicator = activityDecorationBinding.magicIndicator;
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2 viewPager = ((ActivityDecorationBinding) getMBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        // Page swipes update the tab strip through this callback.
        viewPager.registerOnPageChangeCallback(new IndicatorPageChangeListener(magicIndicator));
        this.adapter = createAdapter();
        ((ActivityDecorationBinding) getMBinding()).viewPager.setOffscreenPageLimit(getTabTitles().size());
        ViewPager2 viewPager2 = ((ActivityDecorationBinding) getMBinding()).viewPager;
        FragmentStateAdapter fragmentStateAdapter = this.adapter;
        if (fragmentStateAdapter != null) {
            viewPager2.setAdapter(fragmentStateAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final DecorationViewModel getMViewModel() {
        return (DecorationViewModel) this.viewModel.getValue();
    }

    /**
     * No LiveData is observed and no listener is added beyond those set up in initView.
     */
    @Override
    public final void initObserve() {
    }

    @Override
    public final void initListener() {
    }

    /**
     * Overridden by MyBackpackActivity. Callers must go through this method rather than the field
     * to get the right titles.
     */
    public ArrayList<String> getTabTitles() {
        return this.tabTitles;
    }
}
