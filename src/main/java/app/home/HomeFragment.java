/*
 * Drives the home party page, which shows a banner carousel and a tabbed pager of room categories
 * filled from one list of entities that HomeViewModel publishes. initRequestData turns on the
 * pull-to-refresh spinner and starts the load. The observer registered in initObserve stops the
 * spinner and rebuilds the banner, pager and tab titles from the list. TabSelectionListener
 * restyles tabs through updateTabStyle. The ViewModel is created lazily in this fragment's own
 * ViewModelStore.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;
import app.ui.callbacks.BannerRefreshHandler;
import app.square.RefreshListener;
import cn.renbetia.melody.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import app.ui.binding.PartyPageBinding;
import androidx.viewbinding.ViewBinding;
import app.home.adapter.HomeBannerAdapter;
import app.home.adapter.RoomCategoryPagerAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import e5.DensityUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import app.relation.CreationExtrasProvider;
import app.relation.ViewModelFactoryProvider;

public final class HomeFragment extends HiltHomeFragment {

    public static final int defaultIndex;

    /**
     * Built lazily; nothing is created until getValue is first called in initObserve or
     * initRequestData.
     */
    public final Lazy<HomeViewModel> viewModel;

    /**
     * Kept so a reload can detach the mediator built for the previous data before a new one is
     * attached.
     */
    private TabLayoutMediator tabLayoutMediator;

    static {
        defaultIndex = 0;
    }

    public HomeFragment() {
        // In the owner chain, OwnerFragmentProvider returns this fragment and StoreOwnerProvider
        // casts it to ViewModelStoreOwner; NONE mode takes no lock, so this Lazy must be read from
        // one thread.
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        Lazy lazyOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // Every producer here is built from lazyOwner, so the store, extras and factory are read
        // from one owner resolved once.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
    }

    /**
     * Reads the tab's custom view; a tab without one finds neither child and is left unchanged.
     */
    public static final void updateTabStyle(HomeFragment homeFragment, TabLayout.g_2 tab, boolean selected) {
        View customView = tab.e;
        ImageView imageView = customView != null ? (ImageView) customView.findViewById(R.id.tab_img_text) : null;
        View customView2 = tab.e;
        TextView textView = customView2 != null ? (TextView) customView2.findViewById(R.id.tabtext) : null;
        // Selected tabs show the image (VISIBLE, 0) with 16 sp text in common_333333; unselected
        // tabs hide it (GONE, 8) with 14 sp text in color_FFA9ABA8.
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextSize(16.0f);
            }
            // Without a text view the color step is skipped, but the image change above still
            // applies.
            if (textView == null) {
                return;
            }
            textView.setTextColor(homeFragment.getResources().getColor(R.color.common_333333));
        } else {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            if (textView != null) {
                textView.setTextSize(14.0f);
            }
            if (textView == null) {
                return;
            }
            textView.setTextColor(homeFragment.getResources().getColor(R.color.color_FFA9ABA8));
        }
    }

    @Override
    public final ViewBinding createVB() {
        return PartyPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        PartyPageBinding partyPageBinding = (PartyPageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(partyPageBinding, "<this>");
        TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
        // Registers the listener whose callbacks restyle tabs as the selection moves.
        partyPageBinding.tabs.a(tabSelectionListener);
        RefreshListener refreshListener = new RefreshListener(this);
        partyPageBinding.swipeRefresh.setOnRefreshListener(refreshListener);
    }

    @Override
    public final void initObserve() {
        final Lazy<HomeViewModel> viewModelLazy = this.viewModel;
        HomeViewModel value = (HomeViewModel) viewModelLazy.getValue();
        final class LoadMoreHandler extends Lambda implements Function1 {
            public LoadMoreHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                if (it != null) {
                    af.UiState uiState = (af.UiState) it;
                    int i = HomeFragment.defaultIndex;
                    HomeFragment homeFragment = HomeFragment.this;
                    homeFragment.getClass();
                }
                return Unit.INSTANCE;
            }
        }
        value.d.e(this, new FunctionObserver(new LoadMoreHandler()));
        // The observer below is registered on the ViewModel's j with this fragment as owner; each
        // list it receives rebuilds the banner, pager and tabs.
        final class AdapterUpdater extends Lambda implements Function1 {
            public AdapterUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                if (it != null) {
                    List<? extends QuickMultipleEntity> entityList = (List) it;
                    int i = HomeFragment.defaultIndex;
                    HomeFragment homeFragment = HomeFragment.this;
                    ViewBinding viewBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // Stops the spinner started by initRequestData once any list arrives, even an
                    // empty one.
                    if (((PartyPageBinding) viewBinding).swipeRefresh.d) {
                        ViewBinding viewBinding2 = homeFragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((PartyPageBinding) viewBinding2).swipeRefresh.setRefreshing(false);
                    }
                    // An empty list leaves the banner, pager and tabs as they were.
                    if (!entityList.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) CollectionsKt.first(entityList);
                        List<BannerBean> bannerList = quickMultipleEntity.getBannerList();
                        // A null or empty banner list on the first entity gives the adapter an
                        // empty list rather than null.
                        if (!(bannerList == null || bannerList.isEmpty())) {
                            arrayList.addAll(quickMultipleEntity.getBannerList());
                        }
                        HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(arrayList);
                        ViewBinding viewBinding3 = homeFragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        // This fragment is passed as the banner's lifecycle observer.
                        Banner banner = ((PartyPageBinding) viewBinding3).banner.setAdapter(homeBannerAdapter).addBannerLifecycleObserver(homeFragment);
                        Context context = homeFragment.requireContext();
                        banner.setIndicator(new CircleIndicator(context)).setIndicatorGravity(1).setIndicatorSelectedColorRes(R.color.base_colorAccent_2).setIndicatorWidth(DensityUtils.dpToPx(homeFragment, 7.0f), DensityUtils.dpToPx(homeFragment, 7.0f)).setBannerRound(DensityUtils.dpToPx(homeFragment, 16.0f)).setIndicatorNormalColorRes(R.color.color_50_4E4B4B).setOnBannerListener(new BannerRefreshHandler(homeFragment));
                        // The second entity supplies the tabs, so a list with a single entry
                        // throws IndexOutOfBoundsException here, after the banner has already been
                        // set.
                        QuickMultipleEntity quickMultipleEntity2 = entityList.get(1);
                        ViewBinding viewBinding4 = homeFragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        PartyPageBinding partyPageBinding = (PartyPageBinding) viewBinding4;
                        FragmentActivity activity = homeFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        // The pager adapter and EntityTabConfigurator read the same tab list, so
                        // pages and titles line up by position.
                        RoomCategoryPagerAdapter roomCategoryPagerAdapter = new RoomCategoryPagerAdapter(activity, quickMultipleEntity2.getTabList());
                        partyPageBinding.viewPager.setAdapter(roomCategoryPagerAdapter);
                        EntityTabConfigurator onConfigureTab = new EntityTabConfigurator(quickMultipleEntity2);
                        ViewBinding viewBinding5 = homeFragment.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        TabLayout tabLayout = ((PartyPageBinding) viewBinding5).tabs;
                        ViewBinding viewBinding6 = homeFragment.binding;
                        Intrinsics.checkNotNull(viewBinding6);
                        // Detaching first removes the previous mediator's listeners from the tabs
                        // and pager before a new mediator registers its own.
                        if (homeFragment.tabLayoutMediator != null) {
                            homeFragment.tabLayoutMediator.detach();
                        }
                        homeFragment.tabLayoutMediator = new TabLayoutMediator(tabLayout, ((PartyPageBinding) viewBinding6).viewPager, onConfigureTab);
                        // attach creates a tab for each pager page and names it through
                        // EntityTabConfigurator.
                        homeFragment.tabLayoutMediator.attach();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((HomeViewModel) viewModelLazy.getValue()).j.e(this, new FunctionObserver(new AdapterUpdater()));
    }

    @Override
    public final void initRequestData() {
        // Turns the spinner on before the load is launched; the list observer from initObserve
        // turns it off when data arrives.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((PartyPageBinding) viewBinding).swipeRefresh.setRefreshing(true);
        HomeViewModel value = (HomeViewModel) this.viewModel.getValue();
        app.viewmodel.ViewModelLaunch.launch(value, new LiveListWithBannerCoroutine(value, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
