/*
 * Builds the square screen: a TabLayout bound to a ViewPager2 through TabLayoutMediator, plus a
 * publish button. createBinding inflates the layout into a TabsBinding. setupViews then sets the
 * pager adapter, attaches the mediator, gives each tab a custom view titled from TAB_TITLES and
 * registers a TabSelectionListener; that listener calls back into updateTabStyle, so the selected
 * tab shows its image and full-white text while the others dim. The SquareViewModel comes from a
 * lazy scoped to this fragment, and onVisible observes its resultLiveData with the fragment as
 * lifecycle owner.
 */
package app.square;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import cn.renbetia.melody.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.square.ui.SquareViewModel;

import java.util.ArrayList;

import app.dialog2.ConfirmDialog;
import app.room.binding.TabsBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import app.ui2.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import model.SquareResultResp;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.viewmodel.CreationExtras;

@Route(path = "/module_square/SquareFragment")
public final class SquareFragment extends KeyShortageRetryRunnable {
    /**
     * Titles are indexed by tab position: entry 0 labels the first tab and entry 1 the second. The
     * pager must therefore not create more tabs than this list holds.
     */
    public static final ArrayList<String> TAB_TITLES = CollectionsKt.arrayListOf(new String[]{"推荐", "关注"});
    public ConfirmDialog dialog;
    /**
     * Resolved on the first getValue through the producers below. The fragment itself is the store
     * owner, so the SquareViewModel lives as long as this fragment's ViewModelStore.
     */
    public final Lazy viewModel;

