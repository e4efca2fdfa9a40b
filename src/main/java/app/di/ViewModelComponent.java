/*
 * Supplies the activity-level pieces of the dependency graph. It builds the factory input listing
 * the Hilt view model class names, creates activity components that wrap this object, and
 * implements the activity injectors. It keeps the singleton and activity-retained components and
 * passes both to the view model component builder. Every inject method has an empty body, so
 * injecting an activity through this class changes nothing.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

/**
 * Serves the activity injectors, the keys of the Hilt view models and the builder of
 * the fragment component.
 */
public final class ViewModelComponent extends ComponentBase {

    /**
     * Passed on unchanged to the view model builder. Nothing in this class reads the singleton's
     * providers directly.
     */
    public final SingletonComponent singletonComponent;
    public final ViewModelComponent self = this;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /** Returns the class names of the Hilt view models together with the builder of their component. */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory a() {
        // Builds a new factory object on each call. The set holds 34 fully qualified class names,
        // ordered by simple class name. ImmutableSet.copyOf drops duplicates, so listing a name
        // twice has no effect. A view model class that is renamed or moved keeps its old string
        // here until this list is edited. FragmentComponent.a() returns this same result through
        // delegation.
        return new dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory(ImmutableSet.copyOf(new Object[] {
                "com.star.cosmo.business.ui.BusinessViewModel",
                "com.star.cosmo.square.ui.CommentViewModel",
                "com.star.cosmo.common.ui.CommonViewModel",
                "com.star.cosmo.room.ui.create.CreateRoomViewModel",
                "com.star.cosmo.main.user.DataFragmentViewModel",
                "com.star.cosmo.mine.ui.decoration.DecorationViewModel",
                "com.star.cosmo.base.mvvm.vm.EmptyViewModel",
                "com.star.cosmo.mine.ui.guild.GuildViewModel",
                "com.star.cosmo.home.ui.HomeViewModel",
                "com.valtedor.account.ui.account.LoginViewModel",
                "com.star.cosmo.main.user.MainUserViewModel",
                "com.star.cosmo.main.ui.MainViewModel",
                "com.star.cosmo.room.ui.manager.ManagerSettingViewModel",
                "com.star.cosmo.mine.ui.settings.MineGeneralViewModel",
                "com.star.cosmo.mine.ui.MineViewModel",
                "com.star.cosmo.main.user.MyRelationshipViewModel",
                "com.star.cosmo.message.ui.notice.NoticeMessageViewModel",
                "com.star.cosmo.square.ui.PublishPosterViewModel",
                "com.star.cosmo.room.ui.rank.RankViewModel",
                "com.star.cosmo.mine.ui.relationship.RelationshipViewModel",
                "com.star.cosmo.room.ui.roombase.RoomBaseViewModel",
                "com.star.cosmo.room.ui.roombase.RoomCommonViewModel",
                "com.star.cosmo.room.ui.message.RoomMessageViewModel",
                "com.star.cosmo.room.ui.music.RoomMusicViewModel",
                "com.star.cosmo.room.ui.message.RoomSeatViewModel",
                "com.star.cosmo.search.ui.SearchViewModel",
                "com.star.cosmo.mine.ui.settings.SettingsViewModel",
                "com.valtedor.account.ui.verify.SmsViewModel",
                "com.star.cosmo.splash.ui.SplashViewModel",
                "com.star.cosmo.square.ui.SquareRecommondViewModel",
                "com.star.cosmo.square.ui.SquareViewModel",
                "com.star.cosmo.message.ui.interaction.SystemMessageViewModel",
                "com.star.cosmo.wallet.ui.WalletViewModel",
                "com.star.cosmo.web.ui.WebViewModel"}),
            new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    /** Returns a new {@link ActivityComponent}. */
    @Override
    public final ActivityComponent a0() {
        // Returns a new wrapper on each call. ActivityComponent stores only self, so the other two
        // arguments are not kept by it.
        return new ActivityComponent(singletonComponent, activityRetainedComponent, self);
    }

    /**
     * Empty body, like every activity injector below it in this class. No member is injected, so
     * giving a type real injection means writing its body here.
     */
    @Override
    public final void injectView() {}

    @Override
    public final void injectCompletionCallback() {}

    @Override
    public final void injectValidation() {}

    @Override
    public final void injectLoginPassword() {}

    @Override
    public final void injectSmsVerify() {}

    @Override
    public final void injectListener() {}

    @Override
    public final void injectRetryable() {}

    @Override
    public final void injectLevel() {}

    @Override
    public final void injectReadyCallback() {}

    @Override
    public final void injectContextReadyListener() {}

    @Override
    public final void injectUiRefreshable() {}

    @Override
    public final void injectGiftWall() {}

    @Override
    public final void injectMainViewUpdater() {}

    @Override
    public final void injectSchemeViewUpdater() {}

    @Override
    public final void injectRelationCallback() {}

    @Override
    public final void injectRelationDismissable() {}

    @Override
    public final void injectRelationRefreshable() {}

    @Override
    public final void injectRelationReloadable() {}

    @Override
    public final void injectAction() {}

    @Override
    public final void injectHolder() {}

    @Override
    public final void injectHiltActivity() {}

    @Override
    public final void injectDecorationActivity() {}

    @Override
    public final void injectGuildRefreshable() {}

    @Override
    public final void injectGuildData() {}

    @Override
    public final void injectGuildMessage() {}

    @Override
    public final void injectGuildRefreshable3() {}

    @Override
    public final void injectStartPkRequest() {}

    @Override
    public final void injectGuildUpdatable() {}

    @Override
    public final void injectGuildActionCallback() {}

    @Override
    public final void injectRelationshipActivity() {}

    @Override
    public final void injectRelationshipLoadable() {}

    @Override
    public final void injectSettingsReloadable() {}

    @Override
    public final void injectSettingsRefreshable2() {}

    @Override
    public final void injectSettingsItemAction() {}

    @Override
    public final void injectSettingsRefreshable() {}

    @Override
    public final void injectPrivacySetting() {}

    @Override
    public final void injectGuildSearch() {}

    @Override
    public final void injectSettingsCloseable() {}

    @Override
    public final void injectKeyShortageRetry() {}

    @Override
    public final void injectManagerSetting() {}

    @Override
    public final void injectChat() {}

    @Override
    public final void injectChatHistory() {}

    @Override
    public final void injectRankActivity() {}

    @Override
    public final void injectRankUi() {}

    @Override
    public final void injectRoomActions() {}

    @Override
    public final void injectExtra() {}

    @Override
    public final void injectProfile() {}

    @Override
    public final void injectSquareLoadable() {}

    @Override
    public final void injectSquareDismissible() {}

    @Override
    public final void injectWalletLoadable() {}

    @Override
    public final void injectOpenBoxAnimated() {}

    @Override
    public final void injectRoomSeatPresenter() {}

    @Override
    public final void injectAccount() {}

    @Override
    public final void injectCard() {}
}
