/*
 * Applies a number typed into a NumInputDialog to a BoxDescDialog's count and refreshes its price
 * text, or shows a toast when the number is above 99.
 */
package decoration;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;
import kotlin.Unit;

public final class MaxNumberValidator extends Lambda implements Function1 {
    public final BoxDescDialog owner;

    public MaxNumberValidator(BoxDescDialog boxDescDialog) {
        super(1);
        this.owner = boxDescDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // parseInt throws NumberFormatException on empty or non-numeric text; for example, "120"
        // only shows the toast, while "5" sets count to 5 and calls updatePriceText.
        int countNum = Integer.parseInt(str);
        BoxDescDialog boxDescDialog = this.owner;
        if (countNum > 99) {
            ToastUtil.show("最多不能超过99");
        } else {
            boxDescDialog.count = Integer.parseInt(str);
            boxDescDialog.updatePriceText();
        }
        return Unit.INSTANCE;
    }
}
