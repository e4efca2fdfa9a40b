/*
 * Connects the pull-to-refresh number-list layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by ID and creates the binding
 * only when all three are found; otherwise it throws for the first one that is absent.
 */
package com.star.cosmo.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.business.R;

/**
 * References to the views of business_beautiful_number_fragment: the list of pretty numbers, its
 * pull-to-refresh and its state layout.
 */
public final class BusinessBeautifulNumberFragmentBinding implements ViewBinding {
  /**
   * The layout's root, held as a FrameLayout and returned by getRoot.
   */
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private BusinessBeautifulNumberFragmentBinding(FrameLayout rootView, RecyclerView recyclerView,
      StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BusinessBeautifulNumberFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView itself, so attachToParent true needs a non-null
   * parent; the one-argument overload avoids this by passing null and false.
   */
  public static BusinessBeautifulNumberFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_beautiful_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in a fixed order: recyclerView, stateLayout, swipeRefreshLayout. id is
   * set before each search, so when a search returns null the labelled break leaves id naming that
   * first missing view.
   */
  public static BusinessBeautifulNumberFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here instead of the missing-ID exception.
      return new BusinessBeautifulNumberFragmentBinding((FrameLayout) rootView, recyclerView,
          stateLayout, swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
