/*
 * Asks MyGiftFragment for its next page when the adapter requests more.
 */
package decoration;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class GiftLoadMoreListener implements OnLoadMoreListener {
    public final MyGiftFragment fragment;

    public GiftLoadMoreListener(MyGiftFragment myGiftFragment) {
        this.fragment = myGiftFragment;
    }

    @Override
    public final void onLoadMore() {
        MyGiftFragment.Companion companion = MyGiftFragment.COMPANION;
        MyGiftFragment myGiftFragment = this.fragment;
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        // page is raised first, so loadConfigs runs with the new page value already set.
        myGiftFragment.page++;
        myGiftFragment.loadConfigs();
    }
}