    public SquareFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // NONE skips locking, so this lazy must only be read from one thread. The owner lookup
        // happens once, and the store, extras and factory producers share its result.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentProducer));
        // createViewModelLazy asks the three producers for the store, the creation extras and the
        // factory only when the view model is first needed.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SquareViewModel.class), new StoreProducer(storeOwnerLazy), new ExtrasProducer(storeOwnerLazy),
                new FactoryProducer(this, storeOwnerLazy));
    }

    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return this.fragment;
        }
    }

    public static final class StoreOwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public StoreOwnerProducer(FragmentProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // The cast succeeds because a Fragment is a ViewModelStoreOwner.
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy storeOwnerLazy;

        public StoreProducer(Lazy storeOwnerLazy) {
            super(0);
            this.storeOwnerLazy = storeOwnerLazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Fragment.getViewModelStore throws if the fragment is not attached, so the view model
            // must not be read before that.
            return ((androidx.lifecycle.ViewModelStoreOwner) this.storeOwnerLazy.getValue()).getViewModelStore();
        }
    }

    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy storeOwnerLazy;

        public ExtrasProducer(Lazy storeOwnerLazy) {
            super(0);
            this.storeOwnerLazy = storeOwnerLazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.storeOwnerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            // Owners without a default factory contribute CreationExtras.Empty. Here the owner is
            // this fragment, which implements HasDefaultViewModelProviderFactory, so its default
            // extras are used.
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy storeOwnerLazy;

        public FactoryProducer(Fragment fragment, Lazy storeOwnerLazy) {
            super(0);
            this.fragment = fragment;
            this.storeOwnerLazy = storeOwnerLazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.storeOwnerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // Prefers the owner's default factory and falls back to the fragment's own. Here both
            // come from this same fragment.
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Styles a tab's custom view by selection state. Selected shows the tab_img_text image over
     * square_tab_select_bg with opaque white text. Unselected hides the image (GONE, 8) and sets
     * the text to alpha 153, about 60 percent white. Tabs without a custom view, or missing either
     * child, are skipped view by view.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean z) {
        ImageView imageView;
        TextView textView = null;
        View customView = tab.getCustomView();
        if (customView != null) {
            imageView = (ImageView) customView.findViewById(R.id.tab_img_text);
        } else {
            imageView = null;
        }
        View customView2 = tab.getCustomView();
        if (customView2 != null) {
            textView = (TextView) customView2.findViewById(R.id.tabtext);
        }
        if (z) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextColor(Color.argb(255, 255, 255, 255));
            }
            if (imageView != null) {
                // The background is only set on selection; an unselected tab keeps it, but its
                // image is hidden.
                imageView.setBackgroundResource(R.mipmap.square_tab_select_bg);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            if (textView != null) {
                textView.setTextColor(Color.argb(153, 255, 255, 255));
            }
        }
    }

    /**
     * Inflates square_fragment without a parent and binds its three required children into a
     * TabsBinding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.square_fragment, null, false);
        // i tracks the id being looked up, so when a child is missing the thrown message names
        // that id. For example, a found tabLayout and a missing tvPublish leave i at
        // R.id.tvPublish.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tabLayout);
        if (tabLayout != null) {
            i = R.id.tvPublish;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvPublish);
            if (textView != null) {
                i = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewPager);
                if (viewPager2 != null) {
                    return new TabsBinding((FrameLayout) inflate, tabLayout, textView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Subscribes to the view model's resultLiveData with this fragment as lifecycle owner, so the
     * observer is removed when that lifecycle is destroyed. The handler casts non-null values to
     * SquareResultResp and ignores null ones.
     */
    @Override
    public final void onVisible() {
        LiveData liveData = ((SquareViewModel) this.viewModel.getValue()).resultLiveData;
        final class ResultHandler extends Lambda implements Function1 {
            public ResultHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                if (obj != null) {
                    SquareResultResp squareResultResp = (SquareResultResp) obj;
                    ArrayList<String> arrayList = SquareFragment.TAB_TITLES;
                    SquareFragment.this.getClass();
                }
                return Unit.INSTANCE;
            }
        }
        ResultHandler resultHandler = new ResultHandler();
        liveData.observe(this, new SquareDataObserver(resultHandler));
    }

    @Override
    public final void loadData() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
    }

    /**
     * After the null check on the parameter, the method works through this.binding. Each
     * Intrinsics.checkNotNull throws if that binding is not set.
     */
    @Override
    public final void setupViews(ViewBinding tabsBinding) {
        Intrinsics.checkNotNullParameter((TabsBinding) tabsBinding, "<this>");
        FragmentActivity activity = getActivity();
        SquareTabAdapter squareTabAdapter = null;
        // SquareTabAdapter needs the host FragmentActivity. Without one, the pager gets a null
        // adapter.
        if (activity != null) {
            squareTabAdapter = new SquareTabAdapter(activity);
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((TabsBinding) viewBinding).viewPager.setAdapter(squareTabAdapter);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        TabsBinding tabsBinding2 = (TabsBinding) viewBinding2;
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        TabsBinding tabsBinding3 = (TabsBinding) viewBinding3;
        // The mediator keeps tabs and pages in step. attach fills the TabLayout from the adapter,
        // which is why the tab count is read only after it.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabsBinding2.tabLayout, tabsBinding3.viewPager, new com.tencent.cloud.huiyansdkface.facelight.c.d.e_2());
        tabLayoutMediator.attach();
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        int tabCount = ((TabsBinding) viewBinding4).tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            ViewBinding viewBinding5 = this.binding;
            Intrinsics.checkNotNull(viewBinding5);
            TabLayout.Tab tabAt = ((TabsBinding) viewBinding5).tabLayout.getTabAt(i);
            if (tabAt != null) {
                // Each tab gets a fresh square_tab_view whose tabtext shows the TAB_TITLES entry
                // at the same index. updateTabStyle later finds tabtext and tab_img_text inside
                // this view.
                View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.square_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(requireActivity()).\u2026ut.square_tab_view, null)");
                TextView textView = (TextView) inflate.findViewById(R.id.tabtext);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.tab_img_text);
                textView.setText(TAB_TITLES.get(i));
                tabAt.setCustomView(inflate);
            }
            // The selection listener is added only after this loop, so tab 0 is styled as selected
            // by hand. That tab must exist, or checkNotNull throws.
            if (i == 0) {
                Intrinsics.checkNotNull(tabAt);
                updateTabStyle(tabAt, true);
            }
        }
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        TabsBinding tabsBinding4 = (TabsBinding) viewBinding6;
        // From here on, TabSelectionListener restyles tabs on every selection change through
        // updateTabStyle.
        TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
        tabsBinding4.tabLayout.addOnTabSelectedListener(tabSelectionListener);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        TextView tvPublish = ((TabsBinding) viewBinding7).tvPublish;
        Intrinsics.checkNotNullExpressionValue(tvPublish, "mBinding.tvPublish");
        // The publish button uses a debounced listener, and PublishClickAction receives this
        // fragment.
        ViewExtensionsKt.setDebouncedClickListener(tvPublish, new PublishClickAction(this));
    }
}
