/*
 * Bound function reference named middleAnimation on RoomBaseFragment2. Its invoke does not call
 * that method. Instead it builds a MiddleAnimationTask from the eleven arguments, attaches it to
 * the fragment's middle frame layout with a JoinRoomLambda callback, and adds it to taskGroup3.
 */
package app.room.actions;

import android.widget.FrameLayout;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import app.room.databinding.VoiceRoomBinding;
import androidx.viewbinding.ViewBinding;
import gift.MiddleAnimationTask;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MiddleAnimationRef extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, Unit> {
    public MiddleAnimationRef(RoomBaseFragment2 fragment) {
        super(11, fragment, RoomBaseFragment2.class, "middleAnimation", "middleAnimation(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;IIILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Unit invoke(String p0, String p1, Integer bubbleId, String p3, Integer p4, Integer giftId, Integer p6, String p7, Integer p8, String p9, String p10) {
        String p1Str = (String) p1;
        // Unboxing throws NullPointerException if bubbleId, p4, giftId or p6 is null.
        int bubbleIdValue = bubbleId.intValue();
        int p4Int = ((Number) p4).intValue();
        int giftIdValue = giftId.intValue();
        int p6Int = ((Number) p6).intValue();
        String p7Str = (String) p7;
        Integer p8Int = (Integer) p8;
        String userLevelUrl = (String) p10;
        // Only p0, p1 and p3 are null-checked; p7 to p10 are passed through as they are.
        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p1Str, "p1"); Intrinsics.checkNotNullParameter(p3, "p3");
        RoomBaseFragment2 fragment = (RoomBaseFragment2) this.c;
        int marker = RoomBaseFragment2.STATIC_MARKER;
        ViewBinding binding = fragment.mBinding;
        // Throws if the fragment has no view binding, so this may only be invoked while the view
        // is bound.
        Intrinsics.checkNotNull(binding);
        FrameLayout ffMiddle = ((VoiceRoomBinding) binding).ffMiddle;
        Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
        JoinRoomLambda callback = new JoinRoomLambda(fragment);
        // The constructor order differs from invoke order: the frame layout goes sixth and the
        // callback goes last.
        MiddleAnimationTask giftBannerTask = new MiddleAnimationTask(p0, p1Str, bubbleIdValue, p3, p4Int, ffMiddle, giftIdValue, p6Int, p7Str, p8Int, p9, userLevelUrl, callback);
        // The task is only queued here; running it is left to taskGroup3.
        fragment.taskGroup3.add(giftBannerTask);
        return Unit.INSTANCE;
    }
}
