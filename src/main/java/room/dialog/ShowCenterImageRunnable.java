/*
 * Runnable that shows the frame on a GameBoxDialog's ivCenter2 image through
 * GameBoxDialog.showBoxFrame.
 */
package room.dialog;

import android.widget.ImageView;

import app.room.databinding.GameBoxBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCenterImageRunnable implements Runnable {

    //所属游戏弹窗
    public final GameBoxDialog host;

    public ShowCenterImageRunnable(GameBoxDialog dialog) {
        host = dialog;
    }

    @Override
    public final void run() {
        GameBoxBinding binding = host.binding;
        // Throws when the dialog's binding has not been set, so this must run while the binding
        // exists.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ImageView imageView = binding.ivCenter2;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCenter2");
        GameBoxDialog.showBoxFrame(imageView, true);
    }
}
