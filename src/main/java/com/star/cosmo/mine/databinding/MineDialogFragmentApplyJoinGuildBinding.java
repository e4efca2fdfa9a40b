/*
 * Binds mine_dialog_fragment_apply_join_guild, whose only required child is the agree text;
 * inflate builds the layout and bind checks for that child, throwing if it is absent.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

/**
 * References to the views of mine_dialog_fragment_apply_join_guild: the agree button.
 */
public final class MineDialogFragmentApplyJoinGuildBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView agree;

  private MineDialogFragmentApplyJoinGuildBinding(LinearLayoutCompat rootView, TextView agree) {
    this.rootView = rootView;
    this.agree = agree;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MineDialogFragmentApplyJoinGuildBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  public static MineDialogFragmentApplyJoinGuildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent makes this method add the root itself, and then a
    // non-null parent is needed.
    View root = inflater.inflate(R.layout.mine_dialog_fragment_apply_join_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineDialogFragmentApplyJoinGuildBinding bind(View rootView) {
    int id = R.id.agree;
    TextView agree = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed; the missing id's resource name goes
    // straight into the exception.
    if (agree == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayoutCompat, or the cast throws.
    return new MineDialogFragmentApplyJoinGuildBinding((LinearLayoutCompat) rootView, agree);
  }
}
