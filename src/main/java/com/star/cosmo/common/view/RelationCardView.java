/*
 * Relation card view that inflates a card layout into itself and binds seven children: avatar,
 * background image, relation label, days, name, value and a plain view. Setters push strings,
 * colors and an avatar URL into those children. setCardType picks both the background drawable and
 * the days text color from a relation type code. The constructor must find every child before any
 * setter can be used.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog2.ImageBinder;

import cn.renbetia.melody.R;

import com.google.android.material.imageview.ShapeableImageView;

import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class RelationCardView extends LinearLayout {

    public final ShapeableImageView avatar;
    public final ImageView cardBg;
    public final RoundedTextView relationName;
    public final TextView days;
    public final TextView name;
    public final TextView value;
    public final View view;

    public RelationCardView(Context context) {
        super(context, null, 0);

        // The layout is inflated with attachToRoot true, so the lookups below find its children
        // through this view. Each lookup throws NullPointerException if its id is missing, and
        // each cast fails with ClassCastException on a type mismatch.
        LayoutInflater.from(context).inflate(R.layout.common_relation_card_view, this, true);

        View avatarView = findViewById(R.id.iv_avatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "findViewById(R.id.iv_avatar)");
        this.avatar = (ShapeableImageView) avatarView;

        View cardBgView = findViewById(R.id.iv_card_bg);
        Intrinsics.checkNotNullExpressionValue(cardBgView, "findViewById(R.id.iv_card_bg)");
        this.cardBg = (ImageView) cardBgView;

        // The relation label comes from tv_relation_name, while tv_name further down holds the
        // plain name text.
        View nameView = findViewById(R.id.tv_relation_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(R.id.tv_relation_name)");
        this.relationName = (RoundedTextView) nameView;

        View daysView = findViewById(R.id.tv_days);
        Intrinsics.checkNotNullExpressionValue(daysView, "findViewById(R.id.tv_days)");
        this.days = (TextView) daysView;

        View nameView1 = findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameView1, "findViewById(R.id.tv_name)");
        this.name = (TextView) nameView1;

        View valueView = findViewById(R.id.tv_value);
        Intrinsics.checkNotNullExpressionValue(valueView, "findViewById(R.id.tv_value)");
        this.value = (TextView) valueView;

        View viewView = findViewById(R.id.view);
        Intrinsics.checkNotNullExpressionValue(viewView, "findViewById(R.id.view)");
        this.view = viewView;
    }

    public final void setAvatarImg(String url) {
        Intrinsics.checkNotNullParameter(url, "str");
        ShapeableImageView imageView = this.avatar;
        // Loads the URL into the avatar through the shared Coil image loader; ImageBinder.load
        // receives the request builder, the target view and the loader.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(url);
        ImageBinder.load(builder, imageView, loader);
    }

    public final View getView() {
        return this.view;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Matching is exact and case-sensitive. A type outside the five cases, such as "bestie",
     * leaves the current background and days color unchanged. A null type fails the null check
     * before the switch is reached.
     */
    public final void setCardType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case "BESTIE":
                this.cardBg.setImageResource(R.mipmap.common_relation_bestie_card);
                // Text colors are packed ARGB ints written as signed decimals, so they come out
                // negative whenever the alpha byte is 0x80 or higher.
                this.days.setTextColor(-7633409);
                break;
            case "BRO":
                this.cardBg.setImageResource(R.mipmap.common_relation_bro_card);
                this.days.setTextColor(-12010541);
                break;
            case "CONFIDANT":
                this.cardBg.setImageResource(R.mipmap.common_relation_confidant_card);
                this.days.setTextColor(-9921551);
                break;
            case "COUPLE":
                this.cardBg.setImageResource(R.mipmap.common_relation_couple_card);
                this.days.setTextColor(-1088590);
                break;
            case "MENTOR":
                this.cardBg.setImageResource(R.mipmap.common_relation_mentor_card);
                this.days.setTextColor(-25272);
                break;
        }
    }

    /**
     * The string is shown exactly as given, so any unit or formatting must already be part of it.
     */
    public final void setDays(String days) {
        Intrinsics.checkNotNullParameter(days, "days");
        this.days.setText(days);
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name.setText(name);
    }

    public final void setStrokeColor(int value) {
        // A single-color ColorStateList, so the avatar stroke uses this color in every state.
        this.avatar.setStrokeColor(ColorStateList.valueOf(value));
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "text");
        this.relationName.setText(value);
    }

    /**
     * Colors only the relation label's background, not the whole card.
     */
    public final void setTextBackgroundColor(int value) {
        this.relationName.setBackgroundColor(value);
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value.setText(value);
    }
}
