/*
 * Wraps main_item_relation_buy, a FrameLayout root containing two images, a circular avatar image
 * and a name text. inflate builds the tree and hands it to bind, which checks four children in a
 * fixed order. It either returns a binding holding all of them or throws a NullPointerException
 * with the missing view's resource name.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainItemRelationBuyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout as rootView.
     */
    @NonNull
    public final FrameLayout cdView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final CircleImageView ivImgAvatar;

    @NonNull
    public final ImageView ivSelectBg;

    @NonNull
    public final TextView tvName;

    private MainItemRelationBuyBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout cdView, @NonNull ImageView ivImg,
                                       @NonNull CircleImageView ivImgAvatar,
                                       @NonNull ImageView ivSelectBg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cdView = cdView;
        this.ivImg = ivImg;
        this.ivImgAvatar = ivImgAvatar;
        this.ivSelectBg = ivSelectBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemRelationBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemRelationBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but adds the view only when attachToParent is
        // true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.main_item_relation_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemRelationBuyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // cdView is the root itself, so it is taken by cast before the first id assignment. It
            // cannot cause a break, and a root that is not a FrameLayout throws ClassCastException
            // here.
            FrameLayout cdView = (FrameLayout) rootView;

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The result is assigned as CircleImageView, so a view with this id of another class
            // fails with ClassCastException rather than breaking out.
            id = R.id.iv_img_avatar;
            CircleImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivImgAvatar == null) {
                break missingId;
            }

            id = R.id.iv_select_bg;
            ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new MainItemRelationBuyBinding((FrameLayout) rootView, cdView, ivImg, ivImgAvatar,
                    ivSelectBg, tvName);
        }
        // id holds whichever lookup failed; if iv_select_bg is absent after iv_img and
        // iv_img_avatar were found, the message names iv_select_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
