/*
 * Wraps a circle image and a shapeable image in one layout, sizing them from XML attributes when
 * built. The circle's border width and the shapeable image's side length come from the styled
 * attributes, both defaulting to 0. Only the shapeable image receives images from loadImage.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.dialog2.ImageBinder;

import cn.renbetia.melody.R;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommonRoundImageView extends FrameLayout {
  public CircleImageView mCircleImageView;
  public ShapeableImageView mShapeableImageView;

  public CommonRoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View.inflate(getContext(), R.layout.common_round_imgeview, this);
    this.mCircleImageView = findViewById(R.id.iv_circle);
    this.mShapeableImageView = findViewById(R.id.iv_img);
    // The styleable is read with no default style attribute or resource, so only the XML
    // attributes and the theme supply values.
    TypedArray obtainStyledAttributes =
        getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CommonRoundImageView, 0, 0);
    CircleImageView circleImageView = this.mCircleImageView;
    // Index 0 is the border width; getDimension gives pixels, cast down to int, for example 2.6 px
    // becomes 2.
    circleImageView.setBorderWidth((int) obtainStyledAttributes.getDimension(0, 0.0f));
    ShapeableImageView shapeableImageView = this.mShapeableImageView;
    // Index 1 sets both width and height, so the image is always square; left unset it becomes 0
    // by 0.
    shapeableImageView.getLayoutParams().width =
        (int) obtainStyledAttributes.getDimension(1, 0.0f);
    ShapeableImageView shapeableImageView2 = this.mShapeableImageView;
    shapeableImageView2.getLayoutParams().height =
        (int) obtainStyledAttributes.getDimension(1, 0.0f);
    // Recycled once all values are read, since the TypedArray must not be used afterwards.
    obtainStyledAttributes.recycle();
  }

  public final void loadImage(String url) {
    ShapeableImageView shapeableImageView = this.mShapeableImageView;
    // Uses Coil's shared image loader for this context and hands the request to ImageBinder with
    // the target view.
    coil.ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
    coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(shapeableImageView.getContext());
    imageRequestBuilder.data(url);
    ImageBinder.load(imageRequestBuilder, shapeableImageView, imageLoader);
  }
}
