/*
 * Builds view models on demand for the view-model component: every view model class has one
 * SwitchingProvider whose integer id selects a branch in get(). That branch creates a repository
 * or helper, fills its api from a service provider on the shared singleton component, and passes
 * it to a new view model. createViewModelMap exposes the 34 providers keyed by fully qualified
 * class name. The field set, the ids, the switch cases and the map entries must stay in step, so
 * adding a view model means touching all four.
 */
package app.di;

import com.star.cosmo.search.ui.SearchRepository;

import com.google.common.collect.ImmutableMap;

import app.room.create.RoomCreateState;

import com.valtedor.account.ui.account.LoginViewModel;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.MainUserViewModel;
import com.star.cosmo.main.user.MyRelationshipViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;
import com.star.cosmo.message.data.bean.MessageRepository_Factory;
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;
import com.star.cosmo.room.ui.music.RoomMusicViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel;
import com.star.cosmo.search.ui.SearchViewModel;
import com.star.cosmo.splash.ui.SplashViewModel;
import com.star.cosmo.square.ui.CommentViewModel;
import com.star.cosmo.square.ui.PublishPosterViewModel;
import com.star.cosmo.square.ui.SquareRecommondViewModel;
import com.star.cosmo.square.ui.SquareViewModel;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.star.cosmo.web.ui.WebViewModel;

import com.star.cosmo.splash.ui.SplashRepository;
import com.star.cosmo.splash.ui.WebRepository;

import com.star.cosmo.mine.ui.MineRepository;

import com.star.cosmo.business.ui.BusinessRepository;

import com.star.cosmo.home.ui.HomeRepository;

import com.star.cosmo.mine.ui.decoration.DecorationRepository;

import app.room.manager.ManagerSettingRequestHelper;

import com.star.cosmo.square.ui.SquareRepository;

import room.message.PresenterHolder;

import app.guild.ui.GuildApiViewModel;

import com.star.cosmo.room.ui.music.RoomMusicRepository;

import com.star.cosmo.room.ui.rank.RankRepository;

import com.star.cosmo.main.MainRepository;

import relationship.RelationshipApiHolder;

import app.room.actions.RoomRepository;

import com.star.cosmo.wallet.ui.WalletRepository;


import com.valtedor.account.data.LoginRepository;

import app.ui3.ApiHolderBase;
import app.ui3.EmptyActivity;

import javax.inject.Provider;

public final class ViewModelFactory extends ViewModelComponentBase {
    /**
     * Each provider field holds a SwitchingProvider whose id, given in the constructor, decides
     * what it builds. For example, id 0 is the BusinessViewModel branch. The fields are assigned
     * only in the constructor.
     */
    public SwitchingProvider businessViewModelProvider;
    public SwitchingProvider commentViewModelProvider;
    public SwitchingProvider commonViewModelProvider;
    public SwitchingProvider createRoomViewModelProvider;
    public SwitchingProvider dataFragmentViewModelProvider;
    public SwitchingProvider decorationViewModelProvider;
    public SwitchingProvider emptyViewModelProvider;
    public SwitchingProvider guildViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider mainUserViewModelProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider managerSettingViewModelProvider;
    public SwitchingProvider mineGeneralViewModelProvider;
    public SwitchingProvider mineViewModelProvider;
    public SwitchingProvider myRelationshipViewModelProvider;
    public SwitchingProvider noticeMessageViewModelProvider;
    public SwitchingProvider publishPosterViewModelProvider;
    public SwitchingProvider rankViewModelProvider;
    public SwitchingProvider relationshipViewModelProvider;
    public SwitchingProvider roomBaseViewModelProvider;
    public SwitchingProvider roomCommonViewModelProvider;
    public SwitchingProvider roomMessageViewModelProvider;
    public SwitchingProvider roomMusicViewModelProvider;
    public SwitchingProvider roomSeatViewModelProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider smsViewModelProvider;
    public SwitchingProvider splashViewModelProvider;
    public SwitchingProvider squareRecommondViewModelProvider;
    public SwitchingProvider squareViewModelProvider;
    public SwitchingProvider systemMessageViewModelProvider;
    public SwitchingProvider walletViewModelProvider;
    public SwitchingProvider webViewModelProvider;

