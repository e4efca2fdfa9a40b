/*
 * Binds the guild header layout to typed fields. bind looks up each required child by id under the
 * given root and, only if all five are found, wraps them with that root. Because the fields are
 * final and non-null, a holder of a binding can use every view without checks.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/** My guild's header (mine_my_guild_info, included as myguildInfo): icon, name, number, and the data entry. */
public final class GuildInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayoutCompat contentPanel;

  @NonNull
  public final LinearLayoutCompat guildData;

  @NonNull
  public final TextView guildName;

  @NonNull
  public final TextView idText;

  private GuildInfoBinding(@NonNull View rootView, @NonNull ShapeableImageView avatar,
      @NonNull LinearLayoutCompat contentPanel, @NonNull LinearLayoutCompat guildData,
      @NonNull TextView guildName, @NonNull TextView idText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentPanel = contentPanel;
    this.guildData = guildData;
    this.guildName = guildName;
    this.idText = idText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
    // first view that is missing.
    int id = cn.renbetia.melody.R.id.avatar;
    ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar != null) {
      id = cn.renbetia.melody.R.id.contentPanel;
      LinearLayoutCompat contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel != null) {
        id = cn.renbetia.melody.R.id.guildData;
        LinearLayoutCompat guildData = ViewBindings.findChildViewById(rootView, id);
        if (guildData != null) {
          id = cn.renbetia.melody.R.id.guildName;
          TextView guildName = ViewBindings.findChildViewById(rootView, id);
          if (guildName != null) {
            id = cn.renbetia.melody.R.id.idText;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText != null) {
              return new GuildInfoBinding(rootView, avatar, contentPanel, guildData, guildName, idText);
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, with no guildName child, id still
    // equals R.id.guildName and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
