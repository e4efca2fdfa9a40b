/*
 * Screen that shows a guild's messages as swipeable pages with a tab strip above them. The guild
 * arrives as JSON in the launching intent's "extraCommon" extra and is parsed lazily on first use.
 * createBinding inflates the layout and checks its three required children. initView styles the
 * system bars and toolbar, builds the page adapter and links tabs to pages. initData then hands
 * the parsed guild to that adapter, and it does nothing if initView has not yet created the
 * adapter.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.relation.TabConfigurator;

import app.databinding.GuildMessageBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildItem;

import com.blankj.utilcode.util.GsonUtils;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.mine.ui.adapter.GuildMessagePageAdapter;

import app.guild.ui.HiltGuildSquareActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import app.dialog.ToolbarBackClickListener;

import kotlin.Lazy;
import com.star.cosmo.mine.ui.settings.ViewModelStoreProvider;
import com.star.cosmo.business.ui.level.CreationExtrasProvider;

/**
 * 公会消息
 */
@Route(path = "/module_mine/GuildMessageActivity")
public final class GuildMessageActivity extends HiltGuildSquareActivity {
    public static final int INITIAL_INDEX;
    public GuildMessagePageAdapter adapter;
    /**
     * Computed once, on the first getValue, from the intent's "extraCommon" JSON; later reads
     * return the same object.
     */
    public final Lazy guildItem$delegate;

    static {
        INITIAL_INDEX = 0;
        Integer[] integers = new Integer[2];
        integers[1] = integers[0] = cn.renbetia.melody.R.mipmap.common_item_tab_sel_img;
        CollectionsKt.listOf(integers);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and no attachment, and the root must be a LinearLayoutCompat for
        // the cast when the binding is built.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.mine_activity_guild_message, null, false);
        // id follows each lookup in turn, so the exception below names the first required child
        // that the layout lacks.
        int id = cn.renbetia.melody.R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.tabLayout);
        if (tabLayout != null) {
            id = cn.renbetia.melody.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
            if (toolbar != null) {
                id = cn.renbetia.melody.R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.viewPager);
                if (viewPager != null) {
                    return new GuildMessageBinding((LinearLayoutCompat) view, tabLayout, toolbar, viewPager);
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the ID of that child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding binding) {
        Intrinsics.checkNotNullParameter((GuildMessageBinding) binding, "<this>");
        // Bar colour and fitsSystemWindows are set before init(), which applies them. Status bar
        // colouring is switched off directly in the bar params, and dark font is off.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.barColor(cn.renbetia.melody.R.color.common_ff121212);
        immersionBar.fitsSystemWindows(true);
        immersionBar.getBarParams().statusBarColorEnabled = false;
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((GuildMessageBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar has to become the support action bar first, or getSupportActionBar returns
        // nothing to enable the up arrow and title on.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 1));
        // Kept in a field because initData later passes the guild to this same adapter.
        adapter = new GuildMessagePageAdapter(this);
        ViewPager2 viewPager = ((GuildMessageBinding) getMBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = ((GuildMessageBinding) getMBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        // Tab titles come from a string array resource and are handed to TabConfigurator, which
        // the mediator uses once attach() creates a tab for each page.
        String[] stringArray = getResources().getStringArray(cn.renbetia.melody.R.array.mine_guild_message_type);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026.mine_guild_message_type)");
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(stringArray)).attach();
    }

    @Override
    public final void initData() {
        // adapter is null until initView has run; in that case the guild is not parsed or passed
        // on.
        GuildMessagePageAdapter pagerAdapter = adapter;
        if (pagerAdapter != null) {
            // First access here triggers the JSON parse, and the null check throws if parsing
            // yields null.
            GuildItem value = (GuildItem) guildItem$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "guildItem");
            // Hand the guild to every page that needs it
            pagerAdapter.setupGuildItem(value);
        }
    }

    /**
     * Left empty: this screen neither observes data nor starts a load itself.
     */
    @Override
    public final void observeData() {}

    @Override
    public final void loadData() {}

    public GuildMessageActivity() {
        // The intent is read only when invoke runs, not at construction, because an activity's
        // intent is set only after its constructor has run.
        final class GuildItemInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (GuildItem) GsonUtils.fromJson(GuildMessageActivity.this.getIntent().getStringExtra("extraCommon"),
                        GuildItem.class);
            }

            public GuildItemInitializer() {
                super(0);
            }
        }
        guildItem$delegate = LazyKt.lazy(new GuildItemInitializer());
        // View model lazy parts; the created objects are not kept
        new DefaultViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(GuildViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }
}
