package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.star.cosmo.room.R;

/** A seat's avatar in a live show's seat row: the parts of {@link AvatarView} in its own layout. */
public class AvatarLiveView extends AvatarView {
    public AvatarLiveView(Context context) {
        this(context, null);
    }

    public AvatarLiveView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.room_live_avatar_view);
    }
}
