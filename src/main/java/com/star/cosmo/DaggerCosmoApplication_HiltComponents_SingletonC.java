/*
 * Assembles the app's Hilt dependency graph as a tree of nested component classes. A single
 * SingletonCImpl sits at the root, and builders create activity-retained, activity, fragment,
 * view, ViewModel and service components from it; each child keeps references to its ancestors.
 * The root owns seventeen cached providers: a CommonViewModelFactory, one OkHttpClient, one
 * Retrofit built on that client, and fourteen API service interfaces built from that Retrofit. A
 * ViewModel component builds a fresh repository for each ViewModel request, injects the shared API
 * service into it, and passes it to the ViewModel constructor chosen by an integer id. Every
 * activity and fragment inject method has an empty body, so those screens get no fields from this
 * graph.
 */
package com.star.cosmo;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valtedor.account.data.LoginRepository;
import com.valtedor.account.data.LoginRepository_Factory;
import com.valtedor.account.data.LoginRepository_MembersInjector;
import com.valtedor.account.di.DIAccountNetModule;
import com.valtedor.account.di.DIAccountNetModule_ProvideAccountApiServiceFactory;
import com.valtedor.account.net.AccountApiService;
import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.account.LoginViewModel;
import com.valtedor.account.ui.account.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.valtedor.account.ui.verify.SmsVerifyActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.valtedor.account.ui.verify.SmsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.business.di.DIBusinessNetServiceModule;
import com.star.cosmo.business.di.DIBusinessNetServiceModule_ProvideSplashApiServiceFactory;
import com.star.cosmo.business.net.BusinessApiService;
import com.star.cosmo.business.ui.BusinessActivity;
import com.star.cosmo.business.ui.BusinessRepository;
import com.star.cosmo.business.ui.BusinessRepository_Factory;
import com.star.cosmo.business.ui.BusinessRepository_MembersInjector;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.business.ui.BusinessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.business.ui.bn.BeautifullNumberFragment;
import com.star.cosmo.business.ui.bn.PrettyNumberFragment;
import com.star.cosmo.business.ui.level.LevelFragment;
import com.star.cosmo.business.ui.level.LiveLevelFragment;
import com.star.cosmo.business.ui.level.MyLevelActivity;
import com.star.cosmo.common.app.CommonApplication_MembersInjector;
import com.star.cosmo.common.di.CommonViewModelFactory;
import com.star.cosmo.common.di.DICommonNetServiceModule;
import com.star.cosmo.common.di.DICommonNetServiceModule_ProvideCommonApiServiceFactory;
import com.star.cosmo.common.di.DINetworkModule;
import com.star.cosmo.common.di.DINetworkModule_ProvideMainRetrofitFactory;
import com.star.cosmo.common.di.DINetworkModule_ProvideOkHttpClientFactory;
import com.star.cosmo.common.net.CommonApiService;
import com.star.cosmo.common.ui.CommonRepository;
import com.star.cosmo.common.ui.CommonRepository_Factory;
import com.star.cosmo.common.ui.CommonRepository_MembersInjector;
import com.star.cosmo.common.ui.CommonSvgaActivity;
import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.common.ui.ReportActivity;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.ui.CommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.common.ui.LocalCommonRepository;
import com.star.cosmo.home.di.DIHomeNetServiceModule;
import com.star.cosmo.home.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory;
import com.star.cosmo.home.net.HomeApiService;
import com.star.cosmo.home.ui.HomeFragment;
import com.star.cosmo.home.ui.HomeRepository;
import com.star.cosmo.home.ui.HomeRepository_Factory;
import com.star.cosmo.home.ui.HomeRepository_MembersInjector;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.home.ui.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.home.ui.LivePageFragment;
import com.star.cosmo.home.ui.PartyPageFragment;
import com.star.cosmo.home.ui.PartySubPageFragment;
import com.star.cosmo.home.ui.RecommendPageFragment;
import com.star.cosmo.main.MainRepository;
import com.star.cosmo.main.MainRepository_Factory;
import com.star.cosmo.main.MainRepository_MembersInjector;
import com.star.cosmo.main.di.DIMainNetServiceModule;
import com.star.cosmo.main.di.DIMainNetServiceModule_ProvideMainApiServiceFactory;
import com.star.cosmo.main.di.DIWalletNetServiceModule;
import com.star.cosmo.main.di.DIWalletNetServiceModule_ProvideMainApiServiceFactory;
import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.main.gift.GiftWallFragment;
import com.star.cosmo.main.net.MainApiService;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.main.ui.SchemeActivity;
import app.relation.PersonalDataFragment;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.DataFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.main.user.MainUserViewModel;
import com.star.cosmo.main.user.MainUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.main.user.RelationActivity;
import com.star.cosmo.message.data.bean.MessageRepository;
import com.star.cosmo.message.data.bean.MessageRepository_Factory;
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector;
import com.star.cosmo.message.di.DIMessageNetModule;
import com.star.cosmo.message.di.DIMessageNetModule_ProvideMessageApiServiceFactory;
import com.star.cosmo.message.net.MessageApiService;
import com.star.cosmo.message.ui.interaction.InteractionFragment;
import com.star.cosmo.message.ui.interaction.InteractionMessageActivity;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.mine.di.DIMineNetServiceModule;
import com.star.cosmo.mine.di.DIMineNetServiceModule_ProvideGuildApiServiceFactory;
import com.star.cosmo.mine.di.DIMineNetServiceModule_ProvideHomeApiServiceFactory;
import com.star.cosmo.mine.di.DISquareNetServiceModule;
import com.star.cosmo.mine.di.DISquareNetServiceModule_ProvideHomeApiServiceFactory;
import com.star.cosmo.mine.net.GuildApiService;
import com.star.cosmo.mine.net.MineApiService;
import com.star.cosmo.mine.ui.MineFragment;
import com.star.cosmo.mine.ui.MineRepository;
import com.star.cosmo.mine.ui.MineRepository_Factory;
import com.star.cosmo.mine.ui.MineRepository_MembersInjector;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.mine.ui.decoration.DecorationRepository;
import com.star.cosmo.mine.ui.decoration.DecorationRepository_Factory;
import com.star.cosmo.mine.ui.decoration.DecorationRepository_MembersInjector;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.mine.ui.decoration.MyBackpackFragment;
import com.star.cosmo.mine.ui.decoration.MyGiftFragment;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import com.star.cosmo.mine.ui.guild.ApplyListFragment;
import com.star.cosmo.mine.ui.guild.GuildDataFragment;
import com.star.cosmo.mine.ui.guild.MessageFeedbackFragment;
import com.star.cosmo.mine.ui.guild.GuildRepository;
import com.star.cosmo.mine.ui.guild.GuildRepository_Factory;
import com.star.cosmo.mine.ui.guild.GuildRepository_MembersInjector;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.mine.ui.guild.JoinGuildActivity;
import com.star.cosmo.mine.ui.relationship.AttentionFragment;
import com.star.cosmo.mine.ui.relationship.ContactFragment;
import com.star.cosmo.mine.ui.relationship.FansFragment;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity;
import com.star.cosmo.mine.ui.relationship.RelationshipRepository;
import com.star.cosmo.mine.ui.relationship.RelationshipRepository_Factory;
import com.star.cosmo.mine.ui.relationship.RelationshipRepository_MembersInjector;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;
import com.star.cosmo.mine.ui.relationship.VisitorsFragment;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.star.cosmo.mine.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.room.di.DIRoomNetServiceModule;
import com.star.cosmo.room.di.DIRoomNetServiceModule_ProvideVoiceRoomApiServiceFactory;
import com.star.cosmo.room.net.RoomApiService;
import com.star.cosmo.room.ui.create.CreateLivePageFragment;
import com.star.cosmo.room.ui.create.CreatePartyPageFragment;
import com.star.cosmo.room.ui.create.CreateRoomActivity;
import com.star.cosmo.room.ui.create.CreateRoomRepository;
import com.star.cosmo.room.ui.create.CreateRoomRepository_Factory;
import com.star.cosmo.room.ui.create.CreateRoomRepository_MembersInjector;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.ui.create.CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingRoomRepository;
import com.star.cosmo.room.ui.manager.ManagerSettingRoomRepository_Factory;
import com.star.cosmo.room.ui.manager.ManagerSettingRoomRepository_MembersInjector;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.room.ui.message.RoomMessageRepository;
import com.star.cosmo.room.ui.message.RoomMessageRepository_Factory;
import com.star.cosmo.room.ui.message.RoomMessageRepository_MembersInjector;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;
import com.star.cosmo.room.ui.message.RoomMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.room.ui.music.RoomMusicRepository;
import com.star.cosmo.room.ui.music.RoomMusicRepository_Factory;
import com.star.cosmo.room.ui.music.RoomMusicRepository_MembersInjector;
import com.star.cosmo.room.ui.music.RoomMusicViewModel;
import com.star.cosmo.room.ui.music.RoomMusicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.room.ui.rank.RankRepository;
import com.star.cosmo.room.ui.rank.RankRepository_Factory;
import com.star.cosmo.room.ui.rank.RankRepository_MembersInjector;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.room.ui.rank.global.GlobalAchievePageFragment;
import com.star.cosmo.room.ui.rank.global.GlobalCharmPageFragment;
import com.star.cosmo.room.ui.rank.global.GlobalGuardPageFragment;
import com.star.cosmo.room.ui.rank.global.GlobalLovePageFragment;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;
import com.star.cosmo.room.ui.rank.room.CharmPageFragment;
import com.star.cosmo.room.ui.rank.room.ContributionPageFragment;
import com.star.cosmo.room.ui.rank.room.GuardPageFragment;
import com.star.cosmo.room.ui.rank.room.LovePageFragment;
import com.star.cosmo.room.ui.rank.room.OnlinePageFragment;
import com.star.cosmo.room.ui.rank.room.OperationPageFragment;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;
import com.star.cosmo.room.ui.rank.room.BanPageFragment;
import com.star.cosmo.room.ui.rank.room.StatisticsPageFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseRepository;
import com.star.cosmo.room.ui.roombase.RoomBaseRepository_Factory;
import com.star.cosmo.room.ui.roombase.RoomBaseRepository_MembersInjector;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomLiveFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.search.di.DISearchNetServiceModule;
import com.star.cosmo.search.di.DISearchNetServiceModule_ProvideSearchApiServiceFactory;
import com.star.cosmo.search.net.SearchApiService;
import com.star.cosmo.search.ui.SearchActivity;
import com.star.cosmo.search.ui.SearchRepository;
import com.star.cosmo.search.ui.SearchRepository_Factory;
import com.star.cosmo.search.ui.SearchRepository_MembersInjector;
import com.star.cosmo.search.ui.SearchViewModel;
import com.star.cosmo.search.ui.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.splash.di.DISplashNetServiceModule;
import com.star.cosmo.splash.di.DISplashNetServiceModule_ProvideSplashApiServiceFactory;
import com.star.cosmo.splash.net.SplashApiService;
import com.star.cosmo.splash.ui.SplashActivity;
import com.star.cosmo.splash.ui.SplashRepository;
import com.star.cosmo.splash.ui.SplashRepository_Factory;
import com.star.cosmo.splash.ui.SplashRepository_MembersInjector;
import com.star.cosmo.splash.ui.SplashViewModel;
import com.star.cosmo.splash.ui.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.splash.ui.WebRepository;
import com.star.cosmo.splash.ui.WebRepository_Factory;
import com.star.cosmo.splash.ui.WebRepository_MembersInjector;
import com.star.cosmo.square.net.SquareApiService;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;
import com.star.cosmo.square.ui.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.star.cosmo.square.ui.PublishPosterViewModel;
import com.star.cosmo.square.ui.PublishPosterViewModel_Factory;
import com.star.cosmo.square.ui.PublishPosterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.square.ui.PublishPosterViewModel_MembersInjector;
import com.star.cosmo.square.ui.SquareFragment;
import com.star.cosmo.square.ui.SquareRecommendFragment;
import com.star.cosmo.square.ui.SquareRecommondViewModel;
import com.star.cosmo.square.ui.SquareRecommondViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.square.ui.SquareRepository;
import com.star.cosmo.square.ui.SquareRepository_Factory;
import com.star.cosmo.square.ui.SquareRepository_MembersInjector;
import com.star.cosmo.square.ui.SquareViewModel;
import com.star.cosmo.square.ui.SquareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.wallet.net.WalletApiService;
import com.star.cosmo.wallet.ui.BillActivity;
import com.star.cosmo.wallet.ui.WalletRepository;
import com.star.cosmo.wallet.ui.WalletRepository_Factory;
import com.star.cosmo.wallet.ui.WalletRepository_MembersInjector;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.star.cosmo.wallet.ui.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.star.cosmo.web.di.DIWebNetServiceModule;
import com.star.cosmo.web.di.DIWebNetServiceModule_ProvideSplashApiServiceFactory;
import com.star.cosmo.web.net.WebApiService;
import com.star.cosmo.web.ui.WebActivity;
import com.star.cosmo.web.ui.WebViewModel;
import com.star.cosmo.web.ui.WebViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;
import com.star.cosmo.mine.ui.decoration.DecorationFragment;
import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity;
import com.star.cosmo.mine.ui.guild.GuildMessageActivity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;
import com.star.cosmo.wallet.ui.WalletActivity;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import app.wallet.dialog.FirstChargePurchaseDialog;

