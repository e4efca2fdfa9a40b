/*
 * Gives typed access to the searh_activity layout, which is a ConstraintLayout root holding a
 * search EditText, a delete icon, two RecyclerViews, two TextViews and a plain View whose ID is
 * status_bar_view. An inflate method inflates the layout and hands the root to bind, and bind can
 * also be called on a view that is already inflated. bind requires all seven children. It checks
 * them in declaration order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find, so every public field of a built binding is non-null.
 */
package com.star.cosmo.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.search.R;

public final class SearhActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText etSearchInput;

    public final ImageView ivDelete;

    /**
     * Bound from rv_list. The separate field below is bound from rv_list_result, and the two are
     * distinct lookups.
     */
    public final RecyclerView rvList;

    public final RecyclerView rvListResult;

    public final TextView searchTextview;

    /**
     * Typed only as View because bind looks it up without a more specific widget type.
     */
    public final View statusBarView;

    public final TextView tvCancel;

    private SearhActivityBinding(ConstraintLayout rootView, EditText etSearchInput,
            ImageView ivDelete, RecyclerView rvList, RecyclerView rvListResult,
            TextView searchTextview, View statusBarView, TextView tvCancel) {
        this.rootView = rootView;
        this.etSearchInput = etSearchInput;
        this.ivDelete = ivDelete;
        this.rvList = rvList;
        this.rvListResult = rvListResult;
        this.searchTextview = searchTextview;
        this.statusBarView = statusBarView;
        this.tvCancel = tvCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearhActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearhActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // Attaching to parent is a separate step that happens afterwards.
        View root = inflater.inflate(R.layout.searh_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearhActivityBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so a break out of this block leaves id holding the
        // ID that was not found.
        missingId: {
            id = R.id.et_search_input;
            EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_list_result;
            RecyclerView rvListResult = ViewBindings.findChildViewById(rootView, id);
            if (rvListResult == null) {
                break missingId;
            }

            id = R.id.search_textview;
            TextView searchTextview = ViewBindings.findChildViewById(rootView, id);
            if (searchTextview == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all lookups have already succeeded.
            return new SearhActivityBinding((ConstraintLayout) rootView, etSearchInput, ivDelete,
                    rvList, rvListResult, searchTextview, statusBarView, tvCancel);
        }
        // This point is reached only through a break. For example, if iv_delete were missing, id
        // would equal R.id.iv_delete, and the lookups after it would never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
