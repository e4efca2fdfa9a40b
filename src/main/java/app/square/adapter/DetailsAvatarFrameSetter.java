/*
 * Receives an avatar frame URL and stores it on the captured MomentsDetails. A null argument
 * leaves the existing value untouched, and the result is always Unit.
 */
package app.square.adapter;

import com.star.cosmo.square.data.MomentsDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DetailsAvatarFrameSetter extends Lambda implements Function1 {

    public final MomentsDetails details;

    public DetailsAvatarFrameSetter(MomentsDetails details) {
        super(1);
        this.details = details;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a String fails this cast with ClassCastException.
        String avatarFrameUrl = (String) p1;
        if (avatarFrameUrl != null) {
            details.setAvatarFrameUrl(avatarFrameUrl);
        }
        return Unit.INSTANCE;
    }
}