/**
 * The only way to create the root component. The class is never instantiated and offers just the
 * two static factory methods below. Every nested component class is private, so outside code
 * reaches them only through the CosmoApplication_HiltComponents types they extend or implement.
 */
public final class DaggerCosmoApplication_HiltComponents_SingletonC {
  /**
   * Private and empty so that the class cannot be instantiated; it serves only as a namespace.
   */
  private DaggerCosmoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder with no modules set. Use it when a caller or test needs to supply its
   * own module objects before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives the same result as builder().build(): each of the fourteen modules is created with its
   * no-argument constructor. Every call makes a new, independent graph, so two calls give two
   * OkHttpClient and two Retrofit instances rather than one shared pair.
   */
  public static CosmoApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Collects optional module instances. Each field stays null until its setter runs, and build()
   * replaces any null with a new default module, so setting none is valid. Setters can be called
   * in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private DIAccountNetModule dIAccountNetModule;

    private DIBusinessNetServiceModule dIBusinessNetServiceModule;

    private DICommonNetServiceModule dICommonNetServiceModule;

    private DIHomeNetServiceModule dIHomeNetServiceModule;

    private DIMainNetServiceModule dIMainNetServiceModule;

    private DIMessageNetModule dIMessageNetModule;

    private DIMineNetServiceModule dIMineNetServiceModule;

    private DINetworkModule dINetworkModule;

    private DIRoomNetServiceModule dIRoomNetServiceModule;

    private DISearchNetServiceModule dISearchNetServiceModule;

    private DISplashNetServiceModule dISplashNetServiceModule;

    private DISquareNetServiceModule dISquareNetServiceModule;

    private DIWalletNetServiceModule dIWalletNetServiceModule;

    private DIWebNetServiceModule dIWebNetServiceModule;

    /**
     * Private so that a Builder is only obtained through builder() or create().
     */
    private Builder() {
    }

    /**
     * Kept only for API compatibility. The argument is null-checked, so passing null throws
     * NullPointerException, and is then dropped. No field is set and nothing in the graph reads
     * it.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like every module setter here, stores the module after Preconditions.checkNotNull, which
     * throws NullPointerException on null, and returns this for chaining. The stored module is
     * later handed to SingletonCImpl and is the receiver for AccountApiService creation in
     * singleton switch case 11.
     */
    public Builder dIAccountNetModule(DIAccountNetModule dIAccountNetModule) {
      this.dIAccountNetModule = Preconditions.checkNotNull(dIAccountNetModule);
      return this;
    }

    public Builder dIBusinessNetServiceModule(DIBusinessNetServiceModule dIBusinessNetServiceModule) {
      this.dIBusinessNetServiceModule = Preconditions.checkNotNull(dIBusinessNetServiceModule);
      return this;
    }

    public Builder dICommonNetServiceModule(DICommonNetServiceModule dICommonNetServiceModule) {
      this.dICommonNetServiceModule = Preconditions.checkNotNull(dICommonNetServiceModule);
      return this;
    }

