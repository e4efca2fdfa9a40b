/*
 * Handles the response to an item request sent from DecorationGoodsFragment, with the same flow as
 * UnequipCallback apart from its success text. Every outcome hides the fragment's loading view. A
 * non-200 code only shows the server's message as a toast. Code 200 reloads the goods from page 1,
 * shows the success toast and refreshes AvatarFrameCache.instance.
 */
package decoration;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.AvatarFrameCache;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class UseItemCallback extends LiveRequestCallback<Empty> {
    public final DecorationGoodsFragment fragment;

    public UseItemCallback(DecorationGoodsFragment decorationGoodsFragment) {
        // The fragment goes to the base class and is also kept here, because the success path
        // reloads its list.
        super(decorationGoodsFragment);
        this.fragment = decorationGoodsFragment;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        // The loading view is hidden on failure as well, so it never stays visible after the
        // request ends.
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), false);
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        DecorationGoodsFragment decorationGoodsFragment = this.fragment;
        LoadingViewKt.toggleVisibility(decorationGoodsFragment.getLoadingView(), false);
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        // Setting page to 1 makes GoodsCallback clear goodsList and fill it again, so the changed
        // state of the item shows; g() on the load-more module runs before the reload.
        decorationGoodsFragment.page = 1;
        decorationGoodsFragment.adapter.getLoadMoreModule().g();
        decorationGoodsFragment.loadGoods();
        ToastUtil.show("使用成功");
        AvatarFrameCache cache = AvatarFrameCache.instance;
        // Reached only on code 200, because a non-200 code returns before the reload and the cache
        // refresh.
        AvatarFrameCache.instance.refresh();
    }
}