    /**
     * The source of every api service used by the switch cases. get() reads this field at call
     * time, not when a provider is constructed.
     */
    public final SingletonComponent singletonComponent;

    /**
     * The activity-retained component parameter is not stored. Each provider gets the same
     * singleton component and a back-reference to this factory, so its get() can reach the shared
     * static helpers and services.
     */
    public ViewModelFactory(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        // Ids run from 0 to 33 with no gaps, in the same order as the fields and the map entries.
        // An id without a matching case reaches the AssertionError branch in get().
        this.businessViewModelProvider = new SwitchingProvider(singletonComponent, this, 0);
        this.commentViewModelProvider = new SwitchingProvider(singletonComponent, this, 1);
        this.commonViewModelProvider = new SwitchingProvider(singletonComponent, this, 2);
        this.createRoomViewModelProvider = new SwitchingProvider(singletonComponent, this, 3);
        this.dataFragmentViewModelProvider = new SwitchingProvider(singletonComponent, this, 4);
        this.decorationViewModelProvider = new SwitchingProvider(singletonComponent, this, 5);
        this.emptyViewModelProvider = new SwitchingProvider(singletonComponent, this, 6);
        this.guildViewModelProvider = new SwitchingProvider(singletonComponent, this, 7);
        this.homeViewModelProvider = new SwitchingProvider(singletonComponent, this, 8);
        this.loginViewModelProvider = new SwitchingProvider(singletonComponent, this, 9);
        this.mainUserViewModelProvider = new SwitchingProvider(singletonComponent, this, 10);
        this.mainViewModelProvider = new SwitchingProvider(singletonComponent, this, 11);
        this.managerSettingViewModelProvider = new SwitchingProvider(singletonComponent, this, 12);
        this.mineGeneralViewModelProvider = new SwitchingProvider(singletonComponent, this, 13);
        this.mineViewModelProvider = new SwitchingProvider(singletonComponent, this, 14);
        this.myRelationshipViewModelProvider = new SwitchingProvider(singletonComponent, this, 15);
        this.noticeMessageViewModelProvider = new SwitchingProvider(singletonComponent, this, 16);
        this.publishPosterViewModelProvider = new SwitchingProvider(singletonComponent, this, 17);
        this.rankViewModelProvider = new SwitchingProvider(singletonComponent, this, 18);
        this.relationshipViewModelProvider = new SwitchingProvider(singletonComponent, this, 19);
        this.roomBaseViewModelProvider = new SwitchingProvider(singletonComponent, this, 20);
        this.roomCommonViewModelProvider = new SwitchingProvider(singletonComponent, this, 21);
        this.roomMessageViewModelProvider = new SwitchingProvider(singletonComponent, this, 22);
        this.roomMusicViewModelProvider = new SwitchingProvider(singletonComponent, this, 23);
        this.roomSeatViewModelProvider = new SwitchingProvider(singletonComponent, this, 24);
        this.searchViewModelProvider = new SwitchingProvider(singletonComponent, this, 25);
        this.settingsViewModelProvider = new SwitchingProvider(singletonComponent, this, 26);
        this.smsViewModelProvider = new SwitchingProvider(singletonComponent, this, 27);
        this.splashViewModelProvider = new SwitchingProvider(singletonComponent, this, 28);
        this.squareRecommondViewModelProvider = new SwitchingProvider(singletonComponent, this, 29);
        this.squareViewModelProvider = new SwitchingProvider(singletonComponent, this, 30);
        this.systemMessageViewModelProvider = new SwitchingProvider(singletonComponent, this, 31);
        this.walletViewModelProvider = new SwitchingProvider(singletonComponent, this, 32);
        this.webViewModelProvider = new SwitchingProvider(singletonComponent, this, 33);
    }