    public Builder dIHomeNetServiceModule(DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.dIHomeNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    public Builder dIMainNetServiceModule(DIMainNetServiceModule dIMainNetServiceModule) {
      this.dIMainNetServiceModule = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    public Builder dIMessageNetModule(DIMessageNetModule dIMessageNetModule) {
      this.dIMessageNetModule = Preconditions.checkNotNull(dIMessageNetModule);
      return this;
    }

    public Builder dIMineNetServiceModule(DIMineNetServiceModule dIMineNetServiceModule) {
      this.dIMineNetServiceModule = Preconditions.checkNotNull(dIMineNetServiceModule);
      return this;
    }

    /**
     * Both the OkHttpClient provider (singleton case 2) and the Retrofit provider (case 1) receive
     * the module given here. Replacing it therefore changes the HTTP stack under every API service
     * in the graph.
     */
    public Builder dINetworkModule(DINetworkModule dINetworkModule) {
      this.dINetworkModule = Preconditions.checkNotNull(dINetworkModule);
      return this;
    }

    public Builder dIRoomNetServiceModule(DIRoomNetServiceModule dIRoomNetServiceModule) {
      this.dIRoomNetServiceModule = Preconditions.checkNotNull(dIRoomNetServiceModule);
      return this;
    }

    public Builder dISearchNetServiceModule(DISearchNetServiceModule dISearchNetServiceModule) {
      this.dISearchNetServiceModule = Preconditions.checkNotNull(dISearchNetServiceModule);
      return this;
    }

    public Builder dISplashNetServiceModule(DISplashNetServiceModule dISplashNetServiceModule) {
      this.dISplashNetServiceModule = Preconditions.checkNotNull(dISplashNetServiceModule);
      return this;
    }

    public Builder dISquareNetServiceModule(DISquareNetServiceModule dISquareNetServiceModule) {
      this.dISquareNetServiceModule = Preconditions.checkNotNull(dISquareNetServiceModule);
      return this;
    }

    public Builder dIWalletNetServiceModule(DIWalletNetServiceModule dIWalletNetServiceModule) {
      this.dIWalletNetServiceModule = Preconditions.checkNotNull(dIWalletNetServiceModule);
      return this;
    }

    public Builder dIWebNetServiceModule(DIWebNetServiceModule dIWebNetServiceModule) {
      this.dIWebNetServiceModule = Preconditions.checkNotNull(dIWebNetServiceModule);
      return this;
    }

    /**
     * Like applicationContextModule(), this null-checks its argument and then discards it, so
     * calling it has no effect on the graph.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Fills each still-null module with a default instance and then constructs the root. The null
     * checks write to the Builder's own fields. Calling build() twice on one Builder therefore
     * reuses the same module objects for both graphs, while still creating separate SingletonCImpl
     * instances with separate provider caches.
     */
    public CosmoApplication_HiltComponents.SingletonC build() {
      if (dIAccountNetModule == null) {
        this.dIAccountNetModule = new DIAccountNetModule();
      }
      if (dIBusinessNetServiceModule == null) {
        this.dIBusinessNetServiceModule = new DIBusinessNetServiceModule();
      }
      if (dICommonNetServiceModule == null) {
        this.dICommonNetServiceModule = new DICommonNetServiceModule();
      }
      if (dIHomeNetServiceModule == null) {
        this.dIHomeNetServiceModule = new DIHomeNetServiceModule();
      }
      if (dIMainNetServiceModule == null) {
        this.dIMainNetServiceModule = new DIMainNetServiceModule();
      }
      if (dIMessageNetModule == null) {
        this.dIMessageNetModule = new DIMessageNetModule();
      }
      if (dIMineNetServiceModule == null) {
        this.dIMineNetServiceModule = new DIMineNetServiceModule();
      }
      if (dINetworkModule == null) {
        this.dINetworkModule = new DINetworkModule();
      }
      if (dIRoomNetServiceModule == null) {
        this.dIRoomNetServiceModule = new DIRoomNetServiceModule();
      }
      if (dISearchNetServiceModule == null) {
        this.dISearchNetServiceModule = new DISearchNetServiceModule();
      }
      if (dISplashNetServiceModule == null) {
        this.dISplashNetServiceModule = new DISplashNetServiceModule();
      }
      if (dISquareNetServiceModule == null) {
        this.dISquareNetServiceModule = new DISquareNetServiceModule();
      }
      if (dIWalletNetServiceModule == null) {
        this.dIWalletNetServiceModule = new DIWalletNetServiceModule();
      }
      if (dIWebNetServiceModule == null) {
        this.dIWebNetServiceModule = new DIWebNetServiceModule();
      }
      // The arguments follow the same order as the SingletonCImpl constructor parameters. Every
      // parameter has a distinct module type, so an argument in the wrong position fails to
      // compile instead of wiring the wrong module.
      return new SingletonCImpl(dIAccountNetModule, dIBusinessNetServiceModule, dICommonNetServiceModule, dIHomeNetServiceModule, dIMainNetServiceModule, dIMessageNetModule, dIMineNetServiceModule, dINetworkModule, dIRoomNetServiceModule, dISearchNetServiceModule, dISplashNetServiceModule, dISquareNetServiceModule, dIWalletNetServiceModule, dIWebNetServiceModule);
    }
  }

  /**
   * Component for a View that belongs to a fragment. It defines no providers or methods of its
   * own; it only stores its four ancestor components.
   */
  private static final class ViewWithFragmentCImpl extends CosmoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the ancestors. Each build() call makes a new instance, so two views share nothing
     * except what they reach through those ancestors.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for ViewWithFragmentCImpl, obtained from
   * FragmentCImpl.viewWithFragmentComponentBuilder(). The ancestors are fixed at construction;
   * only the view is supplied later.
   */
  private static final class ViewWithFragmentCBuilder implements CosmoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null with NullPointerException; a second call replaces the first view.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if view() was never called, so the view
     * must be set before build().
     */
    @Override
    public CosmoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a View attached directly to an activity, with no fragment in between. Like the
   * fragment variant it holds no providers, only references to the singleton, retained and
   * activity components.
   */
  private static final class ViewCImpl extends CosmoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder returned by ActivityCImpl.viewComponentBuilder(). A new one is created for each
   * request, so state from one view build never carries into another.
   */
  private static final class ViewCBuilder implements CosmoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null-checked; the last call wins.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view() first; otherwise checkBuilderRequirement throws IllegalStateException.
     */
    @Override
    public CosmoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Short-lived component that creates ViewModels. ViewModelCBuilder builds one for each ViewModel
   * request, and it holds one provider per ViewModel class, all set up in initialize(). These
   * providers are not cached, so each get() constructs a new ViewModel with new repositories. The
   * API services inside those repositories come from the singleton's cached providers and are
   * shared by all ViewModels.
   */
  private static final class ViewModelCImpl extends CosmoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below stays null until initialize() runs. It then points to a
     * SwitchingProvider whose id selects the matching case in get(); the field name only helps
     * readers, and the id decides what gets built.
     */
    private Provider<BusinessViewModel> businessViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<CommonViewModel> commonViewModelProvider;

    private Provider<CreateRoomViewModel> createRoomViewModelProvider;

    private Provider<DataFragmentViewModel> dataFragmentViewModelProvider;

    private Provider<DecorationViewModel> decorationViewModelProvider;

    private Provider<EmptyViewModel> emptyViewModelProvider;

    private Provider<GuildViewModel> guildViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainUserViewModel> mainUserViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ManagerSettingViewModel> managerSettingViewModelProvider;

    private Provider<MineGeneralViewModel> mineGeneralViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<PublishPosterViewModel> publishPosterViewModelProvider;

    private Provider<RankViewModel> rankViewModelProvider;

    private Provider<RelationshipViewModel> relationshipViewModelProvider;


    private Provider<RoomBaseViewModel> roomBaseViewModelProvider;

    private Provider<RoomCommonViewModel> roomCommonViewModelProvider;

    private Provider<RoomMessageViewModel> roomMessageViewModelProvider;

    private Provider<RoomMusicViewModel> roomMusicViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SmsViewModel> smsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SquareRecommondViewModel> squareRecommondViewModelProvider;

    private Provider<SquareViewModel> squareViewModelProvider;

    private Provider<SystemMessageViewModel> systemMessageViewModelProvider;

    private Provider<NoticeMessageViewModel> noticeMessageViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    /**
     * initialize() has to run here in the constructor. getHiltViewModelMap() reads every provider
     * field, and ImmutableMap rejects null values with NullPointerException, so building the map
     * before initialization would fail.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call makes a new BusinessRepository and then sets its api field. Nothing is cached, so
     * two BusinessViewModels get two repositories that share one BusinessApiService from the
     * singleton.
     */
    private BusinessRepository businessRepository() {
      return injectBusinessRepository(BusinessRepository_Factory.newInstance());
    }

    /**
     * Used by four cases: 1, 15, 26 and 27. Each of those ViewModels receives its own
     * SquareRepository, so repository state is never shared between, for example, a
     * CommentViewModel and a SquareViewModel created at the same time.
     */
    private SquareRepository squareRepository() {
      return injectSquareRepository(SquareRepository_Factory.newInstance());
    }

    /**
     * New on each call. injectCreateRoomRepository gives it the singleton's RoomApiService, the
     * same instance that the rank, room base, room message, room music and manager-setting
     * repositories receive.
     */
    private CreateRoomRepository createRoomRepository() {
      return injectCreateRoomRepository(CreateRoomRepository_Factory.newInstance());
    }

    /**
     * Feeds DataFragmentViewModel (case 4), MainUserViewModel (case 10) and MainViewModel (case
     * 11). Each call still yields a separate repository filled with the one cached MainApiService.
     */
    private MainRepository mainRepository() {
      return injectMainRepository(MainRepository_Factory.newInstance());
    }

    /**
     * New on each call and injected with MineApiService through provideHomeApiServiceProvider2,
     * the same service that MineRepository and RelationshipRepository receive.
     */
    private DecorationRepository decorationRepository() {
      return injectDecorationRepository(DecorationRepository_Factory.newInstance());
    }

    /**
     * Gets GuildApiService, the second service built from DIMineNetServiceModule. It is the only
     * repository here that uses that service.
     */
    private GuildRepository guildRepository() {
      return injectGuildRepository(GuildRepository_Factory.newInstance());
    }

    /**
     * Gets HomeApiService through provideHomeApiServiceProvider3. Full path for a HomeViewModel
     * request: case 8 calls homeRepository(), which calls injectHomeRepository, which asks
     * singleton case 10, which asks Retrofit (case 1), which asks OkHttpClient (case 2). Only the
     * first request builds those three objects; later requests hit the DoubleCheck caches.
     */
    private HomeRepository homeRepository() {
      return injectHomeRepository(HomeRepository_Factory.newInstance());
    }

    /**
     * Backs both LoginViewModel (case 9) and SmsViewModel (case 24). Unlike most repositories
     * here, its field is set through injectApi rather than injectMApi.
     */
    private LoginRepository loginRepository() {
      return injectLoginRepository(LoginRepository_Factory.newInstance());
    }

    /**
     * Injected with RoomApiService like the other room repositories. ManagerSettingViewModel (case
     * 12) is its only user.
     */
    private ManagerSettingRoomRepository managerSettingRoomRepository() {
      return injectManagerSettingRoomRepository(ManagerSettingRoomRepository_Factory.newInstance());
    }

    /**
     * Used by MineGeneralViewModel, MineViewModel and SettingsViewModel (cases 13, 14 and 23),
     * each of which gets a fresh instance.
     */
    private MineRepository mineRepository() {
      return injectMineRepository(MineRepository_Factory.newInstance());
    }

    /**
     * New on each call; RankViewModel (case 16) is its only user in the switch.
     */
    private RankRepository rankRepository() {
      return injectRankRepository(RankRepository_Factory.newInstance());
    }

    /**
     * New on each call. It gets the MineApiService, which it shares with MineRepository and
     * DecorationRepository.
     */
    private RelationshipRepository relationshipRepository() {
      return injectRelationshipRepository(RelationshipRepository_Factory.newInstance());
    }

    /**
     * Used by both RoomBaseViewModel (case 18) and RoomCommonViewModel (case 19). The two
     * ViewModels never share an instance, because each case calls this method again.
     */
    private RoomBaseRepository roomBaseRepository() {
      return injectRoomBaseRepository(RoomBaseRepository_Factory.newInstance());
    }

    /**
     * New on each call and injected with RoomApiService; RoomMessageViewModel (case 20) is its
     * only user.
     */
    private RoomMessageRepository roomMessageRepository() {
      return injectRoomMessageRepository(RoomMessageRepository_Factory.newInstance());
    }

    /**
     * New on each call for RoomMusicViewModel (case 21), filled with the shared RoomApiService.
     */
    private RoomMusicRepository roomMusicRepository() {
      return injectRoomMusicRepository(RoomMusicRepository_Factory.newInstance());
    }

    /**
     * New on each call for SearchViewModel (case 22). Its SearchApiService is cached in the
     * singleton, so all search repositories talk through one instance.
     */
    private SearchRepository searchRepository() {
      return injectSearchRepository(SearchRepository_Factory.newInstance());
    }

    /**
     * New on each call and injected with SplashApiService through provideSplashApiServiceProvider2
     * (singleton case 13). That is a different service from the BusinessApiService held in
     * provideSplashApiServiceProvider.
     */
    private SplashRepository splashRepository() {
      return injectSplashRepository(SplashRepository_Factory.newInstance());
    }

    /**
     * Backs SystemMessageViewModel (case 28) and NoticeMessageViewModel (case 31). Its field is
     * set through injectApi.
     */
    private MessageRepository messageRepository() {
      return injectMessageRepository(MessageRepository_Factory.newInstance());
    }

    /**
     * New on each call. Its WalletApiService comes from provideMainApiServiceProvider2 (singleton
     * case 15), whose name begins like the MainApiService provider's but which holds a different
     * type.
     */
    private WalletRepository walletRepository() {
      return injectWalletRepository(WalletRepository_Factory.newInstance());
    }

    /**
     * New on each call for WebViewModel (case 30). The WebApiService arrives through
     * provideSplashApiServiceProvider3 (singleton case 16).
     */
    private WebRepository webRepository() {
      return injectWebRepository(WebRepository_Factory.newInstance());
    }

    /**
     * The ids 0 to 31 select the case in SwitchingProvider.get(). They follow the alphabetical
     * order of the ViewModel class names: BusinessViewModel is 0 and WebViewModel is 30; the notice
     * screen's NoticeMessageViewModel, joined later, is 31. The id
     * given to each field must match the case that builds that field's type. Otherwise a lookup by
     * class name returns the wrong ViewModel, and the unchecked cast fails only later, at the
     * caller.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.businessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.commonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.createRoomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.dataFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.decorationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.emptyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.guildViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.managerSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mineGeneralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.publishPosterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.rankViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.relationshipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.roomBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.roomCommonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.roomMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.roomMusicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.smsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.squareRecommondViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.squareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.systemMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      // Assigned last, although its field is declared between the system-message and wallet
      // fields. Only the id matters, not the order of assignment or declaration.
      this.noticeMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The keys must equal the
     * strings returned by getViewModelKeys() in ActivityCImpl; a class present in one but not the
     * other cannot be created. builderWithExpectedSize(32) matches the 32 entries. build() throws
     * IllegalArgumentException if two entries share a key.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each provider is cast to a raw Provider because Java generics are invariant: a
      // Provider<HomeViewModel> is not a Provider<ViewModel>. For example, the key
      // "com.star.cosmo.home.ui.HomeViewModel" maps to homeViewModelProvider, and its id 8 makes
      // get() run new HomeViewModel(homeRepository()). A new map is built on every call.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32).put("com.star.cosmo.message.ui.notice.NoticeMessageViewModel", ((Provider) noticeMessageViewModelProvider)).put("com.star.cosmo.business.ui.BusinessViewModel", ((Provider) businessViewModelProvider)).put("com.star.cosmo.square.ui.CommentViewModel", ((Provider) commentViewModelProvider)).put("com.star.cosmo.common.ui.CommonViewModel", ((Provider) commonViewModelProvider)).put("com.star.cosmo.room.ui.create.CreateRoomViewModel", ((Provider) createRoomViewModelProvider)).put("com.star.cosmo.main.user.DataFragmentViewModel", ((Provider) dataFragmentViewModelProvider)).put("com.star.cosmo.mine.ui.decoration.DecorationViewModel", ((Provider) decorationViewModelProvider)).put("com.star.cosmo.base.mvvm.vm.EmptyViewModel", ((Provider) emptyViewModelProvider)).put("com.star.cosmo.mine.ui.guild.GuildViewModel", ((Provider) guildViewModelProvider)).put("com.star.cosmo.home.ui.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.valtedor.account.ui.account.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.star.cosmo.main.user.MainUserViewModel", ((Provider) mainUserViewModelProvider)).put("com.star.cosmo.main.ui.MainViewModel", ((Provider) mainViewModelProvider)).put("com.star.cosmo.room.ui.manager.ManagerSettingViewModel", ((Provider) managerSettingViewModelProvider)).put("com.star.cosmo.mine.ui.settings.MineGeneralViewModel", ((Provider) mineGeneralViewModelProvider)).put("com.star.cosmo.mine.ui.MineViewModel", ((Provider) mineViewModelProvider)).put("com.star.cosmo.square.ui.PublishPosterViewModel", ((Provider) publishPosterViewModelProvider)).put("com.star.cosmo.room.ui.rank.RankViewModel", ((Provider) rankViewModelProvider)).put("com.star.cosmo.mine.ui.relationship.RelationshipViewModel", ((Provider) relationshipViewModelProvider)).put("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", ((Provider) roomBaseViewModelProvider)).put("com.star.cosmo.room.ui.roombase.RoomCommonViewModel", ((Provider) roomCommonViewModelProvider)).put("com.star.cosmo.room.ui.message.RoomMessageViewModel", ((Provider) roomMessageViewModelProvider)).put("com.star.cosmo.room.ui.music.RoomMusicViewModel", ((Provider) roomMusicViewModelProvider)).put("com.star.cosmo.search.ui.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.star.cosmo.mine.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.valtedor.account.ui.verify.SmsViewModel", ((Provider) smsViewModelProvider)).put("com.star.cosmo.splash.ui.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.star.cosmo.square.ui.SquareRecommondViewModel", ((Provider) squareRecommondViewModelProvider)).put("com.star.cosmo.square.ui.SquareViewModel", ((Provider) squareViewModelProvider)).put("com.star.cosmo.message.ui.interaction.SystemMessageViewModel", ((Provider) systemMessageViewModelProvider)).put("com.star.cosmo.wallet.ui.WalletViewModel", ((Provider) walletViewModelProvider)).put("com.star.cosmo.web.ui.WebViewModel", ((Provider) webViewModelProvider)).build();
    }

    /**
     * Field injection runs after the constructor has returned, so the repository's api field is
     * still unset while its constructor runs and can be used only afterwards. The service comes
     * from provideSplashApiServiceProvider, which holds a BusinessApiService despite its name.
     */
    private BusinessRepository injectBusinessRepository(BusinessRepository instance) {
      BusinessRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideSplashApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the SquareApiService held in provideHomeApiServiceProvider (singleton case 5). The
     * provider's name does not match its type, so go by the declared type when tracing.
     */
    private SquareRepository injectSquareRepository(SquareRepository instance) {
      SquareRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideHomeApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the RoomApiService from singleton case 6. Five other room repositories below receive
     * the same cached instance.
     */
    private CreateRoomRepository injectCreateRoomRepository(CreateRoomRepository instance) {
      CreateRoomRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideVoiceRoomApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the MainApiService from singleton case 7, which is built on the shared Retrofit.
     */
    private MainRepository injectMainRepository(MainRepository instance) {
      MainRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideMainApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the MineApiService from provideHomeApiServiceProvider2 (singleton case 8).
     */
    private DecorationRepository injectDecorationRepository(DecorationRepository instance) {
      DecorationRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideHomeApiServiceProvider2.get());
      return instance;
    }

    /**
     * Sets the GuildApiService from singleton case 9. Cases 9 and 8 receive the same
     * dIMineNetServiceModule object.
     */
    private GuildRepository injectGuildRepository(GuildRepository instance) {
      GuildRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideGuildApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the HomeApiService from provideHomeApiServiceProvider3 (singleton case 10).
     */
    private HomeRepository injectHomeRepository(HomeRepository instance) {
      HomeRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideHomeApiServiceProvider3.get());
      return instance;
    }

    /**
     * Calls LoginRepository_MembersInjector.injectApi, so its target member differs from the
     * injectMApi used by most repositories. The service is the AccountApiService from singleton
     * case 11.
     */
    private LoginRepository injectLoginRepository(LoginRepository instance) {
      LoginRepository_MembersInjector.injectApi(instance, singletonCImpl.provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the shared RoomApiService from singleton case 6.
     */
    private ManagerSettingRoomRepository injectManagerSettingRoomRepository(
        ManagerSettingRoomRepository instance) {
      ManagerSettingRoomRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideVoiceRoomApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the MineApiService from singleton case 8, the same instance that DecorationRepository
     * and RelationshipRepository receive.
     */
    private MineRepository injectMineRepository(MineRepository instance) {
      MineRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideHomeApiServiceProvider2.get());
      return instance;
    }

    /**
     * The only ViewModel here that gets field injection. After PublishPosterViewModel_Factory
     * builds it with a SquareRepository, this sets its api field to the SquareApiService, so the
     * field is not set while the constructor runs. The same cached service also sits inside the
     * SquareRepository passed to the constructor, so the ViewModel reaches it in two ways.
     */
    private PublishPosterViewModel injectPublishPosterViewModel(PublishPosterViewModel instance) {
      PublishPosterViewModel_MembersInjector.injectApi(instance, singletonCImpl.provideHomeApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the shared RoomApiService from singleton case 6.
     */
    private RankRepository injectRankRepository(RankRepository instance) {
      RankRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideVoiceRoomApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the MineApiService from singleton case 8.
     */
    private RelationshipRepository injectRelationshipRepository(RelationshipRepository instance) {
      RelationshipRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideHomeApiServiceProvider2.get());
      return instance;
    }

    /**
     * Sets the shared RoomApiService. Both RoomBaseViewModel and RoomCommonViewModel end up
     * talking through this one instance.
     */
    private RoomBaseRepository injectRoomBaseRepository(RoomBaseRepository instance) {
      RoomBaseRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideVoiceRoomApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the shared RoomApiService from singleton case 6.
     */
    private RoomMessageRepository injectRoomMessageRepository(RoomMessageRepository instance) {
      RoomMessageRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideVoiceRoomApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the shared RoomApiService from singleton case 6.
     */
    private RoomMusicRepository injectRoomMusicRepository(RoomMusicRepository instance) {
      RoomMusicRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideVoiceRoomApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the SearchApiService from singleton case 12.
     */
    private SearchRepository injectSearchRepository(SearchRepository instance) {
      SearchRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideSearchApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the SplashApiService from singleton case 13, through provideSplashApiServiceProvider2.
     */
    private SplashRepository injectSplashRepository(SplashRepository instance) {
      SplashRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideSplashApiServiceProvider2.get());
      return instance;
    }

    /**
     * Uses injectApi, like LoginRepository, with the MessageApiService from singleton case 14. The
     * repositories of both message ViewModels are filled this way.
     */
    private MessageRepository injectMessageRepository(MessageRepository instance) {
      MessageRepository_MembersInjector.injectApi(instance, singletonCImpl.provideMessageApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets the WalletApiService from singleton case 15.
     */
    private WalletRepository injectWalletRepository(WalletRepository instance) {
      WalletRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideMainApiServiceProvider2.get());
      return instance;
    }

    /**
     * Sets the WebApiService from singleton case 16.
     */
    private WebRepository injectWebRepository(WebRepository instance) {
      WebRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideSplashApiServiceProvider3.get());
      return instance;
    }

    /**
     * Provider that builds a ViewModel chosen by id. One class serves all 32 ViewModel types, so
     * the type parameter T rests only on the unchecked cast in get(); the compiler cannot check
     * that the id and T agree.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and used to select the case in get(). Its values come only from
       * ViewModelCImpl.initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call; nothing is cached here. Repositories are pulled through
       * viewModelCImpl, and the common repository through singletonCImpl.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.star.cosmo.business.ui.BusinessViewModel 
          return (T) new BusinessViewModel(viewModelCImpl.businessRepository());

          case 1: // com.star.cosmo.square.ui.CommentViewModel 
          return (T) new CommentViewModel(viewModelCImpl.squareRepository());

          case 2: // com.star.cosmo.common.ui.CommonViewModel 
          // CommonViewModel is the only ViewModel here that takes two arguments. It gets a
          // CommonRepository from the singleton's unscoped provideCommonRepository(), which is new
          // on each call but holds the cached CommonApiService, and a LocalCommonRepository made
          // with its no-argument constructor.
          return (T) new CommonViewModel(singletonCImpl.provideCommonRepository(), new LocalCommonRepository());

          case 3: // com.star.cosmo.room.ui.create.CreateRoomViewModel 
          return (T) new CreateRoomViewModel(viewModelCImpl.createRoomRepository());

          case 4: // com.star.cosmo.main.user.DataFragmentViewModel 
          return (T) new DataFragmentViewModel(viewModelCImpl.mainRepository());

          case 5: // com.star.cosmo.mine.ui.decoration.DecorationViewModel 
          return (T) new DecorationViewModel(viewModelCImpl.decorationRepository());

          case 6: // com.star.cosmo.base.mvvm.vm.EmptyViewModel 
          // EmptyViewModel takes no dependencies, so no repository or API service is created for
          // it.
          return (T) new EmptyViewModel();

          case 7: // com.star.cosmo.mine.ui.guild.GuildViewModel 
          return (T) new GuildViewModel(viewModelCImpl.guildRepository());

          case 8: // com.star.cosmo.home.ui.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRepository());

          case 9: // com.valtedor.account.ui.account.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginRepository());

          case 10: // com.star.cosmo.main.user.MainUserViewModel 
          return (T) new MainUserViewModel(viewModelCImpl.mainRepository());

          case 11: // com.star.cosmo.main.ui.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.mainRepository());

          case 12: // com.star.cosmo.room.ui.manager.ManagerSettingViewModel 
          return (T) new ManagerSettingViewModel(viewModelCImpl.managerSettingRoomRepository());

          case 13: // com.star.cosmo.mine.ui.settings.MineGeneralViewModel 
          return (T) new MineGeneralViewModel(viewModelCImpl.mineRepository());

          case 14: // com.star.cosmo.mine.ui.MineViewModel 
          return (T) new MineViewModel(viewModelCImpl.mineRepository());

          case 15: // com.star.cosmo.square.ui.PublishPosterViewModel 
          // Runs in two steps with a fixed order. The factory constructs the ViewModel with a
          // fresh SquareRepository, and injectPublishPosterViewModel then sets its api field on
          // the finished instance.
          return (T) viewModelCImpl.injectPublishPosterViewModel(PublishPosterViewModel_Factory.newInstance(viewModelCImpl.squareRepository()));

          case 16: // com.star.cosmo.room.ui.rank.RankViewModel 
          return (T) new RankViewModel(viewModelCImpl.rankRepository());

          case 17: // com.star.cosmo.mine.ui.relationship.RelationshipViewModel 
          return (T) new RelationshipViewModel(viewModelCImpl.relationshipRepository());

          case 18: // com.star.cosmo.room.ui.roombase.RoomBaseViewModel 
          return (T) new RoomBaseViewModel(viewModelCImpl.roomBaseRepository());

          case 19: // com.star.cosmo.room.ui.roombase.RoomCommonViewModel 
          // RoomCommonViewModel takes the same repository type as case 18, RoomBaseRepository, and
          // not one of the other room repositories.
          return (T) new RoomCommonViewModel(viewModelCImpl.roomBaseRepository());

          case 20: // com.star.cosmo.room.ui.message.RoomMessageViewModel 
          return (T) new RoomMessageViewModel(viewModelCImpl.roomMessageRepository());

          case 21: // com.star.cosmo.room.ui.music.RoomMusicViewModel 
          return (T) new RoomMusicViewModel(viewModelCImpl.roomMusicRepository());

          case 22: // com.star.cosmo.search.ui.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.searchRepository());

          case 23: // com.star.cosmo.mine.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(viewModelCImpl.mineRepository());

          case 24: // com.valtedor.account.ui.verify.SmsViewModel 
          return (T) new SmsViewModel(viewModelCImpl.loginRepository());

          case 25: // com.star.cosmo.splash.ui.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.splashRepository());

          case 26: // com.star.cosmo.square.ui.SquareRecommondViewModel 
          return (T) new SquareRecommondViewModel(viewModelCImpl.squareRepository());

          case 27: // com.star.cosmo.square.ui.SquareViewModel 
          return (T) new SquareViewModel(viewModelCImpl.squareRepository());

          case 28: // com.star.cosmo.message.ui.interaction.SystemMessageViewModel 
          return (T) new SystemMessageViewModel(viewModelCImpl.messageRepository());

          case 29: // com.star.cosmo.wallet.ui.WalletViewModel 
          return (T) new WalletViewModel(viewModelCImpl.walletRepository());

          case 30: // com.star.cosmo.web.ui.WebViewModel 
          return (T) new WebViewModel(viewModelCImpl.webRepository());

          case 31: // com.star.cosmo.message.ui.notice.NoticeMessageViewModel 
          // Builds NoticeMessageViewModel with a fresh MessageRepository, the same repository type
          // that case 28 uses.
          return (T) new NoticeMessageViewModel(viewModelCImpl.messageRepository());

          // Reached only if an id outside 0 to 31 is passed in. initialize() assigns none.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-scoped component; ActivityCBuilder builds one per activity. It has no providers of
   * its own. It hands out builders for fragment, view and ViewModel components, and supplies the
   * ViewModel key set and factory used for that activity.
   */
  private static final class ActivityCImpl extends CosmoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Stores the singleton and retained components, which every child builder below receives.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Called when an activity of this type is injected. The body is empty, so the activity
     * receives no fields and the call has no effect; every other inject method in this class is
     * the same.
     */
    @Override
    public void injectApplyCreateGuildActivity(ApplyCreateGuildActivity arg0) {
    }

    @Override
    public void injectBeautifulNumberActivity(BeautifulNumberActivity arg0) {
    }

    @Override
    public void injectRealNameAuthenticationActivity(RealNameAuthenticationActivity arg0) {
    }

    @Override
    public void injectGuildSqaureActivity(GuildSqaureActivity arg0) {
    }

    @Override
    public void injectDecorationActivity(DecorationActivity arg0) {
    }

    @Override
    public void injectMusicRoomActivity(MusicRoomActivity arg0) {
    }

    @Override
    public void injectUploadMusicRoomActivity(UploadMusicRoomActivity arg0) {
    }

    @Override
    public void injectGuildMessageActivity(GuildMessageActivity arg0) {
    }

    @Override
    public void injectEditPersonalProfileActivity(EditPersonalProfileActivity arg0) {
    }

    @Override
    public void injectMyGuildActivity(MyGuildActivity arg0) {
    }

    @Override
    public void injectGuildMemberSearchActivity(GuildMemberSearchActivity arg0) {
    }

    @Override
    public void injectMemberRoleMyGuildActivity(MemberRoleMyGuildActivity arg0) {
    }

    @Override
    public void injectWalletActivity(WalletActivity arg0) {
    }

    @Override
    public void injectWalletActivityV2(WalletActivityV2 arg0) {
    }

    @Override
    public void injectBillActivity(BillActivity arg0) {
    }


    @Override
    public void injectBusinessActivity(BusinessActivity arg0) {
    }

    @Override
    public void injectChangeMobileActivity(ChangeMobileActivity arg0) {
    }


    @Override
    public void injectCommentActivity(CommentActivity arg0) {
    }

    @Override
    public void injectCommonSvgaActivity(CommonSvgaActivity commonSvgaActivity) {
    }

    @Override
    public void injectCreateRoomActivity(CreateRoomActivity arg0) {
    }

    @Override
    public void injectNobleActivity(NobleActivity arg0) {
    }

    @Override
    public void injectReportActivity(ReportActivity arg0) {
    }




    @Override
    public void injectFirstLoginInfoSelectActivity(FirstLoginInfoSelectActivity arg0) {
    }

    @Override
    public void injectGiftWallActivity(GiftWallActivity arg0) {
    }

    @Override
    public void injectPersonalHomePageActivity(PersonalHomePageActivity arg0) {
    }

    @Override
    public void injectRelationActivity(RelationActivity arg0) {
    }

    @Override
    public void injectGlobalRankActivity(GlobalRankActivity arg0) {
    }

    @Override
    public void injectVoiceRoomRankActivity(VoiceRoomRankActivity arg0) {
    }

    @Override
    public void injectGuildDataActivity(GuildDataActivity arg0) {
    }




    @Override
    public void injectInteractionMessageActivity(InteractionMessageActivity arg0) {
    }

    @Override
    public void injectJoinGuildActivity(JoinGuildActivity arg0) {
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }

    @Override
    public void injectLogoffAccountActivity(LogoffAccountActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectManagerSettingActivity(ManagerSettingActivity arg0) {
    }




    @Override
    public void injectMyLevelActivity(MyLevelActivity arg0) {
    }







    @Override
    public void injectPublishPosterActivity(PublishPosterActivity arg0) {
    }

    @Override
    public void injectRelationshipActivity(RelationshipActivity arg0) {
    }



    @Override
    public void injectRoomCommonActivity(RoomCommonActivity arg0) {
    }

    @Override
    public void injectSchemeActivity(SchemeActivity arg0) {
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectBlackListActivity(BlackListActivity arg0) {
    }

    @Override
    public void injectPrivacySettingActivity(PrivacySettingActivity arg0) {
    }

    @Override
    public void injectSecureActivity(SecureActivity arg0) {
    }

    @Override
    public void injectSettingLoginPasswordActivity(SettingLoginPasswordActivity arg0) {
    }

    @Override
    public void injectSmsVerifyActivity(SmsVerifyActivity arg0) {
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
    }

    @Override
    public void injectNoticeMessageActivity(NoticeMessageActivity arg0) {
    }


    @Override
    public void injectVisitorsActivity(VisitorsActivity arg0) {
    }




    /**
     * Combines the ViewModel key set with a new ViewModelCBuilder into Hilt's internal factory.
     * Each call creates a new builder, so every ViewModel component built from it starts with no
     * SavedStateHandle or lifecycle until the caller supplies them.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each KeyModule provide() call adds one string. The order differs from getHiltViewModelMap():
     * NoticeMessageViewModel comes second here and first there. That does not matter, because set
     * and map lookups ignore order.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Must list the same classes as getHiltViewModelMap(): 32 keys for 32 providers.
      // ImmutableSet.of drops duplicates silently, so a repeated key would shrink the set to 31
      // without any error.
      return ImmutableSet.<String>of(BusinessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoticeMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DataFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DecorationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GuildViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineGeneralViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PublishPosterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RankViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelationshipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomCommonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SquareRecommondViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SquareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Each call returns a new builder tied to the singleton and retained components only, so a
     * ViewModel component built from it holds no reference to this ActivityCImpl.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Every fragment component built from this builder gets this ActivityCImpl as its parent, so
     * all fragments of one activity see the same activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here get the activity as their parent and no fragment link. Views inside
     * fragments use FragmentCImpl.viewWithFragmentComponentBuilder() instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Fragment-scoped component. Like ActivityCImpl it defines no providers; it links a fragment to
   * its activity, retained and singleton ancestors.
   */
  private static final class FragmentCImpl extends CosmoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the parent activity, so a fragment's ViewModels use the same key set and the
     * same retained component as its host activity. Each call still builds a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Views built here carry links to both this fragment component and its activity component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }


    /**
     * As with activities, every fragment inject method in this class has an empty body, so
     * fragments receive no fields from this component and these calls change nothing.
     */
    @Override
    public void injectAttentionFragment(AttentionFragment arg0) {
    }

    @Override
    public void injectBanPageFragment(BanPageFragment arg0) {
    }

    @Override
    public void injectCharmPageFragment(CharmPageFragment arg0) {
    }

    @Override
    public void injectContributionPageFragment(ContributionPageFragment arg0) {
    }

    @Override
    public void injectGuardPageFragment(GuardPageFragment arg0) {
    }

    @Override
    public void injectLovePageFragment(LovePageFragment arg0) {
    }

    @Override
    public void injectOnlinePageFragment(OnlinePageFragment arg0) {
    }

    @Override
    public void injectOperationPageFragment(OperationPageFragment arg0) {
    }

    @Override
    public void injectCreateLivePageFragment(CreateLivePageFragment arg0) {
    }

    @Override
    public void injectCreatePartyPageFragment(CreatePartyPageFragment arg0) {
    }

    @Override
    public void injectBeautifullNumberFragment(BeautifullNumberFragment arg0) {
    }


    @Override
    public void injectContactFragment(ContactFragment arg0) {
    }






    @Override
    public void injectFansFragment(FansFragment arg0) {
    }

    @Override
    public void injectGiftWallFragment(GiftWallFragment arg0) {
    }

    @Override
    public void injectPersonalDataFragment(PersonalDataFragment arg0) {
    }

    @Override
    public void injectGlobalAchievePageFragment(GlobalAchievePageFragment arg0) {
    }

    @Override
    public void injectGlobalCharmPageFragment(GlobalCharmPageFragment arg0) {
    }

    @Override
    public void injectGlobalGuardPageFragment(GlobalGuardPageFragment arg0) {
    }

    @Override
    public void injectGlobalLovePageFragment(GlobalLovePageFragment arg0) {
    }


    @Override
    public void injectGuildDataFragment(GuildDataFragment arg0) {
    }

    @Override
    public void injectApplyListFragment(ApplyListFragment arg0) {
    }

    @Override
    public void injectMessageFeedbackFragment(MessageFeedbackFragment arg0) {
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
    }

    @Override
    public void injectInteractionFragment(InteractionFragment arg0) {
    }

    @Override
    public void injectLevelFragment(LevelFragment arg0) {
    }

    @Override
    public void injectLiveLevelFragment(LiveLevelFragment arg0) {
    }

    @Override
    public void injectLivePageFragment(LivePageFragment arg0) {
    }




    @Override
    public void injectDecorationFragment(DecorationFragment arg0) {
    }

    @Override
    public void injectFirstChargePurchaseDialog(FirstChargePurchaseDialog arg0) {
    }

    @Override
    public void injectMineFragment(MineFragment arg0) {
    }

    @Override
    public void injectMyBackpackFragment(MyBackpackFragment arg0) {
    }

    @Override
    public void injectMyGiftFragment(MyGiftFragment arg0) {
    }





    @Override
    public void injectPaipaiRoomFragment(PaipaiRoomFragment arg0) {
    }

    @Override
    public void injectRoomBaseFragment(RoomBaseFragment arg0) {
    }

    @Override
    public void injectRoomLiveFragment(RoomLiveFragment arg0) {
    }

    @Override
    public void injectPartyPageFragment(PartyPageFragment arg0) {
    }

    @Override
    public void injectPartySubPageFragment(PartySubPageFragment arg0) {
    }

    @Override
    public void injectPrettyNumberFragment(PrettyNumberFragment arg0) {
    }

    @Override
    public void injectRecommendPageFragment(RecommendPageFragment arg0) {
    }





    @Override
    public void injectSquareFragment(SquareFragment arg0) {
    }

    @Override
    public void injectSquareRecommendFragment(SquareRecommendFragment arg0) {
    }

    @Override
    public void injectStatisticsPageFragment(StatisticsPageFragment arg0) {
    }

    @Override
    public void injectVisitorsFragment(VisitorsFragment arg0) {
    }
  }

  /**
   * Collects the two required inputs for a ViewModel component. Both setters reject null, and
   * build() requires that both were called.
   */
  private static final class ViewModelCBuilder implements CosmoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle after a null check; a later call replaces it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Stores the lifecycle after a null check; a later call replaces it.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs must be set, or checkBuilderRequirement throws IllegalStateException naming the
     * missing type. Each build() creates a new ViewModelCImpl with 32 new SwitchingProviders, so
     * nothing carries over between ViewModel requests.
     */
    @Override
    public CosmoApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component that sits above ActivityCImpl and ViewModelCImpl and holds one cached
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends CosmoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every caller of getActivityRetainedLifecycle() on this component
     * gets the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * initialize() runs before the constructor returns, so the lifecycle provider is in place
     * before any builder or getter can use it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * The DoubleCheck wrapper is what keeps the lifecycle to one per retained component. Without
     * it, each get() would produce a different lifecycle object.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new ActivityCBuilder on each call. Every activity component it builds has this
     * retained component as its parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle; later calls return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider with a single case for this component. initialize() passes only id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 reaches default and throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It defines no providers or inject methods and keeps only the singleton
   * reference.
   */
  private static final class ServiceCImpl extends CosmoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Builder for ServiceCImpl; SingletonCImpl.serviceComponentBuilder() returns a new one on each
   * call.
   */
  private static final class ServiceCBuilder implements CosmoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null-checked; a later call replaces the service.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if service() was not called first.
     */
    @Override
    public CosmoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Root component. It holds the fourteen module objects and seventeen DoubleCheck-wrapped
   * providers, so the OkHttpClient, the Retrofit, each API service and the CommonViewModelFactory
   * are built at most once per SingletonCImpl and then shared by every child component.
   */
  private static final class SingletonCImpl extends CosmoApplication_HiltComponents.SingletonC {
    /**
     * Module objects passed in from Builder. The SwitchingProvider cases use them as receivers for
     * the provider methods.
     */
    private final DINetworkModule dINetworkModule;

    private final DICommonNetServiceModule dICommonNetServiceModule;

    private final DIBusinessNetServiceModule dIBusinessNetServiceModule;

    private final DISquareNetServiceModule dISquareNetServiceModule;

    private final DIRoomNetServiceModule dIRoomNetServiceModule;

    private final DIMainNetServiceModule dIMainNetServiceModule;

    private final DIMineNetServiceModule dIMineNetServiceModule;

    private final DIHomeNetServiceModule dIHomeNetServiceModule;

    private final DIAccountNetModule dIAccountNetModule;

    private final DISearchNetServiceModule dISearchNetServiceModule;

    private final DISplashNetServiceModule dISplashNetServiceModule;

    private final DIMessageNetModule dIMessageNetModule;

    private final DIWalletNetServiceModule dIWalletNetServiceModule;

    private final DIWebNetServiceModule dIWebNetServiceModule;

    /**
     * Self reference handed to every builder and SwitchingProvider, so nested code can reach the
     * root's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields stay null until initialize() and are not reassigned after it.
     */
    private Provider<CommonViewModelFactory> commonViewModelFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideMainRetrofitProvider;

    private Provider<CommonApiService> provideCommonApiServiceProvider;

    /**
     * Provider field names follow the provider method names, not the types they hold.
     * provideSplashApiServiceProvider holds BusinessApiService; provideHomeApiServiceProvider,
     * provideHomeApiServiceProvider2 and provideHomeApiServiceProvider3 hold SquareApiService,
     * MineApiService and HomeApiService. Go by the declared type when tracing.
     */
    private Provider<BusinessApiService> provideSplashApiServiceProvider;

    private Provider<SquareApiService> provideHomeApiServiceProvider;

    private Provider<RoomApiService> provideVoiceRoomApiServiceProvider;

    private Provider<MainApiService> provideMainApiServiceProvider;

    private Provider<MineApiService> provideHomeApiServiceProvider2;

    private Provider<GuildApiService> provideGuildApiServiceProvider;

    private Provider<HomeApiService> provideHomeApiServiceProvider3;

    private Provider<AccountApiService> provideAccountApiServiceProvider;

    private Provider<SearchApiService> provideSearchApiServiceProvider;

    private Provider<SplashApiService> provideSplashApiServiceProvider2;

    private Provider<MessageApiService> provideMessageApiServiceProvider;

    private Provider<WalletApiService> provideMainApiServiceProvider2;

    private Provider<WebApiService> provideSplashApiServiceProvider3;

    /**
     * Stores each module and then wires the providers. No network object is created here; the
     * first get() on a provider triggers creation.
     */
    private SingletonCImpl(DIAccountNetModule dIAccountNetModuleParam,
        DIBusinessNetServiceModule dIBusinessNetServiceModuleParam,
        DICommonNetServiceModule dICommonNetServiceModuleParam,
        DIHomeNetServiceModule dIHomeNetServiceModuleParam,
        DIMainNetServiceModule dIMainNetServiceModuleParam,
        DIMessageNetModule dIMessageNetModuleParam,
        DIMineNetServiceModule dIMineNetServiceModuleParam,
        DINetworkModule dINetworkModuleParam, DIRoomNetServiceModule dIRoomNetServiceModuleParam,
        DISearchNetServiceModule dISearchNetServiceModuleParam,
        DISplashNetServiceModule dISplashNetServiceModuleParam,
        DISquareNetServiceModule dISquareNetServiceModuleParam,
        DIWalletNetServiceModule dIWalletNetServiceModuleParam,
        DIWebNetServiceModule dIWebNetServiceModuleParam) {
      this.dINetworkModule = dINetworkModuleParam;
      this.dICommonNetServiceModule = dICommonNetServiceModuleParam;
      this.dIBusinessNetServiceModule = dIBusinessNetServiceModuleParam;
      this.dISquareNetServiceModule = dISquareNetServiceModuleParam;
      this.dIRoomNetServiceModule = dIRoomNetServiceModuleParam;
      this.dIMainNetServiceModule = dIMainNetServiceModuleParam;
      this.dIMineNetServiceModule = dIMineNetServiceModuleParam;
      this.dIHomeNetServiceModule = dIHomeNetServiceModuleParam;
      this.dIAccountNetModule = dIAccountNetModuleParam;
      this.dISearchNetServiceModule = dISearchNetServiceModuleParam;
      this.dISplashNetServiceModule = dISplashNetServiceModuleParam;
      this.dIMessageNetModule = dIMessageNetModuleParam;
      this.dIWalletNetServiceModule = dIWalletNetServiceModuleParam;
      this.dIWebNetServiceModule = dIWebNetServiceModuleParam;

      // Runs after the module fields are set. The providers it installs read those fields lazily,
      // when get() is first called.
      initialize(dIAccountNetModuleParam, dIBusinessNetServiceModuleParam, dICommonNetServiceModuleParam, dIHomeNetServiceModuleParam, dIMainNetServiceModuleParam, dIMessageNetModuleParam, dIMineNetServiceModuleParam, dINetworkModuleParam, dIRoomNetServiceModuleParam, dISearchNetServiceModuleParam, dISplashNetServiceModuleParam, dISquareNetServiceModuleParam, dIWalletNetServiceModuleParam, dIWebNetServiceModuleParam);

    }

    /**
     * Installs all seventeen providers, each wrapped in DoubleCheck so that every id is built once
     * per root and then reused.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DIAccountNetModule dIAccountNetModuleParam,
        final DIBusinessNetServiceModule dIBusinessNetServiceModuleParam,
        final DICommonNetServiceModule dICommonNetServiceModuleParam,
        final DIHomeNetServiceModule dIHomeNetServiceModuleParam,
        final DIMainNetServiceModule dIMainNetServiceModuleParam,
        final DIMessageNetModule dIMessageNetModuleParam,
        final DIMineNetServiceModule dIMineNetServiceModuleParam,
        final DINetworkModule dINetworkModuleParam,
        final DIRoomNetServiceModule dIRoomNetServiceModuleParam,
        final DISearchNetServiceModule dISearchNetServiceModuleParam,
        final DISplashNetServiceModule dISplashNetServiceModuleParam,
        final DISquareNetServiceModule dISquareNetServiceModuleParam,
        final DIWalletNetServiceModule dIWalletNetServiceModuleParam,
        final DIWebNetServiceModule dIWebNetServiceModuleParam) {
      this.commonViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CommonViewModelFactory>(singletonCImpl, 0));
      // OkHttpClient (id 2) is assigned before Retrofit (id 1) although the ids run the other way.
      // Ids only choose switch cases, so the two orders are independent. Retrofit's case 1 calls
      // provideOkHttpClientProvider.get(), so both fields must exist before the first Retrofit
      // request.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideMainRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // Each of the fourteen API service providers from here on calls
      // provideMainRetrofitProvider.get(), so they all share one Retrofit and one OkHttpClient.
      this.provideCommonApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonApiService>(singletonCImpl, 3));
      this.provideSplashApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BusinessApiService>(singletonCImpl, 4));
      this.provideHomeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SquareApiService>(singletonCImpl, 5));
      this.provideVoiceRoomApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RoomApiService>(singletonCImpl, 6));
      this.provideMainApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainApiService>(singletonCImpl, 7));
      this.provideHomeApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<MineApiService>(singletonCImpl, 8));
      this.provideGuildApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GuildApiService>(singletonCImpl, 9));
      this.provideHomeApiServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<HomeApiService>(singletonCImpl, 10));
      this.provideAccountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiService>(singletonCImpl, 11));
      this.provideSearchApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchApiService>(singletonCImpl, 12));
      this.provideSplashApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<SplashApiService>(singletonCImpl, 13));
      this.provideMessageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MessageApiService>(singletonCImpl, 14));
      this.provideMainApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<WalletApiService>(singletonCImpl, 15));
      this.provideSplashApiServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<WebApiService>(singletonCImpl, 16));
    }

    /**
     * Called for the application object. It forwards to injectCosmoApplication2, which sets the
     * CommonViewModelFactory field.
     */
    @Override
    public void injectCosmoApplication(CosmoApplication cosmoApplication) {
      injectCosmoApplication2(cosmoApplication);
    }

    /**
     * Returns an empty set, so no value is contributed for Hilt's fragment getContext fix flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call makes a builder for a new retained component, which in turn gets its own
     * ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new ServiceCBuilder on each call.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Unscoped: each call creates a new CommonRepository and injects the cached CommonApiService
     * into it. CommonViewModelFactory (case 0) and CommonViewModel (ViewModel case 2) both call
     * this, so they get different repository instances.
     */
    @Override
    public CommonRepository provideCommonRepository() {
      return injectCommonRepository(CommonRepository_Factory.newInstance());
    }

    /**
     * Returns the single cached CommonApiService. The first call also builds Retrofit and
     * OkHttpClient if they do not exist yet.
     */
    @Override
    public CommonApiService provideCommonApiService() {
      return provideCommonApiServiceProvider.get();
    }

    /**
     * Exposes the shared Retrofit; the same instance underlies every API service in the graph.
     */
    @Override
    public Retrofit getRetrofit() {
      return provideMainRetrofitProvider.get();
    }

    /**
     * Sets the application's CommonViewModelFactory field to the cached instance, so the factory
     * is built once per graph even if injection runs again.
     */
    private CosmoApplication injectCosmoApplication2(CosmoApplication instance) {
      CommonApplication_MembersInjector.injectCommonViewModelFactory(instance, commonViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Field injection after construction, using the cached CommonApiService.
     */
    private CommonRepository injectCommonRepository(CommonRepository instance) {
      CommonRepository_MembersInjector.injectMApi(instance, provideCommonApiServiceProvider.get());
      return instance;
    }

    /**
     * Builds root-level objects chosen by id. initialize() wraps each instance in DoubleCheck, so
     * get() here runs once per id per root. A call that throws caches nothing, and the next get()
     * tries again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 16 each appear once. Ids 3 to 16 all follow one pattern: call a module's
        // provider method with the module object and the shared Retrofit.
        switch (id) {
          case 0: // com.star.cosmo.common.di.CommonViewModelFactory 
          // Creates a new CommonRepository and a new LocalCommonRepository. Because this case sits
          // behind DoubleCheck, the factory and its two repositories exist once per graph.
          return (T) new CommonViewModelFactory(singletonCImpl.provideCommonRepository(), new LocalCommonRepository());

          case 1: // retrofit2.Retrofit 
          // Pulls the OkHttpClient first, so the first Retrofit request also creates the client
          // and later requests reuse both.
          return (T) DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(singletonCImpl.dINetworkModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // Needs nothing but the network module; every API service in the graph rests on the
          // client built here.
          return (T) DINetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.dINetworkModule);

          case 3: // com.star.cosmo.common.net.CommonApiService 
          // Example trace: provideCommonApiService() goes through DoubleCheck to this case, which
          // calls provideMainRetrofitProvider.get(), which reaches case 1, which calls
          // provideOkHttpClientProvider.get() and reaches case 2. After that first call all three
          // objects are cached.
          return (T) DICommonNetServiceModule_ProvideCommonApiServiceFactory.provideCommonApiService(singletonCImpl.dICommonNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 4: // com.star.cosmo.business.net.BusinessApiService 
          return (T) DIBusinessNetServiceModule_ProvideSplashApiServiceFactory.provideSplashApiService(singletonCImpl.dIBusinessNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 5: // com.star.cosmo.square.net.SquareApiService 
          return (T) DISquareNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.dISquareNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 6: // com.star.cosmo.room.net.RoomApiService 
          return (T) DIRoomNetServiceModule_ProvideVoiceRoomApiServiceFactory.provideVoiceRoomApiService(singletonCImpl.dIRoomNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 7: // com.star.cosmo.main.net.MainApiService 
          return (T) DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.dIMainNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 8: // com.star.cosmo.mine.net.MineApiService 
          // Cases 8 and 9 pass the same dIMineNetServiceModule object, so the mine and guild
          // services come from one module.
          return (T) DIMineNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.dIMineNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 9: // com.star.cosmo.mine.net.GuildApiService 
          return (T) DIMineNetServiceModule_ProvideGuildApiServiceFactory.provideGuildApiService(singletonCImpl.dIMineNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 10: // com.star.cosmo.home.net.HomeApiService 
          return (T) DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.dIHomeNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 11: // com.valtedor.account.net.AccountApiService 
          return (T) DIAccountNetModule_ProvideAccountApiServiceFactory.provideAccountApiService(singletonCImpl.dIAccountNetModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 12: // com.star.cosmo.search.net.SearchApiService 
          return (T) DISearchNetServiceModule_ProvideSearchApiServiceFactory.provideSearchApiService(singletonCImpl.dISearchNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 13: // com.star.cosmo.splash.net.SplashApiService 
          return (T) DISplashNetServiceModule_ProvideSplashApiServiceFactory.provideSplashApiService(singletonCImpl.dISplashNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 14: // com.star.cosmo.message.net.MessageApiService 
          return (T) DIMessageNetModule_ProvideMessageApiServiceFactory.provideMessageApiService(singletonCImpl.dIMessageNetModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 15: // com.star.cosmo.wallet.net.WalletApiService 
          return (T) DIWalletNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.dIWalletNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 16: // com.star.cosmo.web.net.WebApiService 
          return (T) DIWebNetServiceModule_ProvideSplashApiServiceFactory.provideSplashApiService(singletonCImpl.dIWebNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          // initialize() never passes an id outside 0 to 16. Reaching this branch means a provider
          // was given an unknown id, and AssertionError reports it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs. Each build() call creates an independent retained component with its own
   * lifecycle.
   */
  private static final class ActivityRetainedCBuilder implements CosmoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public CosmoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for one activity component; its retained parent is fixed at construction.
   */
  private static final class ActivityCBuilder implements CosmoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null-checked; build() requires the activity.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called.
     */
    @Override
    public CosmoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for one fragment component, bound to the activity component that created it.
   */
  private static final class FragmentCBuilder implements CosmoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null-checked; a later call replaces the fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment() first; otherwise checkBuilderRequirement throws IllegalStateException.
     */
    @Override
    public CosmoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
