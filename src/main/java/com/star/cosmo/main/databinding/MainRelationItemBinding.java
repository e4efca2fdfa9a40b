/*
 * Wraps main_relation_item, a LinearLayout root holding a circular avatar, a second ImageView, and
 * name and time text views. inflate builds the tree and hands it to bind, which resolves the four
 * children in order. bind returns a binding with all of them or throws a NullPointerException
 * naming the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainRelationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarFrame;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private MainRelationItemBinding(@NonNull LinearLayout rootView,
                                    @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAvatarFrame,
                                    @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainRelationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; the view is added below when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.main_relation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainRelationItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The avatar is checked first; if both avatar views are missing, the message names
            // iv_avatar.
            id = R.id.iv_avatar;
            // Assigned as CircleImageView, so a view with this id of another class throws
            // ClassCastException rather than breaking out.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_frame;
            ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarFrame == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; getRoot later returns that same instance.
            return new MainRelationItemBinding((LinearLayout) rootView, ivAvatar, ivAvatarFrame,
                    tvName, tvTime);
        }
        // Example: if tv_time alone is absent, the three earlier lookups succeed and id holds
        // R.id.tv_time when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
