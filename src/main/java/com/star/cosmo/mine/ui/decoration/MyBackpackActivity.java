/*
 * Reuses DecorationActivity as a backpack screen with ten tabs, its own DecorationPagerAdapter,
 * and the title set to its own text. In initRequestData the preview panel is hidden and the spacer
 * is shown in its place. A page callback shows the "more" button only while the second page is
 * selected, and clicks on that button go to ViewClickDispatcher with index 1. Because the base
 * class reads tabs and the adapter through the overridden methods, the indicator and offscreen
 * limit follow the ten titles here.
 */
package com.star.cosmo.mine.ui.decoration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ActivityDecorationBinding;

import app.ui2.ViewExtensionsKt;

import cc.ViewClickDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;

import decoration.DecorationPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * ARouter path under which other modules open this screen.
 */
@Route(path = "/module_mine/MyBackpackActivity")
public final class MyBackpackActivity extends DecorationActivity {

    public static final int INIT_MARKER;

    /** Shows the "more" button only on the second tab. */
    public final class MorePageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public MorePageChangeCallback() {
        }

        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            ImageView imageView = ((ActivityDecorationBinding) MyBackpackActivity.this.getMBinding()).more;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.more");
            // Positions are zero-based, so position 1 is the second of the ten tabs. For example,
            // swiping from page 1 to page 2 hides the button again.
            ViewExtensionsKt.setVisible(imageView, position == 1);
        }
    }

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final FragmentStateAdapter createAdapter() {
        return new DecorationPagerAdapter(this);
    }

    @Override
    public final ArrayList<String> getTabTitles() {
        // Builds a new list on every call. Its size, 10, is what the base class and
        // initRequestData use as the offscreen limit.
        return CollectionsKt.arrayListOf(new String[]{"我的礼物", "碎片", "用户靓号", "房间靓号", "头像框", "入场横幅", "聊天气泡", "个性名片", "入场座驾", "麦上光圈"});
    }

    @Override
    public final void initRequestData() {
        View view = ((ActivityDecorationBinding) getMBinding()).space;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.space");
        // The spacer stands in for the preview panel, which is hidden below.
        view.setVisibility(View.VISIBLE);
        FrameLayout frameLayout = ((ActivityDecorationBinding) getMBinding()).imagePanel;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.imagePanel");
        frameLayout.setVisibility(View.GONE);
        ((ActivityDecorationBinding) getMBinding()).title.setText("我的背包");
        ((ActivityDecorationBinding) getMBinding()).viewPager.setOffscreenPageLimit(getTabTitles().size());
        ((ActivityDecorationBinding) getMBinding()).viewPager.registerOnPageChangeCallback(new MorePageChangeCallback());
        ((ActivityDecorationBinding) getMBinding()).more.setOnClickListener(new ViewClickDispatcher(this, 1));
    }
}
