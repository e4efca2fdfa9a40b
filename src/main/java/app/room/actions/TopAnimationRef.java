/*
 * Bound function reference named topAnimation on RoomBaseFragment2. Invoking it builds a
 * GiftBannerTask on the voice-room binding's top frame layout with a TopAnimationCallback and adds
 * the task to taskGroup2; it does not call the named method.
 */
package app.room.actions;

import android.widget.FrameLayout;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import app.room.databinding.VoiceRoomBinding;
import androidx.viewbinding.ViewBinding;
import app.gift2.GiftBannerTask;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TopAnimationRef extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {
    public TopAnimationRef(RoomBaseFragment2 fragment) {
        super(11, fragment, RoomBaseFragment2.class, "topAnimation", "topAnimation(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lcom/star/cosmo/room/bean/signalling/CommonFlutter;)V", 0);
    }

    @Override
    public final Unit invoke(String p0, Integer p1, Integer p2, String p3, String p4, Integer p5, String p6, Integer p7, String p8, String p9, CommonFlutter p10) {
        // p1, p2 and p5 are unboxed, so a null in any of them throws NullPointerException.
        int p1Int = ((Number) p1).intValue();
        int p2Int = p2.intValue();
        String p4Str = (String) p4;
        int p5Int = p5.intValue();
        String p6Str = (String) p6;
        Integer p7Int = (Integer) p7;
        String p8Str = (String) p8;
        CommonFlutter data = (CommonFlutter) p10;
        // Only p0, p3 and p4 must be non-null.
        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p3, "p3"); Intrinsics.checkNotNullParameter(p4Str, "p4");
        RoomBaseFragment2 fragment = (RoomBaseFragment2) this.c;
        int marker = RoomBaseFragment2.STATIC_MARKER;
        ViewBinding binding = fragment.mBinding;
        // Requires a live view binding; invoking after the binding is gone throws.
        Intrinsics.checkNotNull(binding);
        FrameLayout ffTop = ((VoiceRoomBinding) binding).ffTop;
        Intrinsics.checkNotNullExpressionValue(ffTop, "mBinding.ffTop");
        TopAnimationCallback callback = new TopAnimationCallback(fragment);
        // The argument order is reshuffled for the task: the layout goes second, p2 third, p5
        // fifth, p4 sixth and p1 eighth.
        GiftBannerTask task = new GiftBannerTask(p0, ffTop, p2Int, p3, p5Int, p4Str, p6Str, p1Int, p7Int, p8Str, p9, data, callback);
        // The task is added to taskGroup2 rather than started here.
        fragment.taskGroup2.add(task);
        return Unit.INSTANCE;
    }
}
