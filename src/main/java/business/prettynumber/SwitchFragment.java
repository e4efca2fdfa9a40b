/*
 * Fragment that shows a MagicIndicator tab bar above a ViewPager2 holding one
 * BeautifulNumberFragment page. createVB inflates the layout and builds the binding. initView then
 * attaches a CommonNavigator to the indicator, binds the pager to the child fragment manager and
 * lifecycle, and registers a page callback so the indicator follows the pager. The constructor
 * sets up a lazily loaded string array and requests a BusinessViewModel through a lazy owner that
 * resolves to this fragment.
 */
package business.prettynumber;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.common.ui.BaseFragment;

import business.databinding.SwitchBinding;

import cn.renbetia.melody.R;

import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.IndicatorPageChangeListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import app.home.ViewModelStoreProvider;
import app.relation.CreationExtrasProvider;
import app.relation.ViewModelFactoryProvider;

public final class SwitchFragment extends BaseFragment {
    /**
     * Read once in initView and passed to the page as the extraCommon argument; changing it
     * afterwards does not reach the existing page.
     */
    public int commonType;
    /**
     * Lazy holder for the business_common_array strings, loaded through CommonArray on the first
     * getValue.
     */
    public final kotlin.Lazy commonArray$delegate;
    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    /**
     * Reads the string array from this fragment's resources. It runs only when the lazy is first
     * read, and the fragment must be attached to a context at that time.
     */
    private final class CommonArray extends kotlin.jvm.internal.Lambda<String[]> implements kotlin.jvm.functions.Function0<String[]> {

        CommonArray() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            String[] stringArray = SwitchFragment.this.getResources().getStringArray(R.array.business_common_array);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…ay.business_common_array)");
            return stringArray;
        }
    }

    public SwitchFragment() {
        this.commonArray$delegate = kotlin.LazyKt.lazy(new CommonArray());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and should be read
        // from one thread. Its value is this fragment, reached through FragmentProvider and
        // ProviderOwner.
        kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ProviderOwner(fragmentProvider));
        // The store, extras and factory suppliers all share viewModelLazy, so all three resolve
        // the same owner.
        FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BusinessViewModel.class), new ViewModelStoreProvider(viewModelLazy),
                new CreationExtrasProvider(viewModelLazy), new ViewModelFactoryProvider(this, viewModelLazy));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createVB() {
        View inflate = getLayoutInflater().inflate(R.layout.business_fragment_switch, null, false);
        // missingId tracks which lookup is running, so the exception names the first view not
        // found. For example, with the indicator present but the pager absent, it names
        // R.id.viewPager.
        int missingId = R.id.magicIndicator;
        MagicIndicator magicIndicator = (MagicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.magicIndicator);
        if (magicIndicator != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewPager);
            if (viewPager2 != null) {
                return new SwitchBinding((LinearLayoutCompat) inflate, magicIndicator, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding switchBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SwitchBinding) switchBinding, "<this>");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(requireActivity());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new LoadBoxFrameCoroutine(this));
        // initView reads the binding from this.binding rather than from its parameter; each read
        // is null-checked and throws if the binding is not set.
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        ((SwitchBinding) viewBinding).magicIndicator.setNavigator(commonNavigator);
        androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
        ViewPager2 viewPager2 = ((SwitchBinding) viewBinding2).viewPager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.viewPager");
        FragmentManager childFragmentManager = getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@SwitchFragment.childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "this@SwitchFragment.lifecycle");
        // The page receives commonType under the extraCommon key, and the pager holds only this
        // single page.
        int type = this.commonType;
        Bundle bundle = new Bundle();
        bundle.putInt("extraCommon", type);
        BeautifulNumberFragment beautifulNumberFragment = new BeautifulNumberFragment();
        beautifulNumberFragment.setArguments(bundle);
        MainKt.bindFragment(viewPager2, childFragmentManager, lifecycle, kotlin.collections.CollectionsKt.listOf(beautifulNumberFragment));
        androidx.viewbinding.ViewBinding viewBinding3 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
        MagicIndicator magicIndicator = ((SwitchBinding) viewBinding3).magicIndicator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(magicIndicator, "mBinding.magicIndicator");
        androidx.viewbinding.ViewBinding viewBinding4 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
        ViewPager2 viewPager23 = ((SwitchBinding) viewBinding4).viewPager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager23, "mBinding.viewPager");
        // Page changes on the pager are forwarded to the indicator through
        // IndicatorPageChangeListener.
        viewPager23.registerOnPageChangeCallback(new IndicatorPageChangeListener(magicIndicator));
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onShow() {
    }
}
