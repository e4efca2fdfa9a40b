/*
 * Shows the noble membership screen: a gallery banner of seven pages tied to a tab strip, a
 * three-column grid of membership rights, and a status label worked out from the user's grade
 * data. The activity overrides the base class's hooks. createVB inflates and checks the layout,
 * and initView wires the toolbar, banner, tabs and grid. initObserve subscribes to the view
 * model's purchase-result and grade LiveData, and initRequestData launches the business refresh
 * and the user-level load. The BusinessViewModel is only wrapped in the constructor and is created
 * on first use, and every non-null purchase result launches another business refresh.
 */
package com.star.cosmo.business.ui.noble;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.common.view.gradienttext.GradientTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import e5.DensityUtils;

import binding.NobleBinding;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAParser;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.noble.ui.LoadUserLevelAction;
import app.noble.ui.RefreshBusinessAction;

import app.noble.ui.NoticeOrderClickListener;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;


import app.noble.ui.BaseHiltActivity;
import app.noble.ui.NobleClickListener;
import app.noble.ui.LiveDataObserverAdapter;
import app.noble.ui.NobleBannerAdapter;
import app.noble.ui.RightListAdapter;
import app.noble.ui.TabBuilderFunction;
import app.noble.ui.TabIndicator;
import app.noble.ui.TabPageChangeListener;
import app.noble.ui.TabSelectListener;
import app.noble.ui.WebPageClickListener;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;


import app.ui2.ViewExtensionsKt;

import toast.ToastUtil;

import kotlin.Lazy;
import kotlin.Unit;
import com.star.cosmo.mine.ui.settings.ViewModelStoreProvider;

/**
 * 贵族
 */
@Route(path = "/module_business/NobleActivity")
public class NobleActivity extends BaseHiltActivity {

    public final String tag = "NobleActivity";
    public static final int defaultValue = 0;

    /**
     * Creates the BusinessViewModel on the first getValue, using the store, factory and extras
     * producers passed in the constructor, and returns that same instance on every later call.
     */
    public final ViewModelLazy viewModelLazy;
    public final BusinessViewModel getViewModel() {
        return (BusinessViewModel) viewModelLazy.getValue();
    }
    /**
     * Gives the base class the same lazily created view model that the observers and requests use.
     */
    @Override
    public final BusinessViewModel getMViewModel() {
        return getViewModel();
    }

    public boolean hasLoaded;
    public boolean pendingRefresh;
    /**
     * Seven banner entries in display order, fixed in the constructor and handed to the banner
     * adapter in initView.
     */
    public final List<DataBean> bannerItems;
    /**
     * Built on first access by RightsProvider. It holds a read-only list, so initView copies it
     * before giving it to the grid adapter.
     */
    public final Lazy rightsList;
    /**
     * Creates an SVGAParser bound to this activity the first time its value is read.
     */
    public final Lazy nobleRightsAdapter;
    /**
     * Adapter of the three-column rights grid; initView gives it the copied rights list.
     */
    public final RightListAdapter gradeAdapter;

