/*
 * Forwards view model factory requests to the one ViewModelComponent given to its constructor and
 * implements the fragment injectors. Its only state is that component, set once, so fragments see
 * the same view model name set that activities get. Every inject method body is empty, so no
 * fragment receives dependencies from this class.
 */
package app.di;

/**
 * Serves the fragment injectors; the view model keys come from its {@link ViewModelComponent}.
 */
public final class FragmentComponent extends FragmentComponentBase {

    /**
     * Final and assigned once in the constructor, so every a() call forwards to the same
     * component.
     */
    public final ViewModelComponent viewModelComponent;

    public FragmentComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * Delegates without caching. ViewModelComponent.a() constructs a new factory object on each
     * call, so each call here does too, with the identical set of 34 class names.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory a() {
        return viewModelComponent.a();
    }

    /**
     * Empty body, like every injector below it. Calling any of them has no effect, so giving a
     * fragment type real injection means filling in its method here.
     */
    @Override
    public final void injectMessageList() {}

    @Override
    public final void injectMessagePage() {}

    @Override
    public final void injectMessageTab() {}

    @Override
    public final void injectMessageDetail() {}

    @Override
    public final void injectMessagePanel() {}

    @Override
    public final void injectMessageSheet() {}

    @Override
    public final void injectMessageDialog() {}

    @Override
    public final void injectRankList() {}

    @Override
    public final void injectRankPage() {}

    @Override
    public final void injectRankTab() {}

    @Override
    public final void injectRankDetail() {}

    @Override
    public final void injectRankUiList() {}

    @Override
    public final void injectRankUiPage() {}

    @Override
    public final void injectRankUiTab() {}

    @Override
    public final void injectRankUiDetail() {}

    @Override
    public final void injectRankUiPanel() {}

    @Override
    public final void injectRankUiSheet() {}

    @Override
    public final void injectRankUiDialog() {}

    @Override
    public final void injectRankUiItem() {}

    @Override
    public final void injectRoomActionsList() {}

    @Override
    public final void injectRoomActionsPage() {}

    @Override
    public final void injectRoomActionsPanel() {}

    @Override
    public final void injectSquareList() {}

    @Override
    public final void injectSquarePage() {}

    @Override
    public final void injectWalletDialog() {}

    @Override
    public final void injectWalletSheet() {}

    @Override
    public final void injectPrettyNumber() {}

    @Override
    public final void injectPrettyNumberRefreshable() {}

    @Override
    public final void injectLevelHolder() {}

    @Override
    public final void injectLevelListener() {}

    @Override
    public final void injectHomeRefreshable2() {}

    @Override
    public final void injectHomeRefreshable() {}

    @Override
    public final void injectHomeReloadable() {}

    @Override
    public final void injectHomeRefreshCallback() {}

    @Override
    public final void injectHomeUpdateCallback() {}

    @Override
    public final void injectGiftWallInitCallback() {}

    @Override
    public final void injectRelationRefreshable2() {}

    @Override
    public final void injectActionHolder() {}

    @Override
    public final void injectMinePage() {}

    @Override
    public final void injectDecorationList() {}

    @Override
    public final void injectDecorationPage() {}

    @Override
    public final void injectDecorationTab() {}

    @Override
    public final void injectDecorationDetail() {}

    @Override
    public final void injectGuildList() {}

    @Override
    public final void injectGuildPage() {}

    @Override
    public final void injectGuildTab() {}

    @Override
    public final void injectRelationshipList() {}

    @Override
    public final void injectRelationshipPage() {}

    @Override
    public final void injectRelationshipTab() {}

    @Override
    public final void injectRelationshipDetail() {}

    @Override
    public final void injectCreateRoomPage() {}

    @Override
    public final void injectCreateRoomTab() {}
}