    /**
     * Shared by the MainRepository-based view model cases (4, 10, 11 and 15). Each call creates a
     * separate MainRepository, so those view models never share a repository instance through this
     * method.
     */
    public static MainRepository provideMainRepository(ViewModelFactory viewModelFactory) {
        // Dereferencing the argument makes a null factory fail here with a NullPointerException,
        // before any repository is built. The same line is repeated in most switch cases.
        viewModelFactory.getClass();
        MainRepository mainRepository = new MainRepository();
        // The api is set through the field after construction, so the repository is only usable
        // once this line has run.
        mainRepository.api = viewModelFactory.singletonComponent.mainApiServiceProvider.get();
        return mainRepository;
    }

    /**
     * Called by cases 13, 14 and 26. Each call returns a fresh MineRepository whose api comes from
     * the mine service provider.
     */
    public static MineRepository provideMineRepository(ViewModelFactory viewModelFactory) {
        viewModelFactory.getClass();
        MineRepository mineRepository = new MineRepository();
        mineRepository.api = viewModelFactory.singletonComponent.mineApiServiceProvider.get();
        return mineRepository;
    }

    /**
     * Called by cases 1, 17, 29 and 30. Each call returns a fresh SquareRepository wired to the
     * square service provider.
     */
    public static SquareRepository provideSquareRepository(ViewModelFactory viewModelFactory) {
        viewModelFactory.getClass();
        SquareRepository squareRepository = new SquareRepository();
        squareRepository.api = viewModelFactory.singletonComponent.squareApiServiceProvider.get();
        return squareRepository;
    }

