/*
 * Observer function that rebuilds the activity's tab strip when a (count, index) pair arrives. It
 * clears the TabLayout, adds count tabs and selects the first. It then gives each tab a custom
 * view with two labels taken from the banner items, and marks tab 0 selected through the activity.
 * A null pair does nothing. Both flags it clears, pendingRefresh and hasLoaded, are shared with
 * TabSelectListener and TabPageChangeListener.
 */
package app.noble.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import binding.NobleBinding;

import cn.renbetia.melody.R;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.ui.noble.NobleActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Builds one tab per page with a label taken from mBeans; the pair's count (TabIndicator's first) sets how many tabs are built.
 */
public final class TabBuilderFunction extends Lambda implements Function1 {
    public final NobleActivity activity;
    public final NobleBinding binding;

    public TabBuilderFunction(NobleActivity nobleActivity, NobleBinding nobleBinding) {
        super(1);
        this.activity = nobleActivity;
        this.binding = nobleBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NobleBinding nobleBinding;
        Pair pair = (Pair) obj;
        // A null pair skips the rebuild but still returns Unit.
        if (obj != null) {
            com.blankj.utilcode.util.LogUtils.e(new Object[]{this.activity.tag, "buildTab:" + pair});
            nobleBinding = this.binding;
            // Clearing first makes a repeated pair rebuild the strip rather than append to it.
            nobleBinding.tabLayout.removeAllTabs();
            NobleActivity nobleActivity = this.activity;
            // Only the count is read; the index in the pair's second value is not used here.
            int intValue = ((Number) pair.getFirst()).intValue();
            for (int i = 0; i < intValue; i++) {
                TabLayout tabLayout = nobleBinding.tabLayout;
                TabLayout.Tab newTab = tabLayout.newTab();
                // Only tab 0 is added as selected.
                tabLayout.addTab(newTab, i == 0);
                if (i == 0) {
                    newTab.select();
                    // Both flags are cleared right after tab 0 is selected, so neither carries
                    // into the next tab or page event.
                    nobleActivity.pendingRefresh = false;
                    nobleActivity.hasLoaded = false;
                }
            }
            NobleActivity nobleActivity2 = this.activity;
            int intValue2 = ((Number) pair.getFirst()).intValue();
            for (int index = 0; index < intValue2; index++) {
                TabLayout.Tab tab = ((NobleBinding) nobleActivity2.getMBinding()).tabLayout.getTabAt(index);
                if (tab != null) {
                    View inflate = LayoutInflater.from(nobleActivity2).inflate(R.layout.business_noble_tab_view, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "from(this).inflate(R.lay…ess_noble_tab_view, null)");
                    TextView textView = (TextView) inflate.findViewById(R.id.tabtext);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tabTextWhite);
                    List<DataBean> mBeans = nobleActivity2.bannerItems;
                    // mBeans must hold at least that many entries, or get throws
                    // IndexOutOfBoundsException.
                    String svga = mBeans.get(index).getSvga();
                    // A null or empty svga gives a fixed default label; otherwise ".svga" is
                    // removed case-sensitively, so "knight.svga" becomes "knight".
                    String str = svga == null || svga.length() == 0 ? "\u9a91\u58eb" : kotlin.text.StringsKt.replace(mBeans.get(index).getSvga(), ".svga", "", false);
                    textView.setText(str);
                    textView2.setText(str);
                    tab.setCustomView(inflate);
                }
                // Throws if tab 0 could not be fetched; otherwise the activity styles it as
                // selected.
                if (index == 0) {
                    Intrinsics.checkNotNull(tab);
                    nobleActivity2.setTabSelected(tab, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
