/*
 * Drives the home party page. The constructor sets up a lazily created HomeViewModel, init wires
 * tab-styling and swipe-refresh listeners onto the PartyPageBinding, and loadData shows the
 * refresh indicator and starts a view-model coroutine. observeData watches eventData and homeData.
 * Each non-null homeData list stops the refresh indicator, then rebuilds the banner from the
 * list's first entry and the room-category pager and tabs from its second. The tab mediator is
 * kept in a field across emissions so each rebuild can detach the previous one.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.adapter.HomeBannerAdapter;
import app.home.adapter.RoomCategoryPagerAdapter;
import app.ui.binding.PartyPageBinding;
import app.ui.callbacks.BannerGuildClickHandler;
import app.ui.callbacks.SwipeRefreshHandler;

import cn.renbetia.melody.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import event.Event;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.star.cosmo.base.ktx.FragmentKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeFragment3 extends BaseHiltFragmentThree {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created on first getValue. The store, extras and factory producers below all resolve against
     * this fragment, so the HomeViewModel is scoped to the fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until the first non-null homeData list arrives; after that it holds the mediator
     * currently linking tabs and viewPager.
     */
    private TabLayoutMediator tabMediator;

    public HomeFragment3() {
        final Function0<Object> ownerProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return HomeFragment3.this;
            }
        };
        // Resolves the owner, this fragment, at most once. NONE mode uses no locking, so these
        // producers must not be called concurrently from several threads.
        final Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public CreationExtras invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // Uses the owner's default creation extras when the owner implements
                // HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Prefers the owner's default factory. If there is none, it falls back to the
                // fragment's own default factory, which must be non-null or
                // checkNotNullExpressionValue throws.
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = HomeFragment3.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override
    public final ViewBinding bindingInflater() {
        // Inflates the party page with the fragment's own LayoutInflater. init and the observers
        // cast binding values back to PartyPageBinding, so this must stay the page's binding type.
        return PartyPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void init(ViewBinding binding) {
        setupViews((PartyPageBinding) binding);
    }

    private void setupViews(PartyPageBinding binding) {
        // Tab selection restyles tabs through updateTab. The refresh listener is given this
        // fragment and the constant 1.
        binding.tabs.addOnTabSelectedListener(new HomeTabSelectionListener(this));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshHandler(this, 1));
    }

    /**
     * Restyles the views found inside tab.e. A selected tab shows the tab_img_text image and gets
     * a 16 sp tabtext label in common_333333. An unselected tab hides the image with GONE and gets
     * a 14 sp label in color_FFA9ABA8. If tab.e is null nothing changes. If only the label is
     * missing, the image is still toggled but no size or color is set.
     */
    public static final void updateTab(HomeFragment3 f, TabLayout.Tab tab, boolean selected) {
        int textColor;
        View view = tab.e;
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.tab_img_text) : null;
        View view2 = tab.e;
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tabtext) : null;
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextSize(16f);
            }
            if (textView == null) {
                return;
            }
            textColor = f.getResources().getColor(R.color.common_333333);
        } else {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            if (textView != null) {
                textView.setTextSize(14f);
            }
            if (textView == null) {
                return;
            }
            textColor = f.getResources().getColor(R.color.color_FFA9ABA8);
        }
        textView.setTextColor(textColor);
    }

    @Override
    public final void observeData() {
        // Both observers use this fragment as LifecycleOwner, so LiveData delivers values only
        // while the fragment is active and removes the observers when it is destroyed.
        ViewModelLazy viewModel = this.viewModel;
        LiveData liveData = ((HomeViewModel) viewModel.getValue()).eventData;
        final class EventCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            EventCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(Object value) {
                // Null values are skipped. A non-null value that is not an Event makes the cast
                // below throw ClassCastException.
                if (value != null) {
                    // Events are received here without further handling
                    Event event = (Event) value;
                }
                return Unit.INSTANCE;
            }
        }
        liveData.observe(this, new CallbackObserver(0, new EventCallback()));
        LiveData liveData2 = ((HomeViewModel) viewModel.getValue()).homeData;
        final class HomeDataCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            HomeDataCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(Object value) {
                if (value != null) {
                    List list = (List) value;
                    HomeFragment3 fragment = HomeFragment3.this;
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The refresh indicator is switched off only when swipeRefresh.d is set.
                    if (((PartyPageBinding) binding).swipeRefresh.d) {
                        ((PartyPageBinding) binding).swipeRefresh.setRefreshing(false);
                    }
                    ArrayList bannerItems = new ArrayList<>();
                    // The first entry carries the banners, the second one the room category tabs
                    QuickMultipleEntity entity = (QuickMultipleEntity) kotlin.collections.CollectionsKt.first(list);
                    Collection<BannerBean> bannerList = (Collection) entity.getBannerList();
                    // A null or empty banner list leaves bannerItems empty, and the banner still
                    // gets a fresh adapter with no items.
                    if (!(bannerList == null || bannerList.isEmpty())) {
                        bannerItems.addAll((Collection) entity.getBannerList());
                    }
                    HomeBannerAdapter adapter = new HomeBannerAdapter(bannerItems);
                    Banner banner = ((PartyPageBinding) binding).banner.setAdapter(adapter).addBannerLifecycleObserver(fragment);
                    Context context = fragment.requireContext();
                    // Indicator dots are 7 by 7 and the corner radius is 16, each converted with
                    // FragmentKt.dp2px. Banner clicks go to a BannerGuildClickHandler holding this
                    // fragment.
                    banner.setIndicator(new CircleIndicator(context)).setIndicatorGravity(1)
                            .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                            .setIndicatorWidth(FragmentKt.dp2px(fragment, 7.0F), FragmentKt.dp2px(fragment, 7.0F))
                            .setBannerRound(FragmentKt.dp2px(fragment, 16.0F))
                            .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                            .setOnBannerListener(new BannerGuildClickHandler(fragment));
                    QuickMultipleEntity tabEntity = (QuickMultipleEntity) list.get(1);
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    List<RoomCategoryBeanItem> tabList = tabEntity.getTabList();
                    // The pager adapter is built from the host activity rather than the fragment,
                    // and it replaces any earlier adapter on viewPager.
                    RoomCategoryPagerAdapter pagerAdapter = new RoomCategoryPagerAdapter(activity, tabList);
                    ((PartyPageBinding) binding).viewPager.setAdapter(pagerAdapter);
                    CategoryTabStrategy tabStrategy = new CategoryTabStrategy(tabEntity);
                    TabLayout tabs = ((PartyPageBinding) binding).tabs;
                    ViewPager2 viewPager = ((PartyPageBinding) binding).viewPager;
                    // Detaching the earlier mediator first removes its listeners from the same
                    // tabs and pager. Without this step, every emission would leave another
                    // mediator attached alongside the new one.
                    if (fragment.tabMediator != null) {
                        fragment.tabMediator.detach();
                    }
                    fragment.tabMediator = new TabLayoutMediator(tabs, viewPager, tabStrategy);
                    // attach fills the TabLayout from the pager adapter and lets
                    // CategoryTabStrategy configure each tab.
                    fragment.tabMediator.attach();
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new CallbackObserver(0, new HomeDataCallback()));
    }

    /**
     * Shows the refresh indicator, then launches CombinedBannerCoroutine2 on the view model
     * through ViewModelLaunch. The homeData observer hides the indicator again once a non-null
     * list arrives. binding is dereferenced without a null check, so the view must exist.
     */
    @Override
    public final void loadData() {
        ((PartyPageBinding) this.binding).swipeRefresh.setRefreshing(true);
        HomeViewModel viewModel = (HomeViewModel) this.viewModel.getValue();
        app.viewmodel.ViewModelLaunch.launch(viewModel, new CombinedBannerCoroutine2(viewModel, null));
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
