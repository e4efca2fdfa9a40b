/*
 * Shows the guilds from the static cachedGuilds in a list with a search input, and finishes at
 * once when that cache is null. initView styles the system bars, makes the toolbar the action bar,
 * attaches GuildSearchWatcher to the input, and binds a GuildSearchAdapter over the guilds list
 * with GuildSearchItemClick handling row child clicks. The ViewModel is a plain BaseViewModel,
 * created lazily, and nothing on it is observed.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mine.adapter.GuildSearchAdapter;
import com.star.cosmo.common.ui.BaseActivity;
import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildItem;

import app.moments.ui.ComposeClickListener;
import databinding.GuildSearchBinding;
import app.ui2.ViewExtensionsKt;
import mine.settings.handlers.EmptyViewClickAction;
import mine.settings.handlers.GuildSearchItemClick;
import mine.settings.handlers.GuildSearchWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import app.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 部族搜索
 */
@Route(path = "/module_mine/GuildSearchActivity")
public class GuildSearchActivity extends BaseActivity {

    /**
     * 共用的数据
     */
    public static List<GuildItem> cachedGuilds;
    /**
     * -1 means nothing is selected. Like cachedGuilds it is static, and onDestroy resets it when
     * the screen finishes.
     */
    public static int selectedIndex = -1;

    /**
     * Created in initView after the cache check. The null checks that follow throw the
     * uninitialized-property error if it were missing.
     */
    public GuildSearchAdapter guildSquareAdapter;
    /**
     * Starts empty. The adapter receives TypeIntrinsics.asMutableList(guilds), not this list directly.
     */
    public final ArrayList<GuildItem> guilds;

    /**
     * Built on the first mViewModel read (the screen itself reads none).
     */
    public final ViewModelLazy viewModelLazy;

    @Override
    public final BaseViewModel getMViewModel() {
        // Casts the lazily created instance; every call after the first returns the same
        // ViewModel.
        return (BaseViewModel) viewModelLazy.getValue();
    }

    public GuildSearchActivity() {
        // All three getters receive this activity, so the ViewModel is created by this screen's
        // default factory and kept in its own ViewModelStore.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BaseViewModel.class),
                new GuildSearchActivity$ViewModelStoreGetter(this), new GuildSearchActivity$ViewModelFactoryGetter(this),
                new GuildSearchActivity$CreationExtrasGetter(this));
        this.guilds = new ArrayList();
    }

    /**
     * This screen subscribes to no LiveData.
     */
    @Override
    public final void initObserve() {
    }

    public final void releaseResources() {
    }

    @Override
    public final ViewBinding createVB() {
        View inflate = getLayoutInflater().inflate(R.layout.mine_activity_guild_search, null, false);

        // Same lookup chain as the member search screen: id follows each lookup, so the exception
        // names the first view the layout lacks, for example R.id.stateLayout when only that view
        // is absent.
        int id = R.id.input;
        View inputView = ViewBindings.findChildViewById(inflate, R.id.input);
        if (inputView != null) {
            id = R.id.recyclerView;
            View recyclerView = ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.search;
                View searchView = ViewBindings.findChildViewById(inflate, R.id.search);
                if (searchView != null) {
                    id = R.id.stateLayout;
                    View stateLayout = ViewBindings.findChildViewById(inflate, R.id.stateLayout);
                    if (stateLayout != null) {
                        id = R.id.toolbar;
                        View toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {

                            return new GuildSearchBinding((LinearLayoutCompat) inflate,
                                    (AppCompatEditText) inputView,
                                    (RecyclerView) recyclerView,
                                    (ImageView) searchView,
                                    (StateLayout) stateLayout,
                                    (Toolbar) toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding binding) {
        GuildSearchBinding bindingView = (GuildSearchBinding) binding;
        if (cachedGuilds == null) {
            // Returning right after finish means no view setup or adapter creation happens without
            // cached guilds.
            finish();
            return;
        }

        // Dark status and navigation bars, light status-bar icons, and content fitted below the
        // system bars, as on the member search screen.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();

        // The toolbar is installed as the action bar first. getSupportActionBar can still return
        // null, which is why both flag calls are checked.
        setSupportActionBar(((GuildSearchBinding) getMBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }

        ((GuildSearchBinding) getMBinding()).toolbar.setNavigationOnClickListener(new ComposeClickListener(this, 2));
        ViewExtensionsKt.setDebouncedClickListener(((GuildSearchBinding) getMBinding()).search, EmptyViewClickAction.INSTANCE);

        ((GuildSearchBinding) getMBinding()).input.addTextChangedListener(new GuildSearchWatcher(this));
        // The adapter exists before the state layout is switched to content and before it is
        // attached to the list.
        this.guildSquareAdapter = new GuildSearchAdapter();

        StateLayout state = ((GuildSearchBinding) getMBinding()).stateLayout;
        state.showContent(null);

        GuildSearchAdapter adapter = this.guildSquareAdapter;
        if (adapter != null) {
            // Setting the adapter before the layout manager works, because RecyclerView lays out
            // only once both are present.
            bindingView.recyclerView.setAdapter(adapter);
            bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            BaseQuickAdapter baseAdapter = this.guildSquareAdapter;
            if (baseAdapter != null) {
                // asMutableList only checks that guilds is a mutable list and casts it, so the
                // adapter works on the guilds object itself.
                baseAdapter.setNewInstance(TypeIntrinsics.asMutableList(this.guilds));

                BaseQuickAdapter baseAdapter2 = this.guildSquareAdapter;
                if (baseAdapter2 != null) {
                    // Clicks on child views inside a row go to GuildSearchItemClick, which is
                    // given this activity.
                    baseAdapter2.setOnItemChildClickListener(new GuildSearchItemClick(this));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
    }

    /**
     * Both statics outlive the activity. Resetting them when the screen finishes means the next
     * instance starts with no cached guilds and no selection; a screen recreated after a rotation
     * keeps them.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            cachedGuilds = null;
            selectedIndex = -1;
        }
    }
}
