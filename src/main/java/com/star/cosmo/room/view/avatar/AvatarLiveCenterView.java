package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.star.cosmo.room.R;

/** The host's avatar in the middle of a live show: the parts of {@link AvatarView} in its own layout. */
public class AvatarLiveCenterView extends AvatarView {
    public AvatarLiveCenterView(Context context) {
        this(context, null);
    }

    public AvatarLiveCenterView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.room_live_avatar_center_view);
    }
}