    // Shows the gradient label of a selected tab and the white label otherwise
    public final void setTabSelected(TabLayout.Tab tab, boolean selected) {
        // Both labels are looked up in the tab's custom view. A tab without a custom view leaves
        // both null, so the call then changes nothing.
        View customView = tab.getCustomView();
        View gradientText = null;
        View whiteText;
        if (customView != null) {
            whiteText = (AppCompatTextView) customView.findViewById(R.id.tabTextWhite);
        } else {
            whiteText = null;
        }
        View customView2 = tab.getCustomView();
        if (customView2 != null) {
            gradientText = (GradientTextView) customView2.findViewById(R.id.tabtext);
        }
        if (selected) {
            if (gradientText != null) {
                gradientText.setVisibility(View.VISIBLE);
            }
            if (whiteText != null) {
                whiteText.setVisibility(View.GONE);
            }
        } else {
            if (gradientText != null) {
                gradientText.setVisibility(View.GONE);
            }
            if (whiteText != null) {
                whiteText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order. i
     * always holds the id being checked, so when a lookup returns null the exception names the
     * first missing view. cl_open_now, iv_diamond and tv_price are only checked for presence and
     * are not kept in the binding.
     */
    @Override
    public final ViewBinding createVB() {
        View inflate = getLayoutInflater().inflate(R.layout.business_activity_noble, null, false);

        int i = R.id.banner1;
        Banner banner1 = (Banner) ViewBindings.findChildViewById(inflate, R.id.banner1);
        if (banner1 != null) {
            i = R.id.cl_open_now;
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_open_now) != null) {
                i = R.id.expLevel;
                TextView expLevel = (TextView) ViewBindings.findChildViewById(inflate, R.id.expLevel);
                if (expLevel != null) {
                    i = R.id.ff_open_now;
                    FrameLayout ffOpenNow = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ff_open_now);
                    if (ffOpenNow != null) {
                        i = R.id.iv_desc;
                        ImageView ivDesc = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_desc);
                        if (ivDesc != null) {
                            i = R.id.iv_diamond;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_diamond) != null) {
                                i = R.id.iv_open;
                                TextView ivOpen = (TextView) ViewBindings.findChildViewById(inflate, R.id.iv_open);
                                if (ivOpen != null) {
                                    i = R.id.iv_open_noble;
                                    ImageView ivOpenNoble = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_open_noble);
                                    if (ivOpenNoble != null) {
                                        i = R.id.recyclerview;
                                        RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerview);
                                        if (recyclerview != null) {
                                            i = R.id.tabLayout;
                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                                            if (tabLayout != null) {
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                if (toolbar != null) {
                                                    i = R.id.tv_price;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_price) != null) {
                                                        i = R.id.upgradleLabel;
                                                        TextView upgradleLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.upgradleLabel);
                                                        if (upgradleLabel != null) {
                                                            return new NobleBinding((FrameLayout) inflate, banner1,
                                                                    expLevel, ffOpenNow, ivDesc, ivOpen, ivOpenNoble,
                                                                    recyclerview, tabLayout, toolbar, upgradleLabel);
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
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets up the status bar and toolbar, four click listeners, the banner with its tab indicator,
     * and the rights grid.
     */
    @Override
    public final void initView(ViewBinding viewBinding) {
        NobleBinding binding = (NobleBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // statusBarDarkFont(false) keeps light status-bar content, and init() must follow for the
        // setting to take effect.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();

        Toolbar toolbar = ((NobleBinding) getMBinding()).toolbar;
        View ivDesc = ((NobleBinding) getMBinding()).ivDesc;

        // Initialize Toolbar
        setSupportActionBar(toolbar);
        // The support action bar exists only after setSupportActionBar, so these calls must come
        // after it. Each call re-reads the bar and skips it when null.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowHomeEnabled(false);
        }
        // The four targets that use NobleClickListener each pass a different second argument, 0 to
        // 3; 0 goes with the toolbar's navigation icon.
        toolbar.setNavigationOnClickListener(new NobleClickListener(this, 0));

        // Set description click listener
        ivDesc.setOnClickListener(new WebPageClickListener());

        // Set title color
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.base_white));

        ((NobleBinding) getMBinding()).ivOpenNoble.setOnClickListener(new NobleClickListener(this, 1));
        ((NobleBinding) getMBinding()).ffOpenNow.setOnClickListener(new NobleClickListener(this, 2));
        ((NobleBinding) getMBinding()).ivOpen.setOnClickListener(new NobleClickListener(this, 3));

        // Setup banner
        List<DataBean> items = this.bannerItems;
        // The banner gets one page per entry, so seven pages in the order of bannerItems.
        NobleBannerAdapter bannerAdapter = new NobleBannerAdapter(items);
        Banner banner = binding.banner1;
        banner.setAdapter(bannerAdapter);
        // Side pages fade toward an alpha of 0.1 as they move away from the centre.
        banner.addPageTransformer(new AlphaPageTransformer(0.1F));
        banner.setIndicator(new CircleIndicator(this));
        // Leaves room for the neighbouring pages to show at both sides of the current one.
        banner.setBannerGalleryEffect(70, 20);
        banner.setOnBannerListener(new NoticeOrderClickListener());
        banner.addOnPageChangeListener(new TabPageChangeListener(this, binding));
        // Auto-looping is switched off and any running loop is stopped, so pages change only on
        // user input.
        banner.isAutoLoop(false);
        banner.stop();

        // This TabIndicator replaces the circle indicator set above; false attaches it without
        // adding its view to the banner.
        TabIndicator indicator = new TabIndicator(this);
        banner.setIndicator(indicator, false);

        // Setup tab layout
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this, binding, tabLayout));
        // The page changes the indicator reports are observed with this activity's lifecycle, so
        // the tab builder runs only while the screen is active.
        LiveData onPageChanged = indicator.getOnPageChanged();
        TabBuilderFunction tabBuilder = new TabBuilderFunction(this, binding);
        onPageChanged.observe(this, new LiveDataObserverAdapter(0, tabBuilder));

        indicator.setTabLayout(tabLayout);
        banner.setIndicator(indicator, false);

        // RecyclerView setup
        RecyclerView recyclerview = binding.recyclerview;
        BaseQuickAdapter adapter = this.gradeAdapter;
        recyclerview.setAdapter(adapter);

        // Set item spacing
        int spacing = DensityUtils.dp2px(1.0F);
        int topSpacing = DensityUtils.dp2px(35.0F);
        int includeEdge = DensityUtils.dp2px(1.0F);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, spacing, topSpacing, includeEdge));
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        // Set RecyclerView data
        adapter.setNewInstance(CollectionsKt.toMutableList((Collection) (List) rightsList.getValue()));
    }

