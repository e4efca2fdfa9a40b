/*
 * Compound avatar view that inflates a layout into itself and keeps three children: the avatar
 * image, a rounded name label and a plain child view. Its setters push an image URL, a stroke
 * color, text and a label background onto those children. The constructor must find all three
 * children, and each setter delegates straight to one of them.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.dialog2.ImageBinder;

import cn.renbetia.melody.R;

import com.google.android.material.imageview.ShapeableImageView;

import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class RelationAvatarView extends LinearLayout {

    public final ShapeableImageView avatar;
    public final RoundedTextView name;
    public final View view;

    public RelationAvatarView(Context context) {
        super(context, null, 0);

        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the findViewById calls below can locate them.
        LayoutInflater.from(context).inflate(R.layout.common_relation_avatar_view, this, true);

        // Each lookup throws NullPointerException when its id is absent from the layout, and each
        // cast throws ClassCastException if the child has another type.
        View avatarView = findViewById(R.id.iv_avatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "findViewById(R.id.iv_avatar)");
        this.avatar = (ShapeableImageView) avatarView;

        View nameView = findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(R.id.tv_name)");
        this.name = (RoundedTextView) nameView;

        View viewView = findViewById(R.id.view);
        Intrinsics.checkNotNullExpressionValue(viewView, "findViewById(R.id.view)");
        this.view = viewView;
    }

    public final void setAvatarImg(String url) {
        Intrinsics.checkNotNullParameter(url, "str");
        ShapeableImageView imageView = this.avatar;
        // Builds a Coil request with the URL as data, using the avatar's context, then hands the
        // builder, the target view and the shared Coil image loader to ImageBinder.load.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(url);
        ImageBinder.load(builder, imageView, loader);
    }

    public final View getView() {
        return this.view;
    }

    public final void setStrokeColor(int value) {
        // ColorStateList.valueOf makes this one color apply in every view state.
        this.avatar.setStrokeColor(ColorStateList.valueOf(value));
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "text");
        this.name.setText(value);
    }

    public final void setTextBackgroundColor(int value) {
        this.name.setBackgroundColor(value);
    }
}
