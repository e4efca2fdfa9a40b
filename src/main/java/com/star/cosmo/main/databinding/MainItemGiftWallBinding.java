/*
 * Wraps the main_item_gift_wall layout, whose LinearLayout root holds an image and two text views.
 * inflate creates the view tree and passes it to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

public final class MainItemGiftWallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private MainItemGiftWallBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView ivImg, @NonNull LinearLayout llLeft,
                                    @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llLeft = llLeft;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params fit it; the view is added below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.main_item_gift_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemGiftWallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // llLeft is the root itself, not a child, so it needs no lookup and can never be
            // missing; llLeft and getRoot return the same object.
            LinearLayout llLeft = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root is cast to LinearLayout both for rootView and llLeft; a different root type
            // throws ClassCastException.
            return new MainItemGiftWallBinding((LinearLayout) rootView, ivImg, llLeft, tvName, tvNum);
        }
        // Reached only by a break, when id holds the last id looked up, for example R.id.tv_name
        // if that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
