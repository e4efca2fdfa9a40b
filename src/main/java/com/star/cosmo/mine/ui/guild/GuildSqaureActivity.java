/*
 * Guild square screen: a paged list of guilds with load-more, plus search and apply buttons and a
 * role image. The constructor sets up a lazily created GuildViewModel and lazy reads of the role
 * and a guild from the intent. loadData shows the loading state and launches the square-list
 * request for the current page. observeData listens to the view model's guildEntity and appends
 * each result to guildList, which backs the adapter. For each result it also chooses between the
 * empty view, the content view and end of list. initView has to run before that callback fires,
 * because the callback throws if the adapter it creates is missing.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.GuildItemChildClickListener;

import app.databinding.GuildSquareBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import com.blankj.utilcode.util.GsonUtils;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import mine.adapter.GuildSquareAdapter;

import java.util.ArrayList;
import java.util.Collection;

import app.guild.ui.BaseGuildActivity;
import app.guild.ui.GuildSquareApplyNavigator;
import app.guild.ui.GuildSquareLoadMoreListener;
import app.guild.ui.GuildSquareSearchNavigator;
import app.guild.ui.LoadSquareGuildsBlock;
import app.dialog.ToolbarBackClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.ui2.ViewExtensionsKt;

import rank.FunctionObserver;

import com.drake.statelayout.Status;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * 公会广场
 */
