/*
 * Builds the dependency-injection graph for the app with Dagger and Hilt, as nested component
 * classes, one per Android scope, plus small modules that join them. SingletonC is the root; its
 * modules declare ActivityRetainedC and ServiceC as children, ActivityRetainedC declares ActivityC
 * and ViewModelC, ActivityC declares FragmentC and ViewC, and FragmentC declares
 * ViewWithFragmentC. A child sees every binding of its ancestors, so the network service modules
 * listed on SingletonC reach every activity, fragment and view model. Hilt's component managers
 * build a child by asking the parent for the child's builder. Each component exposes those
 * builders through its entry-point interfaces and the builder bindings below.
 */
package com.star.cosmo;

import com.valtedor.account.di.DIAccountNetModule;
import com.valtedor.account.ui.account.ChangeMobileActivity_GeneratedInjector;
import com.valtedor.account.ui.account.LoginActivity_GeneratedInjector;
import com.valtedor.account.ui.account.LoginViewModel_HiltModules;
import com.valtedor.account.ui.account.LogoffAccountActivity_GeneratedInjector;
import com.valtedor.account.ui.account.SettingLoginPasswordActivity_GeneratedInjector;
import com.valtedor.account.ui.verify.SmsVerifyActivity_GeneratedInjector;
import com.valtedor.account.ui.verify.SmsViewModel_HiltModules;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel_HiltModules;
import com.star.cosmo.business.di.DIBusinessNetServiceModule;
import com.star.cosmo.business.ui.BusinessActivity_GeneratedInjector;
import com.star.cosmo.business.ui.BusinessViewModel_HiltModules;
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity_GeneratedInjector;
import com.star.cosmo.business.ui.bn.BeautifullNumberFragment_GeneratedInjector;
import com.star.cosmo.business.ui.bn.PrettyNumberFragment_GeneratedInjector;
import com.star.cosmo.business.ui.level.LevelFragment_GeneratedInjector;
import com.star.cosmo.business.ui.level.LiveLevelFragment_GeneratedInjector;
import com.star.cosmo.business.ui.level.MyLevelActivity_GeneratedInjector;
import com.star.cosmo.common.di.ApplicationComponentProvider;
import com.star.cosmo.common.di.DICommonNetServiceModule;
import com.star.cosmo.common.di.DINetworkModule;
import com.star.cosmo.common.ui.CommonSvgaActivity_GeneratedInjector;
import com.star.cosmo.business.ui.noble.NobleActivity_GeneratedInjector;
import com.star.cosmo.common.ui.ReportActivity_GeneratedInjector;
import com.star.cosmo.common.ui.CommonViewModel_HiltModules;
import com.star.cosmo.home.di.DIHomeNetServiceModule;
import com.star.cosmo.home.ui.HomeFragment_GeneratedInjector;
import com.star.cosmo.home.ui.HomeViewModel_HiltModules;
import com.star.cosmo.home.ui.LivePageFragment_GeneratedInjector;
import com.star.cosmo.home.ui.PartyPageFragment_GeneratedInjector;
import com.star.cosmo.home.ui.PartySubPageFragment_GeneratedInjector;
import com.star.cosmo.home.ui.RecommendPageFragment_GeneratedInjector;
import com.star.cosmo.main.di.DIMainNetServiceModule;
import com.star.cosmo.main.di.DIWalletNetServiceModule;
import com.star.cosmo.main.gift.GiftWallActivity_GeneratedInjector;
import com.star.cosmo.main.gift.GiftWallFragment_GeneratedInjector;
import com.star.cosmo.main.ui.MainActivity_GeneratedInjector;
import com.star.cosmo.main.ui.MainViewModel_HiltModules;
import com.star.cosmo.main.ui.SchemeActivity_GeneratedInjector;
import app.relation.PersonalDataFragment_GeneratedInjector;
import com.star.cosmo.main.user.PersonalHomePageActivity_GeneratedInjector;
import com.star.cosmo.main.user.RelationActivity_GeneratedInjector;
import com.star.cosmo.main.user.DataFragmentViewModel_HiltModules;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity_GeneratedInjector;
import com.star.cosmo.main.user.MainUserViewModel_HiltModules;
import com.star.cosmo.message.di.DIMessageNetModule;
import com.star.cosmo.message.ui.interaction.InteractionFragment_GeneratedInjector;
import com.star.cosmo.message.ui.interaction.InteractionMessageActivity_GeneratedInjector;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel_HiltModules;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel_HiltModules;
import com.star.cosmo.message.ui.system.NoticeMessageActivity_GeneratedInjector;
import com.star.cosmo.mine.di.DIMineNetServiceModule;
import com.star.cosmo.mine.di.DISquareNetServiceModule;
import com.star.cosmo.mine.ui.MineFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.MineViewModel_HiltModules;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel_HiltModules;
import com.star.cosmo.mine.ui.decoration.MyBackpackFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.decoration.MyGiftFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.GuildDataActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.ApplyListFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.GuildDataFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.MessageFeedbackFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.GuildViewModel_HiltModules;
import com.star.cosmo.mine.ui.guild.JoinGuildActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.relationship.AttentionFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.relationship.ContactFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.relationship.FansFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel_HiltModules;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.relationship.VisitorsFragment_GeneratedInjector;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel_HiltModules;
import com.star.cosmo.mine.ui.settings.BlackListActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.settings.SecureActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.settings.SettingsViewModel_HiltModules;
import com.star.cosmo.room.di.DIRoomNetServiceModule;
import com.star.cosmo.room.ui.manager.ManagerSettingActivity_GeneratedInjector;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel_HiltModules;
import com.star.cosmo.room.ui.message.RoomMessageViewModel_HiltModules;
import com.star.cosmo.room.ui.music.RoomMusicViewModel_HiltModules;
import com.star.cosmo.room.ui.rank.RankViewModel_HiltModules;
import com.star.cosmo.room.ui.rank.global.GlobalAchievePageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.global.GlobalCharmPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.global.GlobalGuardPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.global.GlobalLovePageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.BanPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.create.CreateLivePageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.create.CreatePartyPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.create.CreateRoomActivity_GeneratedInjector;
import com.star.cosmo.room.ui.create.CreateRoomViewModel_HiltModules;
import com.star.cosmo.room.ui.rank.room.StatisticsPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.CharmPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.ContributionPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.GuardPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.LovePageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.OnlinePageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.OperationPageFragment_GeneratedInjector;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity_GeneratedInjector;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment_GeneratedInjector;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment_GeneratedInjector;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel_HiltModules;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity_GeneratedInjector;
import com.star.cosmo.room.ui.roombase.RoomLiveFragment_GeneratedInjector;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel_HiltModules;
import com.star.cosmo.search.di.DISearchNetServiceModule;
import com.star.cosmo.search.ui.SearchActivity_GeneratedInjector;
import com.star.cosmo.search.ui.SearchViewModel_HiltModules;
import com.star.cosmo.splash.di.DISplashNetServiceModule;
import com.star.cosmo.splash.ui.SplashActivity_GeneratedInjector;
import com.star.cosmo.splash.ui.SplashViewModel_HiltModules;
import com.star.cosmo.square.ui.CommentActivity_GeneratedInjector;
import com.star.cosmo.square.ui.CommentViewModel_HiltModules;
import com.star.cosmo.square.ui.PublishPosterActivity_GeneratedInjector;
import com.star.cosmo.square.ui.PublishPosterViewModel_HiltModules;
import com.star.cosmo.square.ui.SquareFragment_GeneratedInjector;
import com.star.cosmo.square.ui.SquareRecommendFragment_GeneratedInjector;
import com.star.cosmo.square.ui.SquareRecommondViewModel_HiltModules;
import com.star.cosmo.square.ui.SquareViewModel_HiltModules;
import com.star.cosmo.wallet.ui.BillActivity_GeneratedInjector;
import com.star.cosmo.wallet.ui.WalletViewModel_HiltModules;
import com.star.cosmo.web.di.DIWebNetServiceModule;
import com.star.cosmo.web.ui.WebViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.decoration.DecorationActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.decoration.DecorationFragment_GeneratedInjector;
import com.star.cosmo.room.ui.music.MusicRoomActivity_GeneratedInjector;
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.GuildMessageActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.MyGuildActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity_GeneratedInjector;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity_GeneratedInjector;
import com.star.cosmo.wallet.ui.WalletActivity_GeneratedInjector;
import com.star.cosmo.wallet.ui.WalletActivityV2_GeneratedInjector;
import app.wallet.dialog.FirstChargePurchaseDialog_GeneratedInjector;

