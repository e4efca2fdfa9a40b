package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.star.cosmo.room.R;

/** A seat's avatar in PK mode, laid out as {@link AvatarView}. */
public class AvatarPkView extends AvatarView {
    public AvatarPkView(Context context) {
        this(context, null);
    }

    public AvatarPkView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.room_avatar_view);
    }
}
