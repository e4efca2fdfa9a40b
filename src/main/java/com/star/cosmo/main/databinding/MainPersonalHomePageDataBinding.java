/*
 * Wraps main_personal_home_page_data, a FrameLayout root whose thirteen named children include two
 * RecyclerViews, two circular images, five text views, panels and a NestedScrollView. Every child
 * is looked up by id under the root, and none is the root itself. bind checks them one at a time
 * in a fixed order, stopping at the first absent one. The result is either a binding with all
 * thirteen fields non-null or a NullPointerException naming the missing view, so callers can use
 * the fields without null checks.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainPersonalHomePageDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout Giftwall;

    @NonNull
    public final RecyclerView giftRecyclerview;

    @NonNull
    public final CircleImageView ivImageLeft;

    @NonNull
    public final CircleImageView ivImageRight;

    @NonNull
    public final TextView lighton;

    @NonNull
    public final NestedScrollView nest;

    @NonNull
    public final FrameLayout relationPanel;

    @NonNull
    public final RecyclerView tagsRecyclerView;

    @NonNull
    public final TextView thinking;

    @NonNull
    public final FrameLayout thinkingPanel;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRelation;

    @NonNull
    public final TextView tvRight;

    /**
     * Parameters follow the same order as the fields and the lookups in bind. Swapping two
     * same-typed arguments, such as the two RecyclerViews or the five TextViews, would still
     * compile but wire the wrong views.
     */
    private MainPersonalHomePageDataBinding(@NonNull FrameLayout rootView,
                                            @NonNull ConstraintLayout Giftwall,
                                            @NonNull RecyclerView giftRecyclerview,
                                            @NonNull CircleImageView ivImageLeft,
                                            @NonNull CircleImageView ivImageRight, @NonNull TextView lighton,
                                            @NonNull NestedScrollView nest, @NonNull FrameLayout relationPanel,
                                            @NonNull RecyclerView tagsRecyclerView, @NonNull TextView thinking,
                                            @NonNull FrameLayout thinkingPanel, @NonNull TextView tvLeft,
                                            @NonNull TextView tvRelation, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.Giftwall = Giftwall;
        this.giftRecyclerview = giftRecyclerview;
        this.ivImageLeft = ivImageLeft;
        this.ivImageRight = ivImageRight;
        this.lighton = lighton;
        this.nest = nest;
        this.relationPanel = relationPanel;
        this.tagsRecyclerView = tagsRecyclerView;
        this.thinking = thinking;
        this.thinkingPanel = thinkingPanel;
        this.tvLeft = tvLeft;
        this.tvRelation = tvRelation;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to the constructor, the same view bind received.
        return rootView;
    }

    @NonNull
    public static MainPersonalHomePageDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPersonalHomePageDataBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; the view is added below only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.main_personal_home_page_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPersonalHomePageDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup so that, on a break, it names the view just searched
            // for.
            id = R.id.Giftwall;
            // Each result is assigned to a concrete type, so a view with this id of another class
            // throws ClassCastException instead of breaking out.
            ConstraintLayout Giftwall = ViewBindings.findChildViewById(rootView, id);
            if (Giftwall == null) {
                break missingId;
            }

            id = R.id.giftRecyclerview;
            RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (giftRecyclerview == null) {
                break missingId;
            }

            id = R.id.iv_image_left;
            CircleImageView ivImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivImageLeft == null) {
                break missingId;
            }

            id = R.id.iv_image_right;
            CircleImageView ivImageRight = ViewBindings.findChildViewById(rootView, id);
            if (ivImageRight == null) {
                break missingId;
            }

            id = R.id.lighton;
            TextView lighton = ViewBindings.findChildViewById(rootView, id);
            if (lighton == null) {
                break missingId;
            }

            // Example: if the layout lacks nest, the five lookups before it succeed and this one
            // breaks. The later seven are never tried, so only nest is reported even if others are
            // absent too.
            id = R.id.nest;
            NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
            if (nest == null) {
                break missingId;
            }

            id = R.id.relationPanel;
            FrameLayout relationPanel = ViewBindings.findChildViewById(rootView, id);
            if (relationPanel == null) {
                break missingId;
            }

            id = R.id.tagsRecyclerView;
            RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tagsRecyclerView == null) {
                break missingId;
            }

            id = R.id.thinking;
            TextView thinking = ViewBindings.findChildViewById(rootView, id);
            if (thinking == null) {
                break missingId;
            }

            id = R.id.thinkingPanel;
            FrameLayout thinkingPanel = ViewBindings.findChildViewById(rootView, id);
            if (thinkingPanel == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_relation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of another type throws ClassCastException
            // here after all lookups pass.
            return new MainPersonalHomePageDataBinding((FrameLayout) rootView, Giftwall,
                    giftRecyclerview, ivImageLeft, ivImageRight, lighton, nest, relationPanel,
                    tagsRecyclerView, thinking, thinkingPanel, tvLeft, tvRelation, tvRight);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, and the exception propagates to
        // whoever called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
