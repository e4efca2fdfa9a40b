package decoration;

import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.decoration.NumSelectPopup;

import kotlin.jvm.functions.Function3;

/**
 * BoxDescDialog's buttons: kind 0 the backdrop closes it, 1 purchase hands the box id, the count and
 * the box to its callback and closes it, 2 the price opens the count popup below the price's centre,
 * 3 the balance opens the wallet. They stood in app.dialog2.ClickDispatcher kind 1,
 * PositiveClickDispatcher kind 1, ActionClickListener kind 1 and decoration.DialogClickListener kind 0;
 * those shared dispatchers' other branches are room dialogs that are not built, so the dialog's
 * buttons come here.
 */
public final class BoxDescClickListener implements View.OnClickListener {
    public final BoxDescDialog dialog;
    public final int kind;

    public BoxDescClickListener(BoxDescDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BoxDescDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                Function3 callback = dialog.callback;
                // The callback runs before dismiss, while the dialog is still showing.
                if (callback != null) {
                    ConfigsByCategoryBean.BoxConfig boxConfig = dialog.boxConfig;
                    callback.invoke(boxConfig.getId(), dialog.count, boxConfig);
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                TextView price = dialog.tvPrice;
                int[] location = new int[2];
                price.getLocationOnScreen(location);
                NumSelectPopup popup = new NumSelectPopup(price.getContext());
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.isDestroyOnDismiss = false;
                popupInfo.touchPoint = new PointF(location[0] + price.getWidth() / 2, location[1] + price.getHeight());
                popupInfo.popupPosition = PopupPosition.Bottom;
                popupInfo.isCenterHorizontal = true;
                popup.popupInfo = popupInfo;
                popup.show();
                // The callback is set only after show() returns.
                popup.setCallback(new NumSelectCallback(popup, price, dialog));
                return;
            }
            default:
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
        }
    }
}
