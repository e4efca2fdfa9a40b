/*
 * Keeps a GuildDataActivity's nav views in step with its pager. Each page selection looks up the
 * nav view at the same position and passes it to selectNav, the same routine the click functions
 * use.
 */
package app.guild.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;

import java.util.List;

public final class GuildDataPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final GuildDataActivity guildDataActivity;

    public GuildDataPageChangeCallback(GuildDataActivity guildDataActivity) {
        this.guildDataActivity = guildDataActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        GuildDataActivity guildDataActivity = this.guildDataActivity;
        // navLayouts must hold at least as many views as the pager has pages, or get throws
        // IndexOutOfBoundsException. Page 2 selects the third nav view.
        Object tabLayout = ((List) guildDataActivity.navLayouts.getValue()).get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayouts[position]");
        GuildDataActivity.selectNav(guildDataActivity, (View) tabLayout);
    }
}