@Route(path = "/module_mine/GuildSqaureActivity")
public final class GuildSqaureActivity extends BaseGuildActivity {
    public static final int INITIAL_INDEX;
    /**
     * Created in initView. Every later access checks for null and throws the Kotlin
     * uninitialized-property error rather than a plain NullPointerException.
     */
    public GuildSquareAdapter guildSquareAdapter;
    /**
     * Resolves GuildViewModel from this activity's store, factory and creation extras the first
     * time getValue is called.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Current page number, starting at 1. Only page 1 can switch the state layout to empty or
     * content.
     */
    public int page;
    public final Lazy role$delegate;
    public final Lazy myGuildItem$delegate;
    /**
     * Handed to the adapter by setNewInstance. The observer appends results here and then notifies
     * the adapter.
     */
    public final ArrayList<GuildItem> guildList;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, and the root must be a CoordinatorLayout for the binding's
        // cast.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.mine_activity_giuild_square, null, false);
        // id follows each of the six lookups, so the exception below names the first child that is
        // missing.
        int id = cn.renbetia.melody.R.id.applyGuild;
        ImageView applyGuild = (ImageView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.applyGuild);
        if (applyGuild != null) {
            id = cn.renbetia.melody.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.recyclerView);
            if (recyclerView != null) {
                id = cn.renbetia.melody.R.id.roleImage;
                ImageView roleImage = (ImageView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.roleImage);
                if (roleImage != null) {
                    id = cn.renbetia.melody.R.id.search;
                    ImageView search = (ImageView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.search);
                    if (search != null) {
                        id = cn.renbetia.melody.R.id.stateLayout;
                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.stateLayout);
                        if (stateLayout != null) {
                            id = cn.renbetia.melody.R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
                            if (toolbar != null) {
                                return new GuildSquareBinding((CoordinatorLayout) view, applyGuild, recyclerView,
                                        roleImage, search, stateLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, when id holds the ID of that child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding binding) {
        GuildSquareBinding squareBinding = (GuildSquareBinding) binding;
        Intrinsics.checkNotNullParameter(squareBinding, "<this>");
        Toolbar toolbar = ((GuildSquareBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar becomes the support action bar before the up arrow is enabled, and the title
        // is hidden.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 0));
        toolbar.setTitleTextColor(-16777216);
        // Dark status-bar font is switched off, and init() then applies that setting.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        (this.guildSquareAdapter = new GuildSquareAdapter()).getLoadMoreModule().setOnLoadMoreListener(new GuildSquareLoadMoreListener(this));
        BaseQuickAdapter adapter = this.guildSquareAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        // The adapter shows guildList, and later appends by the observer appear only after
        // notifyDataSetChanged.
        adapter.setNewInstance(guildList);
        GuildSquareAdapter squareAdapter = this.guildSquareAdapter;
        if (squareAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        RecyclerView recyclerView = squareBinding.recyclerView;
        recyclerView.setAdapter(squareAdapter);
        // A default LinearLayoutManager stacks the guilds vertically, one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter clickAdapter = this.guildSquareAdapter;
        if (clickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        // Clicks on views inside a row go to GuildItemChildClickListener, which is given this
        // activity.
        clickAdapter.setOnItemChildClickListener(new GuildItemChildClickListener(this));
        ImageView applyGuild = squareBinding.applyGuild;
        Intrinsics.checkNotNullExpressionValue(applyGuild, "this.applyGuild");
        ViewExtensionsKt.setDebouncedClickListener(applyGuild, new GuildSquareApplyNavigator(this));
        ImageView search = squareBinding.search;
        Intrinsics.checkNotNullExpressionValue(search, "this.search");
        ViewExtensionsKt.setDebouncedClickListener(search, new GuildSquareSearchNavigator(this));
    }

    @Override
    public final void observeData() {
        // Reading the delegate here creates the view model on first access, so observeData also
        // triggers its construction.
        LiveData guildEntityData = ((GuildViewModel) viewModel$delegate.getValue()).guildEntity;
        // Runs on each guildEntity emission, and a null value does nothing and returns Unit.
        final class OnGuildEntity extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    GuildEntity entity = (GuildEntity) value;
                    GuildSqaureActivity activity = GuildSqaureActivity.this;
                    int page = activity.page;
                    int i = 0;
                    // Only the first page decides between the empty state and the list
                    if (page == 1) {
                        Collection<GuildItem> list = (Collection) entity.getList();
                        // A missing or empty list on page 1, for example a first response with 0
                        // items, shows the empty view and adds nothing.
                        if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
                            StateLayout stateLayout = ((GuildSquareBinding) activity.getMBinding()).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showEmpty(null);
                        } else {
                            StateLayout stateLayout = ((GuildSquareBinding) activity.getMBinding()).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent(null);
                            // Page 1 with items shows the content view, appends them and refreshes
                            // the whole list.
                            activity.guildList.addAll((Collection) entity.getList());
                            RecyclerView.Adapter adapter = activity.guildSquareAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else if (entity.getList() != null) {
                        activity.guildList.addAll((Collection) entity.getList());
                        RecyclerView.Adapter moreAdapter = activity.guildSquareAdapter;
                        if (moreAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                            throw null;
                        }
                        moreAdapter.notifyDataSetChanged();
                    }
                    BaseQuickAdapter adapter = activity.guildSquareAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                        throw null;
                    }
                    // The load-more spinner is finished for every non-null response, before
                    // checking whether more pages remain.
                    adapter.getLoadMoreModule().loadMoreComplete();
                    Collection<GuildItem> list = (Collection) entity.getList();
                    // The list counts as ended when it is missing, empty or shorter than 20. For
                    // example, 15 items end paging and 20 keep load-more active. The null and
                    // empty test short-circuits, so size() is never called on a null list.
                    if ((list == null || list.isEmpty() ? 1 : i) != 0 || entity.getList().size() < 20) {
                        BaseQuickAdapter endAdapter = activity.guildSquareAdapter;
                        if (endAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                            throw null;
                        }
                        endAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                }
                return Unit.INSTANCE;
            }

            public OnGuildEntity() {
                super(1);
            }
        }
        OnGuildEntity onGuildEntity = new OnGuildEntity();
        // With this activity as the lifecycle owner, emissions are delivered only while it is
        // active and stop once it is destroyed.
        guildEntityData.observe(this, new FunctionObserver(1, onGuildEntity));
    }

    @Override
    public final void loadData() {
        // The loading view shows until the observer replaces it, and only a page-1 result does
        // that.
        StateLayout stateLayout = ((GuildSquareBinding) getMBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading(null);
        GuildViewModel viewModel = (GuildViewModel) viewModel$delegate.getValue();
        SquareGuildListParam param = new SquareGuildListParam(page, 500);
        ViewModelLaunch.launch(viewModel, new LoadSquareGuildsBlock(viewModel, param, null));
    }

    /**
     * Unboxes the lazily read role, so the first call reads the intent.
     */
    public final int getRole() {
        return ((Number) role$delegate.getValue()).intValue();
    }

    public GuildSqaureActivity() {
        // The factory, store and extras providers each wrap this activity, and they are called
        // only when the lazy first resolves the view model.
        GuildSquareViewModelFactoryProvider factoryProducer = new GuildSquareViewModelFactoryProvider(this);
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GuildViewModel.class),
                new GuildSquareViewModelStoreProvider(this), factoryProducer,
                new GuildSquareCreationExtrasProvider(this));
        page = 1;
        final class RoleInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Falls back to 1 when the intent has no "extraRole" extra.
                return GuildSqaureActivity.this.getIntent().getIntExtra("extraRole", 1);
            }

            public RoleInitializer() {
                super(0);
            }
        }
        role$delegate = LazyKt.lazy(new RoleInitializer());
        final class MyGuildItemInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Parsed once, on first access, from the same "extraCommon" JSON extra.
                return (MyGuildItem) GsonUtils.fromJson(GuildSqaureActivity.this.getIntent().getStringExtra("extraCommon"),
                        MyGuildItem.class);
            }

            public MyGuildItemInitializer() {
                super(0);
            }
        }
        myGuildItem$delegate = LazyKt.lazy(new MyGuildItemInitializer());
        guildList = new ArrayList<>();
    }

    @Override
    public final void initData() {
        ImageView roleImage;
        int imageRes;
        // Roles 9 and 1 show the my-guild image, and any other value shows the recommend image.
        // With no extra the role defaults to 1, which gives the my-guild image.
        if (getRole() != 9 && getRole() != 1) {
            roleImage = ((GuildSquareBinding) getMBinding()).roleImage;
            imageRes = cn.renbetia.melody.R.mipmap.mine_guild_recommend_img;
        } else {
            roleImage = ((GuildSquareBinding) getMBinding()).roleImage;
            imageRes = cn.renbetia.melody.R.mipmap.mine_guild_my_guild_img;
        }
        roleImage.setImageResource(imageRes);
    }
}