    /**
     * Registers two observers tied to this activity's lifecycle, one for purchase results and one
     * for grade data.
     */
    @Override
    public final void initObserve() {
        LiveData buyResult = getViewModel().getBuyResult();
        // Ignores null results. Any other result dismisses the loading dialog and relaunches the
        // business refresh, and only a code of 0 also shows the success toast. For example, a
        // result of 1 refreshes without a toast.
        final class BuyResultObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Integer result = (Integer) value;
                    NobleActivity activity = NobleActivity.this;
                    activity.getLoading().dismiss();
                    BusinessViewModel model = activity.getViewModel();
                    ViewModelLaunch.launch(model, new RefreshBusinessAction(model, null));
                    if (result.intValue() == 0) {
                        ToastUtil.show("购买成功");
                    }
                }
                return Unit.INSTANCE;
            }

            public BuyResultObserver() {
                super(1);
            }
        }
        BuyResultObserver buyResultObserver = new BuyResultObserver();
        buyResult.observe(this, new LiveDataObserverAdapter(0, buyResultObserver));

        LiveData user = getViewModel().getUser();
        // Turns grade data into the status label. It picks the user's current grade by growth
        // value and looks up the next grade by level number. It then shows either the expiry date
        // and the growth still needed, or the not-yet-opened text.
        final class NobleGradeObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    NobleGrade grade = (NobleGrade) value;
                    Iterable<NobleGrade.Noble> nobles = (Iterable) grade.getList();
                    // The map is sized from the list size with a floor of 16, so small grade lists
                    // start with 16 slots.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nobles, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // Keys are noble levels; if two grades share a level, put keeps the later one.
                    LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                    for (Object element : nobles) {
                        map.put(((NobleGrade.Noble) element).getNobel_level(), element);
                    }
                    NobleGrade.Me me = grade.getMe();
                    List<NobleGrade.Noble> list = grade.getList();
                    int growthValue = me.getGrowth_value();
                    NobleActivity activity = NobleActivity.this;
                    // Last grade, searching from the top, whose growth value is at or below the user's
                    ListIterator<NobleGrade.Noble> iterator = list.listIterator(list.size());
                    NobleGrade.Noble match;
                    do {
                        if (!iterator.hasPrevious()) {
                            match = null;
                            break;
                        }
                        match = iterator.previous();
                    } while (match.getGrowth_value() > growthValue);
                    NobleGrade.Noble noble = match;
                    // With an empty list, get(0) throws, so the grade data needs at least one
                    // entry.
                    if (noble == null) {
                        // No grade lies at or below the user's value, so the first list entry is used.
                        noble = list.get(0);
                    }
                    // The next grade is found by level plus one, not by list position. At the top
                    // level, or where a level is missing, the lookup returns null.
                    NobleGrade.Noble nextNoble = (NobleGrade.Noble) map.get(noble.getNobel_level() + 1);
                    long timeCurrentTimeMillis = System.currentTimeMillis();
                    long timeValue = 1000;
                    // End times are in seconds, so the current millis are divided by 1000 for the
                    // comparison and the end time is multiplied by 1000 before it becomes a Date.
                    long nowSeconds = timeCurrentTimeMillis / timeValue;
                    TextView expLevel;
                    // An end time equal to the current second counts as expired and takes the else
                    // branch.
                    if (me.getEnd_time() > nowSeconds) {
                        TextView label = ((NobleBinding) activity.getMBinding()).upgradleLabel;
                        String nobelName = noble.getNobel_name();
                        long endMillis = me.getEnd_time() * timeValue;
                        String endTimeStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                .format(new Date(endMillis));
                        label.setText("当前贵族 " + nobelName + " " + endTimeStr + " 到期");
                        // Example: next grade at 1000 and the user at 300 gives 700. With no next
                        // grade, 0 is used, which gives the negated user value (here -300).
                        int nextNobleValue = (nextNoble != null ? nextNoble.getGrowth_value() : 0)
                                - me.getGrowth_value();
                        ((NobleBinding) activity.getMBinding()).expLevel
                                .setText("距离升级还差 " + nextNobleValue + " 成长值");
                        // The remaining-growth line shows only for levels up to 6 and is hidden
                        // for higher levels.
                        if (noble.getNobel_level() <= 6) {
                            TextView visibleLevel = ((NobleBinding) activity.getMBinding()).expLevel;
                            ViewExtensionsKt.setVisible(visibleLevel, true);
                        } else {
                            expLevel = ((NobleBinding) activity.getMBinding()).expLevel;
                            ViewExtensionsKt.setVisible(expLevel, false);
                        }
                    } else {
                        ((NobleBinding) activity.getMBinding()).upgradleLabel.setText("尚未开通贵族");
                        // An expired or never-opened membership hides the growth line whatever the
                        // level.
                        expLevel = ((NobleBinding) activity.getMBinding()).expLevel;
                        ViewExtensionsKt.setVisible(expLevel, false);
                    }
                }
                return Unit.INSTANCE;
            }

            public NobleGradeObserver() {
                super(1);
            }
        }
        NobleGradeObserver nobleGradeObserver = new NobleGradeObserver();
        user.observe(this, new LiveDataObserverAdapter(0, nobleGradeObserver));
    }

    /**
     * Starts two requests through the view model: the business refresh, which each purchase result
     * also reruns, and the user-level load, whose callback is built with this activity.
     */
    @Override
    public final void initRequestData() {
        BusinessViewModel model = getViewModel();
        ViewModelLaunch.launch(model, new RefreshBusinessAction(model, null));
        BusinessViewModel levelModel = getViewModel();
        LiveRequestCallback callback = new LiveRequestCallback<UserLevel>(this) {
            @Override
            public final void onSuccessful(BaseResponse<UserLevel> msg) {
                if (msg.getCode() == 200) {
                    UserLevel levelInfo = (UserLevel) msg.getData();
                    int value = NobleActivity.defaultValue;
                }
            }

            @Override
            public final void onFailure(Throwable throwable) {
                // Failures go to the base callback's handling unchanged.
                super.onFailure(throwable);
            }
        };
        ViewModelLaunch.launch(levelModel, new LoadUserLevelAction(levelModel, callback, null));
    }

    /**
     * Fields are set here, before the activity is created. The view model is only wrapped in a
     * ViewModelLazy, so no store, factory or extras are read until getViewModel is first called.
     */
    public NobleActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BusinessViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        // One entry per banner page in display order. Each pairs an .svga name with a mipmap
        // image, and the first entry has no .svga name.
        bannerItems = CollectionsKt.listOf(new DataBean[]{new DataBean("", R.mipmap.business_nobility_knight_img),
                new DataBean("男爵.svga", R.mipmap.business_nobility_baron_img_boy),
                new DataBean("子爵.svga", R.mipmap.business_nobility_viscount_img),
                new DataBean("伯爵.svga", R.mipmap.business_nobility_count_img),
                new DataBean("侯爵.svga", R.mipmap.business_nobility_marquis_img),
                new DataBean("公爵.svga", R.mipmap.business_nobility_duke_img),
                new DataBean("皇帝.svga", R.mipmap.business_nobility_emperor_img)});
        // RightsProvider.INSTANCE runs once, on the first rightsList.getValue().
        rightsList = LazyKt.lazy(RightsProvider.INSTANCE);
        final class NobleRightsAdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new SVGAParser(NobleActivity.this);
            }

            public NobleRightsAdapterFactory() {
                super(0);
            }
        }
        // The parser is created with this activity as its context on first access, not at
        // construction.
        nobleRightsAdapter = LazyKt.lazy(new NobleRightsAdapterFactory());
        gradeAdapter = new RightListAdapter();
    }

}