    /**
     * Each key is the fully qualified name of the class its provider builds. For example,
     * "com.star.cosmo.home.ui.HomeViewModel" maps to the provider with id 8, whose case returns a
     * HomeViewModel. A key that names a different class than its provider's case would make the
     * unchecked cast in get() hand back the wrong type.
     */
    @Override
    public final ImmutableMap createViewModelMap() {
        // The expected size of 34 equals the number of entries put below and only presizes the
        // builder. A mismatch would not change the result.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
        // Keys are plain strings, so a renamed or moved view model class needs its key updated
        // here as well.
        builder.put("com.star.cosmo.business.ui.BusinessViewModel", this.businessViewModelProvider);
        builder.put("com.star.cosmo.square.ui.CommentViewModel", this.commentViewModelProvider);
        builder.put("com.star.cosmo.common.ui.CommonViewModel", this.commonViewModelProvider);
        builder.put("com.star.cosmo.room.ui.create.CreateRoomViewModel", this.createRoomViewModelProvider);
        builder.put("com.star.cosmo.main.user.DataFragmentViewModel", this.dataFragmentViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.decoration.DecorationViewModel", this.decorationViewModelProvider);
        builder.put("com.star.cosmo.base.mvvm.vm.EmptyViewModel", this.emptyViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.guild.GuildViewModel", this.guildViewModelProvider);
        builder.put("com.star.cosmo.home.ui.HomeViewModel", this.homeViewModelProvider);
        builder.put("com.valtedor.account.ui.account.LoginViewModel", this.loginViewModelProvider);
        builder.put("com.star.cosmo.main.user.MainUserViewModel", this.mainUserViewModelProvider);
        builder.put("com.star.cosmo.main.ui.MainViewModel", this.mainViewModelProvider);
        builder.put("com.star.cosmo.room.ui.manager.ManagerSettingViewModel", this.managerSettingViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.settings.MineGeneralViewModel", this.mineGeneralViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.MineViewModel", this.mineViewModelProvider);
        builder.put("com.star.cosmo.main.user.MyRelationshipViewModel", this.myRelationshipViewModelProvider);
        builder.put("com.star.cosmo.message.ui.notice.NoticeMessageViewModel", this.noticeMessageViewModelProvider);
        builder.put("com.star.cosmo.square.ui.PublishPosterViewModel", this.publishPosterViewModelProvider);
        builder.put("com.star.cosmo.room.ui.rank.RankViewModel", this.rankViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.relationship.RelationshipViewModel", this.relationshipViewModelProvider);
        builder.put("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", this.roomBaseViewModelProvider);
        builder.put("com.star.cosmo.room.ui.roombase.RoomCommonViewModel", this.roomCommonViewModelProvider);
        builder.put("com.star.cosmo.room.ui.message.RoomMessageViewModel", this.roomMessageViewModelProvider);
        builder.put("com.star.cosmo.room.ui.music.RoomMusicViewModel", this.roomMusicViewModelProvider);
        builder.put("com.star.cosmo.room.ui.message.RoomSeatViewModel", this.roomSeatViewModelProvider);
        builder.put("com.star.cosmo.search.ui.SearchViewModel", this.searchViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.settings.SettingsViewModel", this.settingsViewModelProvider);
        builder.put("com.valtedor.account.ui.verify.SmsViewModel", this.smsViewModelProvider);
        builder.put("com.star.cosmo.splash.ui.SplashViewModel", this.splashViewModelProvider);
        builder.put("com.star.cosmo.square.ui.SquareRecommondViewModel", this.squareRecommondViewModelProvider);
        builder.put("com.star.cosmo.square.ui.SquareViewModel", this.squareViewModelProvider);
        builder.put("com.star.cosmo.message.ui.interaction.SystemMessageViewModel", this.systemMessageViewModelProvider);
        builder.put("com.star.cosmo.wallet.ui.WalletViewModel", this.walletViewModelProvider);
        builder.put("com.star.cosmo.web.ui.WebViewModel", this.webViewModelProvider);
        // Guava's builder rejects duplicate keys when build() is called, so putting the same class
        // name twice fails here rather than silently overwriting.
        return builder.build();
    }

    /**
     * A single Provider class serves all 34 view models by switching on an integer id instead of
     * using one class per binding. It keeps no state between calls: every get() builds a new view
     * model.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction. It must be between 0 and 33 to hit a case.
         */
        public final int providerId;
        public final SingletonComponent singletonComponent;
        public final ViewModelFactory viewModelComponent;

        public SwitchingProvider(SingletonComponent singletonComponent, ViewModelFactory viewModelFactory, int i) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelFactory;
            this.providerId = i;
        }

        /**
         * The result is cast to T without a check. The caller therefore has to use the provider
         * whose id matches the type it expects, which the keys in createViewModelMap arrange. For
         * example, commentViewModelProvider (id 1) calls provideSquareRepository, gets a
         * SquareRepository whose api is set, and wraps it in a new CommentViewModel.
         */
        @Override
        public final T get() {
            ViewModelFactory viewModelFactory = this.viewModelComponent;
            // Cases with the same dependency shape differ only in the service provider they read.
            // Room, rank, music and manager cases read the room service, while decoration and
            // relationship read the mine service.
            switch (this.providerId) {
                case 0:
                    viewModelFactory.getClass();
                    BusinessRepository businessRepository = new BusinessRepository();
                    businessRepository.api = viewModelFactory.singletonComponent.businessApiServiceProvider.get();
                    return (T) new BusinessViewModel(businessRepository);
                case 1:
                    // The static helper does its own null check on the factory, so this case skips
                    // the getClass call.
                    SquareRepository squareRepository = ViewModelFactory.provideSquareRepository(viewModelFactory);
                    return (T) new CommentViewModel(squareRepository);
                case 2:
                    // Uses this provider's own singletonComponent field, which is the same object
                    // the factory holds because the factory constructor passes one reference to
                    // both. Unlike the other cases, this one builds its dependency through a
                    // component method and adds a freshly created EmptyActivity.
                    ApiHolderBase apiHolderBase = this.singletonComponent.newCommonConfig();
                    EmptyActivity emptyActivity = new EmptyActivity();
                    return (T) new CommonViewModel(apiHolderBase, emptyActivity);
                case 3:
                    viewModelFactory.getClass();
                    // The room service is stored in the state object's detail field, not in an api
                    // field as in most other cases.
                    RoomCreateState roomCreateState = new RoomCreateState();
                    roomCreateState.detail = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new CreateRoomViewModel(roomCreateState);
                case 4:
                    MainRepository mainRepository = ViewModelFactory.provideMainRepository(viewModelFactory);
                    return (T) new DataFragmentViewModel(mainRepository);
                case 5:
                    viewModelFactory.getClass();
                    DecorationRepository decorationRepository = new DecorationRepository();
                    decorationRepository.api = viewModelFactory.singletonComponent.mineApiServiceProvider.get();
                    return (T) new DecorationViewModel(decorationRepository);
                case 6:
                    // The only case with no dependencies, so nothing is read from the singleton
                    // component.
                    return (T) new EmptyViewModel();
                case 7:
                    viewModelFactory.getClass();
                    // A GuildApiViewModel is created here only as a dependency holder and is
                    // passed into the GuildViewModel that is returned.
                    GuildApiViewModel guildApiViewModel = new GuildApiViewModel();
                    guildApiViewModel.api = viewModelFactory.singletonComponent.guildApiServiceProvider.get();
                    return (T) new GuildViewModel(guildApiViewModel);
                case 8:
                    viewModelFactory.getClass();
                    HomeRepository homeRepository = new HomeRepository();
                    homeRepository.api = viewModelFactory.singletonComponent.homeApiServiceProvider.get();
                    return (T) new HomeViewModel(homeRepository);
                case 9:
                    viewModelFactory.getClass();
                    // Cases 9 and 27 build identical LoginRepository wiring from the account
                    // service, but each call makes its own instance.
                    LoginRepository loginRepository = new LoginRepository();
                    loginRepository.api = viewModelFactory.singletonComponent.accountApiServiceProvider.get();
                    return (T) new LoginViewModel(loginRepository);
                case 10:
                    MainRepository mainRepository2 = ViewModelFactory.provideMainRepository(viewModelFactory);
                    return (T) new MainUserViewModel(mainRepository2);
                case 11:
                    MainRepository mainRepository3 = ViewModelFactory.provideMainRepository(viewModelFactory);
                    return (T) new MainViewModel(mainRepository3);
                case 12:
                    viewModelFactory.getClass();
                    ManagerSettingRequestHelper managerSettingRequestHelper = new ManagerSettingRequestHelper();
                    managerSettingRequestHelper.api = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new ManagerSettingViewModel(managerSettingRequestHelper);
                case 13:
                    MineRepository mineRepository = ViewModelFactory.provideMineRepository(viewModelFactory);
                    return (T) new MineGeneralViewModel(mineRepository);
                case 14:
                    MineRepository mineRepository2 = ViewModelFactory.provideMineRepository(viewModelFactory);
                    return (T) new MineViewModel(mineRepository2);
                case 15:
                    MainRepository mainRepository4 = ViewModelFactory.provideMainRepository(viewModelFactory);
                    return (T) new MyRelationshipViewModel(mainRepository4);
                case 16:
                    viewModelFactory.getClass();
                    // The message repository is created through its generated factory and then has
                    // its api injected through the generated members injector, rather than by
                    // direct field assignment. Case 31 repeats the same steps.
                    MessageRepository messageRepository = MessageRepository_Factory.newInstance();
                    MessageRepository_MembersInjector.injectApi(messageRepository, viewModelFactory.singletonComponent.messageApiServiceProvider.get());
                    return (T) new NoticeMessageViewModel(messageRepository);
                case 17:
                    SquareRepository squareRepository2 = ViewModelFactory.provideSquareRepository(viewModelFactory);
                    // Reads the square service provider twice: once inside provideSquareRepository
                    // and once for posterRepository. Whether both calls return the same object
                    // depends on that provider.
                    PublishPosterViewModel publishPosterViewModel = new PublishPosterViewModel(squareRepository2);
                    publishPosterViewModel.posterRepository = viewModelFactory.singletonComponent.squareApiServiceProvider.get();
                    return (T) publishPosterViewModel;
                case 18:
                    viewModelFactory.getClass();
                    RankRepository rankRepository = new RankRepository();
                    rankRepository.api = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new RankViewModel(rankRepository);
                case 19:
                    viewModelFactory.getClass();
                    RelationshipApiHolder relationshipApiHolder = new RelationshipApiHolder();
                    relationshipApiHolder.api = viewModelFactory.singletonComponent.mineApiServiceProvider.get();
                    return (T) new RelationshipViewModel(relationshipApiHolder);
                case 20:
                    viewModelFactory.getClass();
                    RoomRepository roomRepository = new RoomRepository();
                    // Cases 20 and 21 wire RoomRepository identically. Each view model still gets
                    // its own repository instance.
                    roomRepository.api = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new RoomBaseViewModel(roomRepository);
                case 21:
                    viewModelFactory.getClass();
                    RoomRepository roomRepository2 = new RoomRepository();
                    roomRepository2.api = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new RoomCommonViewModel(roomRepository2);
                case 22:
                    viewModelFactory.getClass();
                    // The room service goes into the holder's holder field. Case 24 builds an
                    // identical PresenterHolder for RoomSeatViewModel.
                    PresenterHolder presenterHolder = new PresenterHolder();
                    presenterHolder.holder = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new RoomMessageViewModel(presenterHolder);
                case 23:
                    viewModelFactory.getClass();
                    RoomMusicRepository musicRepository = new RoomMusicRepository();
                    musicRepository.api = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new RoomMusicViewModel(musicRepository);
                case 24:
                    viewModelFactory.getClass();
                    PresenterHolder presenterHolder2 = new PresenterHolder();
                    presenterHolder2.holder = viewModelFactory.singletonComponent.roomApiServiceProvider.get();
                    return (T) new RoomSeatViewModel(presenterHolder2);
                case 25:
                    viewModelFactory.getClass();
                    SearchRepository searchRepository = new SearchRepository();
                    searchRepository.api = viewModelFactory.singletonComponent.searchApiServiceProvider.get();
                    return (T) new SearchViewModel(searchRepository);
                case 26:
                    MineRepository mineRepository3 = ViewModelFactory.provideMineRepository(viewModelFactory);
                    return (T) new SettingsViewModel(mineRepository3);
                case 27:
                    viewModelFactory.getClass();
                    LoginRepository loginRepository2 = new LoginRepository();
                    loginRepository2.api = viewModelFactory.singletonComponent.accountApiServiceProvider.get();
                    return (T) new SmsViewModel(loginRepository2);
                case 28:
                    viewModelFactory.getClass();
                    SplashRepository splashRepository = new SplashRepository();
                    splashRepository.api = viewModelFactory.singletonComponent.splashApiServiceProvider.get();
                    return (T) new SplashViewModel(splashRepository);
                case 29:
                    SquareRepository squareRepository3 = ViewModelFactory.provideSquareRepository(viewModelFactory);
                    return (T) new SquareRecommondViewModel(squareRepository3);
                case 30:
                    SquareRepository squareRepository4 = ViewModelFactory.provideSquareRepository(viewModelFactory);
                    return (T) new SquareViewModel(squareRepository4);
                case 31:
                    viewModelFactory.getClass();
                    MessageRepository messageRepository2 = MessageRepository_Factory.newInstance();
                    MessageRepository_MembersInjector.injectApi(messageRepository2, viewModelFactory.singletonComponent.messageApiServiceProvider.get());
                    return (T) new SystemMessageViewModel(messageRepository2);
                case 32:
                    viewModelFactory.getClass();
                    WalletRepository walletRepository = new WalletRepository();
                    walletRepository.api = viewModelFactory.singletonComponent.walletApiServiceProvider.get();
                    return (T) new WalletViewModel(walletRepository);
                case 33:
                    viewModelFactory.getClass();
                    WebRepository webRepository = new WebRepository();
                    webRepository.api = viewModelFactory.singletonComponent.webApiServiceProvider.get();
                    return (T) new WebViewModel(webRepository);
                // Reached only for an id outside 0 to 33. The AssertionError carries the offending
                // id, so a provider created with a wrong id fails on its first get().
                default:
                    throw new AssertionError(this.providerId);
            }
        }
    }
}
