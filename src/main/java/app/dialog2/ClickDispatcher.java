/*
 * Routes a click to one of five owners chosen by kind, so one listener class serves several
 * screens. Kinds 0 and 1 close a dialog, with kind 0 then notifying its listener. Kind 2 opens a
 * user card, and kind 3 opens one box. Any other value passes the owner to
 * RoomSelectGiftDialog.onSelectClick. The owner must be of the type its kind expects, since each
 * branch casts it without checking.
 */
package app.dialog2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import room.dialog.GameBoxDialog;

import java.util.List;

import app.data.UserDataManager;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 3 falls to the default branch.
     */
    public final int kind;
    public final Object owner;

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
                    // Dismisses first and only then calls negativeClick, and does nothing more
                    // when no listener is set.
                    sendDialog.dismiss();
                    SendDialog.Listener listener = sendDialog.listener;
                    if (listener != null) {
                        listener.negativeClick();
                    }
                    return;
                }
            case 1:
                {
                    DialogFragment boxDialog = (BoxDescDialog) owner;
                    int state = BoxDescDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDialog, "this$0");
                    boxDialog.dismiss();
                    return;
                }
            case 2:
                {
                    TRTCVoiceRoomDef.UserInfo info = (MessageEntity) owner;
                    // A null entity or id becomes the text "null", which toIntOrNull rejects, so
                    // no card opens; an id such as "1024" passes and opens the card with a
                    // one-element list holding that id.
                    String userId = String.valueOf(info != null ? info.userId : null);
                    if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                        List list = kotlin.collections.CollectionsKt.listOf(userId);
                        app.data.UserCard.show(userId, UserDataManager.Companion.getInstance(), list, false);
                    }
                    return;
                }
            case 3:
                {
                    GameBoxDialog gameBoxDialog = (GameBoxDialog) owner;
                    int state = GameBoxDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                    // Opens a single box; PositiveClickDispatcher's kind 3 branch opens ten for
                    // the same dialog type.
                    gameBoxDialog.openBoxes(1);
                    return;
                }
            default:
                RoomSelectGiftDialog.onSelectClick((RoomSelectGiftDialog) owner);
                return;
        }
    }

    public ClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
