/*
 * On each load-more request from the adapter, moves the fragment to the next page and calls
 * loadGoods; if that load fails, onLoadFailed can step the page back.
 */
package decoration;

public final class LoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final DecorationGoodsFragment fragment;

    public LoadMoreListener(DecorationGoodsFragment decorationGoodsFragment) {
        this.fragment = decorationGoodsFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        DecorationGoodsFragment fragment = this.fragment;
        fragment.page++;
        fragment.loadGoods();
    }
}
