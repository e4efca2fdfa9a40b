/*
 * Gives typed access to the search_item_result layout, which is a ConstraintLayout root with an
 * ImageView and four TextViews. Construction always goes through bind, either directly or after an
 * inflate method. bind resolves the children in a fixed order and stops at the first missing ID.
 * llLeft is not looked up: it is the root itself, so llLeft and getRoot() return the same view.
 */
package com.star.cosmo.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.search.R;

public final class SearchItemResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivImg;

    /**
     * Refers to the same object as rootView, since bind assigns it from the cast root.
     */
    public final ConstraintLayout llLeft;

    public final TextView tvName;

    public final TextView tvOwner;

    public final TextView tvStatus;

    public final TextView tvTag;

    private SearchItemResultBinding(ConstraintLayout rootView, ImageView ivImg,
            ConstraintLayout llLeft, TextView tvName, TextView tvOwner, TextView tvStatus,
            TextView tvTag) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llLeft = llLeft;
        this.tvName = tvName;
        this.tvOwner = tvOwner;
        this.tvStatus = tvStatus;
        this.tvTag = tvTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchItemResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchItemResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching, so bind works on the item root. Any attach
        // happens afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.search_item_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchItemResultBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order is iv_img, tv_name, tv_owner, tv_status, then tv_tag. When several views
        // are missing, only the first one in that order is reported.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The root's own ID is llLeft, so it is taken by casting rootView instead of a child
            // search. id is not updated here because this step cannot fail.
            ConstraintLayout llLeft = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_owner;
            TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvOwner == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new SearchItemResultBinding((ConstraintLayout) rootView, ivImg, llLeft, tvName,
                    tvOwner, tvStatus, tvTag);
        }
        // id holds the last ID tried, which is the one that was not found. Its resource name is
        // added to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
