/*
 * Turns a click into one of five actions chosen by the integer kind given at construction. The
 * stored owner is cast to that kind's type only when the click arrives, so a mismatched pair fails
 * with ClassCastException at that moment. Each branch works on its owner alone: notifying a
 * listener, opening a user card or a profile page by user id, dismissing a dialog, or handing the
 * click to OpenLuckyMoneyDialog. No branch keeps any state between clicks.
 */
package app.dialog2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.search.bean.User;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;

import room.dialog.GameObtainDialog;

import kotlin.collections.CollectionsKt;

import app.data.UserDataManager;

import java.util.List;

/**
 * Kind picks the owner type: 0 is the ConfirmDialog positive button, 1 a MessageEntity, 2 the
 * GameObtainDialog close, 3 a User profile, and any other value the OpenLuckyMoneyDialog
 * close button.
 */
public final class ConfirmClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ConfirmClickHandler(Object obj, int i) {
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
                // Unlike the negative button, the dialog is not dismissed here, so the listener
                // has to close it if that is wanted.
                ConfirmDialog.ConfirmListener listener = confirmDialog.listener;
                if (listener != null) {
                    listener.positiveClick();
                }
                return;
            }
            case 1: {
                MessageEntity messageEntity = (MessageEntity) obj;
                // Uses the receiving user's id from getToUserId, where ActionClickHandler kind 1
                // uses userId. A null entity gives the text "null", which toIntOrNull rejects, so
                // nothing opens.
                String str = String.valueOf(messageEntity != null ? messageEntity.getToUserId() : null);
                if (kotlin.text.StringsKt.toIntOrNull(str) != null) {
                    List list = CollectionsKt.listOf(str);
                    app.data.UserCard.show(str, UserDataManager.Companion.getInstance(), list, false);
                }
                return;
            }
            case 2: {
                DialogFragment dialogFragment = (GameObtainDialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            }
            case 3: {
                User user = (User) obj;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                // Throws when the User is null, after the postcard is built but before navigation.
                kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                // The id goes in the "extraCommon" int extra, the same key PanelClickHandler kind
                // 3 uses for this route.
                postcard.withInt("extraCommon", user.getUser_id()).navigation();
                return;
            }
            default:
                OpenLuckyMoneyDialog.onCloseClick((OpenLuckyMoneyDialog) obj, view);
                return;
        }
    }
}
