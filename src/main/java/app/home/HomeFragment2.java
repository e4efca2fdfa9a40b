/*
 * Home screen fragment holding a lazily created HomeViewModel and a hand-built view binding.
 * setupViews styles the status bar and pairs a ViewPager2 with a TabLayout through
 * TabLayoutMediator. It also gives each tab a custom view labelled from a string array and wires
 * tab selection plus the search and rank buttons. updateTabStyle switches a tab's custom view
 * between selected and unselected looks and is applied to the first tab at setup. infoViewModel
 * subscribes to the view model's info LiveData. The binding must already be set when setupViews
 * runs, because every step reads it.
 */
package app.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.adapter.HomePagerAdapter;
import callbacks.HomeTabStrategy;
import com.star.cosmo.home.databinding.HomeFragmentBinding;
import event.Event;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.relation.CreationExtrasProvider;
import app.relation.ViewModelFactoryProvider;

public final class HomeFragment2 extends BaseHiltFragmentOne {
    public final ViewModelLazy viewModel;

    public HomeFragment2() {
        super();

        // The owner chain starts from this fragment: FragmentProvider returns it, and
        // ViewModelOwnerProvider casts it to ViewModelStoreOwner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode gives the lazy no locking. It resolves the owner once on first read and shares
        // it with the store, extras and factory providers below.
        Lazy ownerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelOwnerProvider(fragmentProvider)
        );
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, ownerLazy);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        // No HomeViewModel exists yet; it is created or fetched on the first viewModel.getValue(),
        // which infoViewModel performs.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, viewModelClass, storeProvider, extrasProvider, factoryProvider);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and not attached; the binding takes the root, which must be a
        // FrameLayout.
        View view = this.getLayoutInflater().inflate(cn.renbetia.melody.R.layout.home_fragment, null, false);

        // id is set before each lookup, so when a view is missing the fall-through below reports
        // that one. For example, if iv_rank is found but iv_search is not, id still holds
        // iv_search.
        int id = cn.renbetia.melody.R.id.iv_rank;
        ImageView rankView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (rankView != null) {
            id = cn.renbetia.melody.R.id.iv_search;
            ImageView searchView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (searchView != null) {
                id = cn.renbetia.melody.R.id.status_bar_view;
                View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (statusBarView != null) {
                    id = cn.renbetia.melody.R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        id = cn.renbetia.melody.R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            return new HomeFragmentBinding((FrameLayout) view, rankView, searchView, statusBarView, tabLayout, viewPager);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name of the last id tried goes
        // into the exception message.
        String resMsg = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resMsg));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        // The bar is made transparent, bound to the binding's status bar view and given non-dark
        // font before init applies the settings.
        immersionBar.transparentStatusBar();
        BarParams barParams = immersionBar.getBarParams();
        barParams.g = false;

        HomeFragmentBinding statusBinding = (HomeFragmentBinding) this.binding;
        Intrinsics.checkNotNull(statusBinding);
        immersionBar.statusBarView(statusBinding.statusBarView);
        immersionBar.statusBarDarkFont(false);
        BarParams colorParams = immersionBar.getBarParams();
        int statusBarColor = ContextCompat.getColor(immersionBar.b, cn.renbetia.melody.R.color.base_black);
        colorParams.c = statusBarColor;
        immersionBar.init();

        FragmentActivity activity = this.getActivity();
        // HomePagerAdapter is built on the host activity and is null when getActivity returns
        // null.
        HomePagerAdapter pagerAdapter = activity != null ? new HomePagerAdapter(activity) : null;
        HomeFragmentBinding adapterBinding = (HomeFragmentBinding) this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        adapterBinding.viewPager.setAdapter(pagerAdapter);

        HomeFragmentBinding mediatorBinding = (HomeFragmentBinding) this.binding;
        Intrinsics.checkNotNull(mediatorBinding);
        TabLayout tabLayout = mediatorBinding.tabLayout;
        mediatorBinding = (HomeFragmentBinding) this.binding;
        Intrinsics.checkNotNull(mediatorBinding);
        ViewPager2 viewPager = mediatorBinding.viewPager;
        HomeTabStrategy tabStrategy = new HomeTabStrategy(this);
        // attach() creates one tab per adapter page and configures each through HomeTabStrategy,
        // so tabCount is read only after it.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabStrategy);
        mediator.attach();
        int tabCount = ((HomeFragmentBinding) this.binding).tabLayout.getTabCount();

        // Each tab gets its own inflated home_tab_view whose text is entry index of home_tab_list.
        // The array needs at least tabCount entries; for example, four pages need four strings.
        for(int index = 0; index < tabCount; ++index) {
            HomeFragmentBinding tabBinding = (HomeFragmentBinding) this.binding;
            Intrinsics.checkNotNull(tabBinding);
            TabLayout.Tab tab = tabBinding.tabLayout.getTabAt(index);
            if (tab != null) {
                View tabView = LayoutInflater.from(this.requireActivity())
                        .inflate(cn.renbetia.melody.R.layout.home_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(tabView, "from(requireActivity()).…yout.home_tab_view, null)");
                TextView tabTextView = (TextView) tabView.findViewById(cn.renbetia.melody.R.id.tabtext);
                String[] tabArr = this.getResources().getStringArray(cn.renbetia.melody.R.array.home_tab_list);
                Intrinsics.checkNotNullExpressionValue(tabArr, "resources.getStringArray(R.array.home_tab_list)");
                tabTextView.setText(tabArr[index]);
                tab.setCustomView(tabView);
            }

            // The first tab gets the selected look here because the selection listener is only
            // added after this loop; checkNotNull throws if tab 0 is absent.
            if (index == 0) {
                Intrinsics.checkNotNull(tab);
                this.updateTabStyle(tab, true);
            }
        }

        HomeFragmentBinding listenerBinding = (HomeFragmentBinding) this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        // Adding a listener does not fire for the tab already selected, which is why the loop
        // above styles tab 0 itself.
        listenerBinding.tabLayout.addOnTabSelectedListener(new TabSelectionListener2(this));

        listenerBinding = (HomeFragmentBinding) this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        // Search and rank buttons each get a listener that navigates to a fixed route.
        listenerBinding.ivSearch.setOnClickListener(new SearchClickListener());

        listenerBinding = (HomeFragmentBinding) this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        listenerBinding.ivRank.setOnClickListener(new RankClickListener());
    }

    /**
     * Both views are looked up by id and either may be null, in which case that part is skipped; a
     * tab with no custom view is left unchanged.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        ImageView imgTabTextBg = null;
        if (tab.getCustomView() != null) {
            imgTabTextBg = tab.getCustomView().findViewById(cn.renbetia.melody.R.id.tab_img_text);
        }

        TextView tabTextView = null;
        if (tab.getCustomView() != null) {
            tabTextView = tab.getCustomView().findViewById(cn.renbetia.melody.R.id.tabtext);
        }

        // Selected shows the background image with the select drawable and makes the text opaque
        // white. Unselected sets the image to GONE and the text to white at alpha 153 of 255,
        // about 60%.
        if (isSelected) {
            if (imgTabTextBg != null) {
                imgTabTextBg.setVisibility(View.VISIBLE);
            }
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.argb(255, 255, 255, 255));
            }
            if (imgTabTextBg != null) {
                imgTabTextBg.setBackgroundResource(cn.renbetia.melody.R.mipmap.home_tab_select_bg);
            }
        } else {
            if (imgTabTextBg != null) {
                imgTabTextBg.setVisibility(View.GONE);
            }
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.argb(153, 255, 255, 255));
            }
        }
    }

    @Override
    public final void infoViewModel() {
        // Reading the lazy here creates or fetches the HomeViewModel.
        HomeViewModel homeViewModel = (HomeViewModel)this.viewModel.getValue();
        LiveData infoLiveData = homeViewModel.infoLiveData;

        final class ViewModelObserver extends Lambda implements Function1 {
            public ViewModelObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    // The value is only cast; nothing else is done with it.
                    Event event = (Event) value;
                    int index = HomeFragment2.DEFAULT;
                }

                return Unit.INSTANCE;
            }
        }

        // Observed with this fragment as lifecycle owner, so values arrive only while it is at
        // least started, and the observer is removed when the fragment is destroyed.
        infoLiveData.observe(this, new ObserverAdapter(new ViewModelObserver()));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public static final int DEFAULT = 0;
}
