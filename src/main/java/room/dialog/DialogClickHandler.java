/*
 * Click listener that serves three unrelated objects, choosing its action by the int given at
 * construction. Action 0 kicks for ten minutes through KickoutTimeDialog. Action 1 opens the soft
 * keyboard on NewOrderDialog's input layout. Any other value reports a finished gift banner
 * through GiftBannerTask's callback. The target is cast inside each branch.
 */
package room.dialog;

import android.view.View;

import com.star.cosmo.room.bean.signalling.CommonFlutter;

import app.room.databinding.InputBaseBinding;
import app.room.order.NewOrderDialog;
import app.gift2.GiftBannerTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements View.OnClickListener {
    public final int actionType;
    /**
     * Typed as Object because the three targets share no common type; a target of the wrong type
     * throws ClassCastException on click.
     */
    public final Object target;

    public DialogClickHandler(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionType) {
            case 0:
                KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog) obj;
                Intrinsics.checkNotNullParameter(kickoutTimeDialog, "this$0");
                // The kick length is fixed at 10 minutes for this action.
                kickoutTimeDialog.kickForMinutes(10);
                break;
            case 1:
                NewOrderDialog newOrderDialog = (NewOrderDialog) obj;
                int styleNormal = NewOrderDialog.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(newOrderDialog, "this$0");
                InputBaseBinding inputBaseBinding = newOrderDialog.binding;
                if (inputBaseBinding != null) {
                    // Action 1: passes the input layout to com.blankj.utilcode.util.KeyboardUtils.showSoftInput. A missing binding throws
                    // instead.
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(inputBaseBinding.layout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                GiftBannerTask giftBannerTask = (GiftBannerTask) obj;
                Intrinsics.checkNotNullParameter(giftBannerTask, "this$0");
                // The callback is optional; when it is null the click does nothing.
                Function2 function2 = giftBannerTask.onFinished;
                if (function2 != null) {
                    Integer unitPrice = giftBannerTask.unitPrice;
                    CommonFlutter flutterInfo = giftBannerTask.flutterInfo;
                    // Either argument may be null: the unit price is a boxed Integer, and the
                    // target is null when there is no flutter info.
                    function2.invoke(unitPrice, flutterInfo != null ? flutterInfo.getNav_to() : null);
                }
                break;
        }
    }
}