/**
 * Holder for the component and module declarations only; every member is a static nested type, so
 * callers refer to CosmoApplication_HiltComponents.SingletonC and so on and never need an
 * instance.
 */
public final class CosmoApplication_HiltComponents {
  /**
   * Private so the holder cannot be created; only its nested types are used.
   */
  private CosmoApplication_HiltComponents() {
  }

  /**
   * Innermost component for views that are attached to a fragment. It is a child of FragmentC
   * because only ViewWithFragmentCBuilderModule declares it, and that module is installed on
   * FragmentC. It adds no modules or injectors of its own, so such a view gets only what FragmentC
   * and its ancestors already bind. Implementing GeneratedComponent lets Hilt's managers treat the
   * instance as a Hilt component.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scoped component, created once per injected fragment through the
   * FragmentComponentBuilder that ActivityC exposes. Each *_GeneratedInjector interface it extends
   * adds the members-injection method for one fragment class, dialog fragments included. A
   * fragment that uses Hilt but is missing from this list has no inject method here. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child. The
   * ViewWithFragmentComponentBuilderEntryPoint lets views inside the fragment fetch that child's
   * builder. FragmentEntryPoint supplies the default view-model factory for fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BeautifullNumberFragment_GeneratedInjector,
      PrettyNumberFragment_GeneratedInjector,
      LevelFragment_GeneratedInjector,
      LiveLevelFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LivePageFragment_GeneratedInjector,
      PartyPageFragment_GeneratedInjector,
      PaipaiRoomFragment_GeneratedInjector,
      RoomBaseFragment_GeneratedInjector,
      RoomLiveFragment_GeneratedInjector,
      PartySubPageFragment_GeneratedInjector,
      RecommendPageFragment_GeneratedInjector,
      GiftWallFragment_GeneratedInjector,
      PersonalDataFragment_GeneratedInjector,
      InteractionFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      MyBackpackFragment_GeneratedInjector,
      MyGiftFragment_GeneratedInjector,
      GuildDataFragment_GeneratedInjector,
      ApplyListFragment_GeneratedInjector,
      MessageFeedbackFragment_GeneratedInjector,
      AttentionFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      FansFragment_GeneratedInjector,
      VisitorsFragment_GeneratedInjector,
      GlobalAchievePageFragment_GeneratedInjector,
      GlobalCharmPageFragment_GeneratedInjector,
      GlobalGuardPageFragment_GeneratedInjector,
      GlobalLovePageFragment_GeneratedInjector,
      BanPageFragment_GeneratedInjector,
      CreateLivePageFragment_GeneratedInjector,
      CreatePartyPageFragment_GeneratedInjector,
      StatisticsPageFragment_GeneratedInjector,
      CharmPageFragment_GeneratedInjector,
      ContributionPageFragment_GeneratedInjector,
      GuardPageFragment_GeneratedInjector,
      LovePageFragment_GeneratedInjector,
      OnlinePageFragment_GeneratedInjector,
      OperationPageFragment_GeneratedInjector,
      SquareFragment_GeneratedInjector,
      SquareRecommendFragment_GeneratedInjector,
      DecorationFragment_GeneratedInjector,
      FirstChargePurchaseDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for FragmentC. FragmentCBuilderModule binds it to
    // FragmentComponentBuilder so that FragmentComponentManager, which knows only the library
    // type, can create this component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-scoped component for views hosted directly by an activity. It is a child of ActivityC
   * through ViewCBuilderModule. It is a sibling of FragmentC, not a child, so it does not see
   * fragment bindings. It contributes no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC. ActivityC exposes it through ViewComponentBuilderEntryPoint, and
     * ViewCBuilderModule binds it to the library's ViewComponentBuilder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BusinessViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          CommonViewModel_HiltModules.BindsModule.class,
          CreateRoomViewModel_HiltModules.BindsModule.class,
          DataFragmentViewModel_HiltModules.BindsModule.class,
          DecorationViewModel_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          GuildViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainUserViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManagerSettingViewModel_HiltModules.BindsModule.class,
          MineGeneralViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          PublishPosterViewModel_HiltModules.BindsModule.class,
          RankViewModel_HiltModules.BindsModule.class,
          RelationshipViewModel_HiltModules.BindsModule.class,
          RoomBaseViewModel_HiltModules.BindsModule.class,
          RoomCommonViewModel_HiltModules.BindsModule.class,
          RoomMessageViewModel_HiltModules.BindsModule.class,
          RoomMusicViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SmsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SquareRecommondViewModel_HiltModules.BindsModule.class,
          SquareViewModel_HiltModules.BindsModule.class,
          SystemMessageViewModel_HiltModules.BindsModule.class,
          NoticeMessageViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC. The factory creates a fresh ViewModelC each time it builds a view
    // model, so view models never share ViewModelC-scoped state. The builder is reached from
    // ActivityRetainedC through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped component, built once per activity through the builder that ActivityRetainedC
   * exposes. Its FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its
   * children. It also installs the library's activity module and the default view-model-factory
   * module.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ChangeMobileActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LogoffAccountActivity_GeneratedInjector,
      SettingLoginPasswordActivity_GeneratedInjector,
      SmsVerifyActivity_GeneratedInjector,
      BusinessActivity_GeneratedInjector,
      BeautifulNumberActivity_GeneratedInjector,
      MyLevelActivity_GeneratedInjector,
      CommonSvgaActivity_GeneratedInjector,
      CreateRoomActivity_GeneratedInjector,
      NobleActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      GiftWallActivity_GeneratedInjector,
      PersonalHomePageActivity_GeneratedInjector,
      RelationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SchemeActivity_GeneratedInjector,
      RoomCommonActivity_GeneratedInjector,
      FirstLoginInfoSelectActivity_GeneratedInjector,
      InteractionMessageActivity_GeneratedInjector,
      NoticeMessageActivity_GeneratedInjector,
      ApplyCreateGuildActivity_GeneratedInjector,
      GuildDataActivity_GeneratedInjector,
      JoinGuildActivity_GeneratedInjector,
      RelationshipActivity_GeneratedInjector,
      VisitorsActivity_GeneratedInjector,
      BlackListActivity_GeneratedInjector,
      PrivacySettingActivity_GeneratedInjector,
      SecureActivity_GeneratedInjector,
      ManagerSettingActivity_GeneratedInjector,
      GlobalRankActivity_GeneratedInjector,
      VoiceRoomRankActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CommentActivity_GeneratedInjector,
      PublishPosterActivity_GeneratedInjector,
      BillActivity_GeneratedInjector,
      RealNameAuthenticationActivity_GeneratedInjector,
      GuildSqaureActivity_GeneratedInjector,
      DecorationActivity_GeneratedInjector,
      MusicRoomActivity_GeneratedInjector,
      UploadMusicRoomActivity_GeneratedInjector,
      GuildMessageActivity_GeneratedInjector,
      EditPersonalProfileActivity_GeneratedInjector,
      MyGuildActivity_GeneratedInjector,
      GuildMemberSearchActivity_GeneratedInjector,
      MemberRoleMyGuildActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      WalletActivityV2_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC. ActivityComponentManager fetches it from ActivityRetainedC via
    // ActivityComponentBuilderEntryPoint. ActivityCBuilderModule binds it to
    // ActivityComponentBuilder, the type that entry point returns.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that lives across configuration changes of one activity. It sits between SingletonC
   * and ActivityC, so anything scoped here survives recreation of the activity. The KeyModules
   * listed here put each view model's key into the set that HiltViewModelFactory checks before
   * creating a model. Keys live at this level because the factory reads them while the activity is
   * being created, before any ViewModelC exists. ActivityCBuilderModule and
   * ViewModelCBuilderModule make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          BusinessViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          CreateRoomViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DataFragmentViewModel_HiltModules.KeyModule.class,
          DecorationViewModel_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          GuildViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainUserViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManagerSettingViewModel_HiltModules.KeyModule.class,
          MineGeneralViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          PublishPosterViewModel_HiltModules.KeyModule.class,
          RankViewModel_HiltModules.KeyModule.class,
          RelationshipViewModel_HiltModules.KeyModule.class,
          RoomBaseViewModel_HiltModules.KeyModule.class,
          RoomCommonViewModel_HiltModules.KeyModule.class,
          RoomMessageViewModel_HiltModules.KeyModule.class,
          RoomMusicViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SmsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SquareRecommondViewModel_HiltModules.KeyModule.class,
          SquareViewModel_HiltModules.KeyModule.class,
          SystemMessageViewModel_HiltModules.KeyModule.class,
          NoticeMessageViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC. The retained component manager obtains it from SingletonC
    // through the retained-builder entry point, and ActivityRetainedCBuilderModule binds it to
    // ActivityRetainedComponentBuilder. The ActivityRetainedLifecycleEntryPoint on this component,
    // backed by the lifecycle module above, lets that manager reach the retained lifecycle when
    // the scope ends.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped component. It is a direct child of SingletonC through ServiceCBuilderModule, so
   * services see singleton bindings but nothing from activities. No injector interfaces are
   * listed, so this component declares no inject method for any service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder for ServiceC. ServiceComponentManager fetches it from SingletonC through
     * ServiceComponentBuilderEntryPoint, and ServiceCBuilderModule binds it to
     * ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DIAccountNetModule.class,
          DIBusinessNetServiceModule.class,
          DICommonNetServiceModule.class,
          DIHomeNetServiceModule.class,
          DIMainNetServiceModule.class,
          DIMessageNetModule.class,
          DIMineNetServiceModule.class,
          DINetworkModule.class,
          DIRoomNetServiceModule.class,
          DISearchNetServiceModule.class,
          DISplashNetServiceModule.class,
          DISquareNetServiceModule.class,
          DIWalletNetServiceModule.class,
          DIWebNetServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CosmoApplication_GeneratedInjector,
      ApplicationComponentProvider,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module; here that is FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the library builder type to this app's concrete builder. Without this binding, the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC would have nothing to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes FragmentC a child of each activity component. Fragments
   * therefore inherit activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return FragmentC.Builder under the
     * generic FragmentComponentBuilder type used by FragmentComponentManager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, alongside FragmentCBuilderModule, so ViewC and FragmentC both hang off
   * the activity and do not see each other's bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies ViewComponentBuilder for ViewComponentBuilderEntryPoint on ActivityC by delegating
     * to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ViewModelC is a child of the retained component. View
   * models therefore survive activity recreation and can use retained-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder. The factory reaches it through the
     * activity-creator entry point on ActivityC, which inherits the binding from
     * ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child; a recreated activity gets a new
   * ActivityC under the same retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentBuilderEntryPoint on ActivityRetainedC, returning ActivityC.Builder
     * as the library's ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-builder entry point on SingletonC, which the retained component manager
     * uses to start the chain down to activities and view models.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ServiceC a direct child of the root and a sibling of
   * ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC, returning ServiceC.Builder as the
     * generic ServiceComponentBuilder that ServiceComponentManager asks for.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
