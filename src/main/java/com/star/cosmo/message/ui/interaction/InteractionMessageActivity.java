/*
 * Shows two interaction tabs, titled 互动 and 关注, in a TabLayout linked to a ViewPager2 under a
 * toolbar with an up button. inflateBinding builds TabbedLayoutBinding, and setupViews styles the
 * bars and attaches the tabs. checkUnreadMessages asks SystemMessageViewModel, through
 * CheckUnreadMessagesCoroutine, for an unread flag and jumps to the second tab when it is 1. The
 * model is created lazily from the activity's store, default factory and default extras, and
 * checkUnreadMessages is where it is first resolved.
 */
package com.star.cosmo.message.ui.interaction;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import androidx.viewbinding.ViewBinding;

import message.interaction.BaseMessageActivity;
import message.interaction.CheckUnreadMessagesCoroutine;
import message.interaction.NavigationClickListener;
import app.relation.TabConfigurator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.binding.core.TabbedLayoutBinding;

/**
 * 互动消息Activity类（视图层，基于ViewBinding实现）
 * 核心职责：
 * 1. 加载并绑定TabbedLayoutBinding；
 * 2. 初始化TabLayout+ViewPager2组合，配置两个互动消息Tab；
 * 3. 定义Tab内容页（TabPagerAdapter）；
 * 4. 查询未读状态，有未读时切换到第二个Tab。
 */
@Route(
   path = "/module_message/InteractionMessageActivity"
)
public final class InteractionMessageActivity extends BaseMessageActivity {
   public static final int DEFAULT_TAB = 0;
   public final ViewModelLazy viewModel$delegate;

   @Override
   public final ViewBinding inflateBinding() {
      // Inflated without a parent; the root must be a LinearLayoutCompat for the binding's cast.
      View view = getLayoutInflater().inflate(R.layout.message_activity_interaction, null, false);
      // id follows the lookup in progress so the exception names the first absent view: with
      // tablayout and toolbar found but viewPage2 absent, the message reports viewPage2.
      int id = R.id.tablayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tablayout);
      if (tabLayout != null) {
         id = R.id.toolbar;
         Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
         if (toolbar != null) {
            id = R.id.viewPage2;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPage2);
            if (viewPager != null) {
               return new TabbedLayoutBinding((LinearLayoutCompat) view, tabLayout, toolbar, viewPager);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public InteractionMessageActivity() {
      InteractionFactoryProvider factoryProvider = new InteractionFactoryProvider(this);
      // Only provider objects are made here; the store, factory and extras are read when
      // viewModel$delegate.getValue first runs, and later calls return that same model.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class),
              new InteractionStoreProvider(this), factoryProvider, new InteractionExtrasProvider(this));
   }

   @Override
   public final void observeData() {
   }

   @Override
   public final void setupViews(ViewBinding viewBinding) {
      TabbedLayoutBinding binding = (TabbedLayoutBinding) viewBinding;
      Intrinsics.checkNotNullParameter(binding, "<this>");
      // Colour, font and window fitting are applied only by init(), so it must follow the setters.
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.barColor(R.color.common_ff121212);
      immersionBar.statusBarDarkFont(false);
      immersionBar.fitsSystemWindows(true);
      immersionBar.init();
      Toolbar toolbar = ((TabbedLayoutBinding)this.getMBinding()).toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
      // setSupportActionBar has to come before getSupportActionBar so the returned bar is backed
      // by this toolbar; the null check skips the up button if no action bar comes back.
      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
      toolbar.setTitle("互动消息");
      // The adapter must be set before attach(), since TabLayoutMediator.attach throws when the
      // ViewPager2 has no adapter.
      InteractionMessageActivity.TabPagerAdapter adapter = new InteractionMessageActivity.TabPagerAdapter();
      binding.viewPager.setAdapter(adapter);
      TabConfigurator tabConfigurator = new TabConfigurator(new String[]{"互动", "关注"});
      TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator);
      // attach builds one tab per adapter item and keeps the selected tab and the current page in
      // step in both directions.
      tabLayoutMediator.attach();
   }

   @Override
   public final void checkUnreadMessages() {
      // This is the first use, so it resolves the lazily created model.
      SystemMessageViewModel viewModel = (SystemMessageViewModel) this.viewModel$delegate.getValue();
      // Only a response whose data is exactly 1 moves the pager; 0, any other number or null
      // leaves the first tab showing.
      LiveRequestCallback<Integer> callback = new LiveRequestCallback<Integer>() {
         @Override
         public final void onSuccessful(BaseResponse<Integer> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Integer data = response.getData();
            // Example: data 1 selects page 1, the 关注 tab, with smooth scrolling off so no slide
            // animation plays; data 2 changes nothing.
            if (data != null && data.intValue() == 1) {
               ((TabbedLayoutBinding)InteractionMessageActivity.this.getMBinding()).viewPager.setCurrentItem(1, false);
            }

         }

         @Override
         public final void onFailure(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Failures are only logged; the pager stays where it is and the user sees no message.
            throwable.printStackTrace();
         }
      };
      ViewModelLaunch.launch(viewModel, new CheckUnreadMessagesCoroutine(viewModel, callback, null));
   }

   /**
    * Inner class so it can pass the enclosing activity to FragmentStateAdapter, which ties the
    * page fragments to this activity's FragmentManager and lifecycle.
    */
   public final class TabPagerAdapter extends FragmentStateAdapter {
      public TabPagerAdapter() {
         super(InteractionMessageActivity.this);
      }

      public Fragment createFragment(int position) {
         // Position 0 gets a fragment made with 17, and any other position gets one made with 13;
         // since getItemCount returns 2, that other position is page 1.
         if (position == 0) {
            return InteractionFragment.Companion.newInstance(17);
         } else {
            return InteractionFragment.Companion.newInstance(13);
         }
      }

      /**
       * The mediator creates one tab per item, so this count decides how many of the configured
       * titles actually appear.
       */
      public int getItemCount() {
         return 2;
      }
   }
}
