/*
 * Holds typed references to the views of the personal home page layout, so callers can reach them
 * without repeated lookups. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up every required child under that root and stops at the first one it cannot find. Only
 * when all are present does it call the private constructor. The constructor then looks up six
 * more views itself, and these may be null when the layout lacks them. Two children, genderPanel
 * and livePanel, are exposed as their own binding objects instead of as raw views.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.databinding.CommonGenderAgeBinding;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.main.R;
import com.youth.banner.Banner;

public final class MainActivityPersonalHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a FrameLayout, and
   * the cast fails otherwise.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner album;

  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attention;

  @NonNull
  public final AppCompatTextView attentionBtn;

  @NonNull
  public final FrameLayout avatarPanel;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final TextView chat;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Binding built over the genderPanel child by CommonGenderAgeBinding.bind, so the inner views of
   * that child are reached through this object rather than through a plain View.
   */
  @NonNull
  public final CommonGenderAgeBinding genderPanel;

  @NonNull
  public final TextView guildMessage;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final View isOnline;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ConstraintLayout liveImagePanel;

  /**
   * Binding built over the livePanel child by MainLayoutChattingItemLivingBinding.bind, in the
   * same way as genderPanel.
   */
  @NonNull
  public final MainLayoutChattingItemLivingBinding livePanel;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickTitle;

  @NonNull
  public final LevelTextView personalLevelText;

  /**
   * The same object as rootView: bind casts the root itself into this field rather than searching
   * for a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AvatarPanel userAvatar;

  @NonNull
  public final LinearLayoutCompat userInfoPanel;

  @NonNull
  public final ViewPager2 viewPager;

  public final ImageView actionIcon;

  public final GenderLevelLabel glLabel;

  public final ImageView ivCopy;

  public final PrettyNumLabel pnl;

  public final TextView tvGuildName;

  public final View vGuildName;

  /**
   * Private, so instances come only from bind, after every required view has been found; the
   * arguments are stored as given with no further checks.
   */
  private MainActivityPersonalHomePageBinding(@NonNull FrameLayout rootView, @NonNull Banner album,
      @NonNull LevelTextView anchorLevelText, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView attention, @NonNull AppCompatTextView attentionBtn,
      @NonNull FrameLayout avatarPanel, @NonNull FrameLayout bottomPanel, @NonNull TextView chat,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CommonGenderAgeBinding genderPanel, @NonNull TextView guildMessage,
      @NonNull FrameLayout headerLayout, @NonNull View headerView, @NonNull TextView idTv,
      @NonNull View isOnline, @NonNull ImageView liveImage,
      @NonNull ConstraintLayout liveImagePanel,
      @NonNull MainLayoutChattingItemLivingBinding livePanel, @NonNull ImageView more,
      @NonNull TextView nickTitle, @NonNull LevelTextView personalLevelText,
      @NonNull FrameLayout root, @NonNull CoordinatorLayout rootLayout,
      @NonNull StateLayout stateLayout, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull AvatarPanel userAvatar,
      @NonNull LinearLayoutCompat userInfoPanel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    // findViewById searches rootView and its descendants and returns null when nothing matches,
    // which is why these six fields are the only ones that can be null.
    this.actionIcon = rootView.findViewById(R.id.actionIcon);
    this.glLabel = rootView.findViewById(R.id.gl_label);
    this.ivCopy = rootView.findViewById(R.id.iv_copy);
    this.pnl = rootView.findViewById(R.id.pnl);
    this.tvGuildName = rootView.findViewById(R.id.tv_guild_name);
    this.vGuildName = rootView.findViewById(R.id.v_guild_name);
    this.album = album;
    this.anchorLevelText = anchorLevelText;
    this.appBarLayout = appBarLayout;
    this.attention = attention;
    this.attentionBtn = attentionBtn;
    this.avatarPanel = avatarPanel;
    this.bottomPanel = bottomPanel;
    this.chat = chat;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.genderPanel = genderPanel;
    this.guildMessage = guildMessage;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.idTv = idTv;
    this.isOnline = isOnline;
    this.liveImage = liveImage;
    this.liveImagePanel = liveImagePanel;
    this.livePanel = livePanel;
    this.more = more;
    this.nickTitle = nickTitle;
    this.personalLevelText = personalLevelText;
    this.root = root;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userInfoPanel = userInfoPanel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets matching layout params, but always inflates detached and
    // attaches below, so bind runs on the same root either way. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.main_activity_personal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces from inflate as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static MainActivityPersonalHomePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each failed lookup leaves it with break missingId, which skips the return,
    // while id still holds the ID being searched for. For example, if album and anchorLevelText
    // are found but appBarLayout is not, id is R.id.appBarLayout when control reaches the throw.
    missingId: {
      id = R.id.album;
      Banner album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.anchorLevelText;
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attentionBtn;
      AppCompatTextView attentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      FrameLayout avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.genderPanel;
      View genderPanel = ViewBindings.findChildViewById(rootView, id);
      if (genderPanel == null) {
        break missingId;
      }
      // Runs only after genderPanel is known to be non-null; the found view is wrapped in its own
      // binding, and that binding is what the field keeps.
      CommonGenderAgeBinding binding_genderPanel = CommonGenderAgeBinding.bind(genderPanel);

      id = R.id.guildMessage;
      TextView guildMessage = ViewBindings.findChildViewById(rootView, id);
      if (guildMessage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.isOnline;
      View isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.liveImage;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveImagePanel;
      ConstraintLayout liveImagePanel = ViewBindings.findChildViewById(rootView, id);
      if (liveImagePanel == null) {
        break missingId;
      }

      id = R.id.livePanel;
      View livePanel = ViewBindings.findChildViewById(rootView, id);
      if (livePanel == null) {
        break missingId;
      }
      // Same wrapping as for genderPanel; the constructor receives this binding, not the raw
      // livePanel view.
      MainLayoutChattingItemLivingBinding binding_livePanel = MainLayoutChattingItemLivingBinding.bind(livePanel);

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickTitle;
      TextView nickTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.personalLevelText;
      LevelTextView personalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups, instead of the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarPanel userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfoPanel;
      LinearLayoutCompat userInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPanel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view; the two wrapped bindings are
      // passed in place of the raw genderPanel and livePanel views.
      return new MainActivityPersonalHomePageBinding((FrameLayout) rootView, album, anchorLevelText,
          appBarLayout, attention, attentionBtn, avatarPanel, bottomPanel, chat,
          collapsingToolbarLayout, binding_genderPanel, guildMessage, headerLayout, headerView,
          idTv, isOnline, liveImage, liveImagePanel, binding_livePanel, more, nickTitle,
          personalLevelText, root, rootLayout, stateLayout, tabLayout, title, toolbar, userAvatar,
          userInfoPanel, viewPager);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
