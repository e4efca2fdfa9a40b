/*
 * Wraps main_layout_chatting_item_living, a ConstraintLayout root holding an AvatarPanel and a
 * SpinKitView. Callers inflate, or pass an existing view to bind. bind finds the two children by
 * id, reuses the root as liveContainer, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.main.R;

public final class MainLayoutChattingItemLivingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarPanel liveAvatar;

    /**
     * The same ConstraintLayout as rootView, set from the root in bind.
     */
    @NonNull
    public final ConstraintLayout liveContainer;

    @NonNull
    public final SpinKitView wave;

    private MainLayoutChattingItemLivingBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AvatarPanel liveAvatar, @NonNull ConstraintLayout liveContainer,
                                                @NonNull SpinKitView wave) {
        this.rootView = rootView;
        this.liveAvatar = liveAvatar;
        this.liveContainer = liveContainer;
        this.wave = wave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutChattingItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutChattingItemLivingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; the view joins it below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.main_layout_chatting_item_living, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutChattingItemLivingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // liveAvatar is checked first, so if both children are absent the error names
            // liveAvatar.
            id = R.id.liveAvatar;
            AvatarPanel liveAvatar = ViewBindings.findChildViewById(rootView, id);
            if (liveAvatar == null) {
                break missingId;
            }

            // Taken from the root by cast rather than looked up, so it never triggers the
            // missing-id path; a different root type throws ClassCastException.
            ConstraintLayout liveContainer = (ConstraintLayout) rootView;

            id = R.id.wave;
            SpinKitView wave = ViewBindings.findChildViewById(rootView, id);
            if (wave == null) {
                break missingId;
            }

            return new MainLayoutChattingItemLivingBinding((ConstraintLayout) rootView, liveAvatar,
                    liveContainer, wave);
        }
        // Example: with liveAvatar present and wave absent, id is R.id.wave and the message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
