/*
 * Handles taps on a banner. It looks up the BannerListItem at the tapped position in the captured
 * BannerList and passes that item's Navi, with the fragment's activity, to CommonKt.byNavi.
 */
package app.square;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.Navi;
import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.square.data.BannerListItem;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements OnBannerListener {
    public final BannerList bannerList;
    public final SquareFragment2 fragment;

    public BannerClickListener(BannerList bannerList, SquareFragment2 squareFragment2) {
        this.bannerList = bannerList;
        this.fragment = squareFragment2;
    }

    @Override
    public final void OnBannerClick(Object object, int n) {
        Intrinsics.checkNotNullParameter(this.bannerList, "$bannerList");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The position n indexes the same list that was captured. The first argument, the banner's
        // data object, is not used.
        Navi navi = ((BannerListItem) this.bannerList.get(n)).getNavi();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        CommonKt.byNavi(navi, requireActivity);
    }
}
