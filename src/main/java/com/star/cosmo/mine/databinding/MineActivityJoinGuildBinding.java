/*
 * Binds the mine_activity_join_guild layout to typed final fields, including a nested binding for
 * an included member-info section. inflate creates the tree and passes its root to bind. bind
 * finds each child by id and binds the nested section through MineMyGuildMemberInfoBinding.bind.
 * It then builds this binding, or throws a NullPointerException naming the first id not found.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineActivityJoinGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView announce;

  @NonNull
  public final AppCompatTextView introduce;

  /**
   * Holds a binding rather than a view: the child found under R.id.myguildInfo is bound by
   * MineMyGuildMemberInfoBinding.bind and kept as that binding.
   */
  @NonNull
  public final MineMyGuildMemberInfoBinding myguildInfo;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  private MineActivityJoinGuildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView announce, @NonNull AppCompatTextView introduce,
      @NonNull MineMyGuildMemberInfoBinding myguildInfo,
      @NonNull LinearLayoutCompat rootLayout, @NonNull TextView submit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.announce = announce;
    this.introduce = introduce;
    this.myguildInfo = myguildInfo;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityJoinGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityJoinGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches when asked, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.mine_activity_join_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityJoinGuildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.announce;
      AppCompatTextView announce = ViewBindings.findChildViewById(rootView, id);
      if (announce == null) {
        break missingId;
      }

      id = R.id.introduce;
      AppCompatTextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.myguildInfo;
      View myguildInfo = ViewBindings.findChildViewById(rootView, id);
      if (myguildInfo == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and any exception it throws is not
      // caught here, so it leaves this method directly instead of taking the break path.
      MineMyGuildMemberInfoBinding myguildInfoBinding = MineMyGuildMemberInfoBinding.bind(myguildInfo);

      // The root itself is cast, not looked up, so rootLayout and getRoot return the same object.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when announce, introduce, myguildInfo, submit and toolbar were all found.
      return new MineActivityJoinGuildBinding((LinearLayoutCompat) rootView, announce, introduce,
          myguildInfoBinding, rootLayout, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
