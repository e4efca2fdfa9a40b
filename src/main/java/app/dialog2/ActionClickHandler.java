/*
 * Routes clicks for several unrelated screens through one View.OnClickListener. The constructor
 * stores an owner object and an integer kind, and onClick casts the owner to the type that kind
 * expects before running that screen's action. Kind 0 is the ConfirmDialog negative button, 1
 * opens a user card for a MessageEntity, and 2 opens the gift help web page for
 * RoomSelectGiftDialog. Any other kind hands the click to OpenLuckyMoneyDialog.onOpenClick.
 * Because the cast happens only at click time, a kind paired with the wrong owner fails with
 * ClassCastException then.
 */
package app.dialog2;

import android.view.View;

import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;

import app.config.WebUrls;

import kotlin.collections.CollectionsKt;

import app.data.UserDataManager;

import java.util.List;

public final class ActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                int defaultId = ConfirmDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The dialog is dismissed before the listener is told. The positive button in
                // ConfirmClickHandler does not dismiss, and leaves closing to its listener.
                confirmDialog.dismiss();
                ConfirmDialog.ConfirmListener listener = confirmDialog.listener;
                if (listener != null) {
                    listener.negativeClick();
                }
                return;
            }
            case 1: {
                TRTCVoiceRoomDef.UserInfo userInfo = (MessageEntity) obj;
                // A null entity turns into the text "null", which never parses as a number, so no
                // card opens.
                String str = String.valueOf(userInfo != null ? userInfo.userId : null);
                // Goes on only when kotlin.text.StringsKt.toIntOrNull returns non-null for the id text; otherwise the click
                // does nothing.
                if (kotlin.text.StringsKt.toIntOrNull(str) != null) {
                    // The card gets a one-element list holding the same id it is opened for.
                    List list = CollectionsKt.listOf(str);
                    app.data.UserCard.show(str, UserDataManager.Companion.getInstance(), list, false);
                }
                return;
            }
            case 2: {
                RoomSelectGiftDialog dialog = (RoomSelectGiftDialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Opens the help page by route path with WebUrls.giftHelpUrl as the "url" extra.
                // The gift dialog itself stays open.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.giftHelpUrl).navigation();
                return;
            }
            default:
                OpenLuckyMoneyDialog.onOpenClick((OpenLuckyMoneyDialog) obj, view);
                return;
        }
    }
}
