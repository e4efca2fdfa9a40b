/*
 * Handles confirm-side clicks for five owners chosen by kind, matching the owner types of
 * ClickDispatcher. Kind 0 closes a SendDialog and reports positiveClick, and kind 1 passes the
 * chosen box to BoxDescDialog's onConfirm. Kind 2 goes back from RelationshipActivity, and kind 3
 * opens ten boxes in GameBoxDialog. Any other value opens the wallet screen through ARouter. The
 * owner is cast to the type each kind expects.
 */
package app.dialog2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import room.dialog.GameBoxDialog;

public final class PositiveClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 3 choose a named branch; any other value reaches the wallet branch.
     */
    public final int kind;
    public final LiveData owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    SendDialog sendDialog = (SendDialog) owner;
                    int state = SendDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendDialog, "this$0");
                    sendDialog.dismiss();
                    SendDialog.Listener listener = sendDialog.listener;
                    if (listener != null) {
                        listener.positiveClick();
                    }
                    return;
                }
            case 1:
                {
                    BoxDescDialog boxDialog = (BoxDescDialog) owner;
                    int state = BoxDescDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDialog, "this$0");
                    // Unlike kind 0, the callback runs before dismiss and receives the box
                    // config's id, the dialog's category and the config; boxConfig must be
                    // non-null whenever onConfirm is set, because getId is called on it directly.
                    kotlin.jvm.functions.Function3 onConfirm = boxDialog.onConfirm;
                    if (onConfirm != null) {
                        ConfigsByCategoryBean.BoxConfig boxConfig = boxDialog.boxConfig;
                        onConfirm.invoke(boxConfig.getId(), boxDialog.category, boxConfig);
                    }
                    boxDialog.dismiss();
                    return;
                }
            case 2:
                {
                    ComponentActivity activity = (RelationshipActivity) owner;
                    int state = RelationshipActivity.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // onBackPressed runs the activity's normal back handling rather than finishing
                    // it directly.
                    activity.onBackPressed();
                    return;
                }
            case 3:
                {
                    GameBoxDialog gameBoxDialog = (GameBoxDialog) owner;
                    int state = GameBoxDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                    // Ten boxes per click; ClickDispatcher's kind 3 opens one.
                    gameBoxDialog.openBoxes(10);
                    return;
                }
            default:
                {
                    RoomSelectGiftDialog giftDialog = (RoomSelectGiftDialog) owner;
                    int state = RoomSelectGiftDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftDialog, "this$0");
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                    // Navigation starts from the dialog's context field; the route string must
                    // match a path registered with ARouter for a screen to open.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(giftDialog.context);
                    return;
                }
        }
    }

    public PositiveClickDispatcher(LiveData owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
