package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.star.cosmo.room.R;

/** A seat's avatar in a dating room: the parts of {@link AvatarView} in its own layout. */
public class AvatarPaipaiView extends AvatarView {
    public AvatarPaipaiView(Context context) {
        this(context, null);
    }

    public AvatarPaipaiView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.room_avatar_paipai_view);
    }
}
