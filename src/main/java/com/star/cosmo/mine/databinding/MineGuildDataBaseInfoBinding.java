/*
 * Gives typed access to the mine_guild_data_base_info layout: a LinearLayoutCompat root, a nested
 * hallContainer, three RelativeLayout panels and three text views. The inflate overloads create
 * the layout and hand it to bind. bind finds six children by id, uses the root itself as
 * container, and throws naming the first child it cannot find.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineGuildDataBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout bilsPanel;

  /**
   * Refers to the same view as rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat hallContainer;

  @NonNull
  public final TextView incomeNumber;

  @NonNull
  public final RelativeLayout incomeNumberPanel;

  @NonNull
  public final TextView liveNumber;

  @NonNull
  public final RelativeLayout liveNumberPanel;

  @NonNull
  public final TextView totalsBils;

  private MineGuildDataBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout bilsPanel, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayoutCompat hallContainer, @NonNull TextView incomeNumber,
      @NonNull RelativeLayout incomeNumberPanel, @NonNull TextView liveNumber,
      @NonNull RelativeLayout liveNumberPanel, @NonNull TextView totalsBils) {
    this.rootView = rootView;
    this.bilsPanel = bilsPanel;
    this.container = container;
    this.hallContainer = hallContainer;
    this.incomeNumber = incomeNumber;
    this.incomeNumberPanel = incomeNumberPanel;
    this.liveNumber = liveNumber;
    this.liveNumberPanel = liveNumberPanel;
    this.totalsBils = totalsBils;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGuildDataBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGuildDataBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mine_guild_data_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGuildDataBaseInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each check stops at the first missing view; a layout lacking incomeNumber leaves id at
    // R.id.incomeNumber, and the three later lookups never run.
    missingId: {
      id = R.id.bilsPanel;
      RelativeLayout bilsPanel = ViewBindings.findChildViewById(rootView, id);
      if (bilsPanel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check and id is left
      // unchanged; a root that is not a LinearLayoutCompat throws ClassCastException here, once
      // bilsPanel has been found.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.hallContainer;
      LinearLayoutCompat hallContainer = ViewBindings.findChildViewById(rootView, id);
      if (hallContainer == null) {
        break missingId;
      }

      id = R.id.incomeNumber;
      TextView incomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (incomeNumber == null) {
        break missingId;
      }

      id = R.id.incomeNumberPanel;
      RelativeLayout incomeNumberPanel = ViewBindings.findChildViewById(rootView, id);
      if (incomeNumberPanel == null) {
        break missingId;
      }

      id = R.id.liveNumber;
      TextView liveNumber = ViewBindings.findChildViewById(rootView, id);
      if (liveNumber == null) {
        break missingId;
      }

      id = R.id.liveNumberPanel;
      RelativeLayout liveNumberPanel = ViewBindings.findChildViewById(rootView, id);
      if (liveNumberPanel == null) {
        break missingId;
      }

      id = R.id.totalsBils;
      TextView totalsBils = ViewBindings.findChildViewById(rootView, id);
      if (totalsBils == null) {
        break missingId;
      }

      return new MineGuildDataBaseInfoBinding((LinearLayoutCompat) rootView, bilsPanel, container,
          hallContainer, incomeNumber, incomeNumberPanel, liveNumber, liveNumberPanel, totalsBils);
    }
    // getResourceName turns the int id into its package-qualified name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
