/*
 * Binds the privacy setting screen layout, whose root is a LinearLayoutCompat, to typed fields for
 * two SettingLayout children, an ImageView and a Toolbar. inflate builds the tree and passes its
 * root to bind. bind finds each child by id, fails fast with a NullPointerException naming the
 * first missing one, and otherwise constructs the binding.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.mine.R;

public final class MinePrivacySettingActivityBinding implements ViewBinding {
  /**
   * Top view of the screen, returned by getRoot(); bind casts it rather than looking it up.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingLayout enterRoomPanel;

  @NonNull
  public final SettingLayout metchChattingPanel;

  @NonNull
  public final ImageView privacyContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, after all four children were found.
   */
  private MinePrivacySettingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingLayout enterRoomPanel, @NonNull SettingLayout metchChattingPanel,
      @NonNull ImageView privacyContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.enterRoomPanel = enterRoomPanel;
    this.metchChattingPanel = metchChattingPanel;
    this.privacyContent = privacyContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of parent.
    View root = inflater.inflate(R.layout.mine_privacy_setting_activity, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePrivacySettingActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order; if both metchChattingPanel and toolbar are absent, the error
    // names metchChattingPanel.
    missingId: {
      id = R.id.enterRoomPanel;
      // Only descendants of rootView are searched.
      SettingLayout enterRoomPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomPanel == null) {
        break missingId;
      }

      id = R.id.metchChattingPanel;
      SettingLayout metchChattingPanel = ViewBindings.findChildViewById(rootView, id);
      if (metchChattingPanel == null) {
        break missingId;
      }

      id = R.id.privacyContent;
      ImageView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MinePrivacySettingActivityBinding((LinearLayoutCompat) rootView, enterRoomPanel,
          metchChattingPanel, privacyContent, toolbar);
    }
    // id is the one whose lookup just failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
