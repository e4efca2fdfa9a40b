package decoration;

public final class LoadMoreListener implements m6.f_2 {
    public final DecorationGoodsFragment fragment;

    public LoadMoreListener(DecorationGoodsFragment decorationGoodsFragment) {
        this.fragment = decorationGoodsFragment;
    }

    @Override // m6.f_2
    public final void a() {
        DecorationGoodsFragment fragment = this.fragment;
        fragment.page++;
        fragment.loadGoods();
    }
}
