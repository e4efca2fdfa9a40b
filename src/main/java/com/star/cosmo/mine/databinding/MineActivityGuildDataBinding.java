/*
 * Binds the views of the mine_activity_guild_data layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id
 * and constructs the binding through the private constructor. The LinearLayoutCompat root is
 * exposed both through getRoot and as rootLayout. If any required child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.mine.R;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once, so a binding reflects the view tree present at bind time.
 */
public final class MineActivityGuildDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout lastWeken;

  @NonNull
  public final TextView lastWekenTv;

  @NonNull
  public final FrameLayout month;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView otherTime;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than finding a child by id.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final FrameLayout today;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout wekend;

  @NonNull
  public final TextView wekendTv;

  @NonNull
  public final FrameLayout yesterday;

  @NonNull
  public final TextView yesterdayTv;

  private MineActivityGuildDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout lastWeken, @NonNull TextView lastWekenTv, @NonNull FrameLayout month,
      @NonNull TextView monthTv, @NonNull TextView otherTime,
      @NonNull LinearLayoutCompat rootLayout, @NonNull FrameLayout today, @NonNull TextView todayTv,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager, @NonNull FrameLayout wekend,
      @NonNull TextView wekendTv, @NonNull FrameLayout yesterday, @NonNull TextView yesterdayTv) {
    this.rootView = rootView;
    this.lastWeken = lastWeken;
    this.lastWekenTv = lastWekenTv;
    this.month = month;
    this.monthTv = monthTv;
    this.otherTime = otherTime;
    this.rootLayout = rootLayout;
    this.today = today;
    this.todayTv = todayTv;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.wekend = wekend;
    this.wekendTv = wekendTv;
    this.yesterday = yesterday;
    this.yesterdayTv = yesterdayTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityGuildDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the result's root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityGuildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated root rather than
    // the parent; the parent, when given, only supplies layout parameters. With attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.mine_activity_guild_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityGuildDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // reaching the return inside means all thirteen children were found. For example, if lastWeken
    // and lastWekenTv are found but month is absent, the break leaves id equal to R.id.month and
    // the views already found are discarded.
    missingId: {
      id = R.id.lastWeken;
      FrameLayout lastWeken = ViewBindings.findChildViewById(rootView, id);
      if (lastWeken == null) {
        break missingId;
      }

      id = R.id.lastWekenTv;
      TextView lastWekenTv = ViewBindings.findChildViewById(rootView, id);
      if (lastWekenTv == null) {
        break missingId;
      }

      id = R.id.month;
      FrameLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.otherTime;
      TextView otherTime = ViewBindings.findChildViewById(rootView, id);
      if (otherTime == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, which throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.today;
      FrameLayout today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.todayTv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wekend;
      FrameLayout wekend = ViewBindings.findChildViewById(rootView, id);
      if (wekend == null) {
        break missingId;
      }

      id = R.id.wekendTv;
      TextView wekendTv = ViewBindings.findChildViewById(rootView, id);
      if (wekendTv == null) {
        break missingId;
      }

      id = R.id.yesterday;
      FrameLayout yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      id = R.id.yesterdayTv;
      TextView yesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTv == null) {
        break missingId;
      }

      return new MineActivityGuildDataBinding((LinearLayoutCompat) rootView, lastWeken, lastWekenTv,
          month, monthTv, otherTime, rootLayout, today, todayTv, toolbar, viewPager, wekend,
          wekendTv, yesterday, yesterdayTv);
    }
    // Reached only after a break; the resource name of the recorded id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
