/*
 * Routes a click to one of six actions chosen by type, each acting on target: two back
 * navigations, one dialog dismissal, starting play on a game dialog, swapping a room config dialog
 * for a room info dialog, and a call into a message header holder. Because one class serves
 * several screens, callers must pair each type with a target of the runtime class that its case
 * casts to.
 */
package business.prettynumber;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.ComposeBoxDialog;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageHeader1Holder;

import room.dialog.GameSingingDialog;
import room.dialog.RoomConfigDialog;
import room.info.RoomDialog;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must be an instance of the class the matching case casts to; a mismatch throws
     * ClassCastException on click, and a null target fails the null check.
     */
    public final Object target;
    /**
     * Values 0 to 4 select the listed cases; any other value falls to the message header case.
     */
    public final int type;

    public ActionClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BeautifulNumberActivity beautifulNumberActivity = (BeautifulNumberActivity) this.target;
                int defaultItem = BeautifulNumberActivity.DEFAULT_ITEM;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberActivity, "this$0");
                beautifulNumberActivity.onBackPressed();
                return;
            case 1:
                DialogFragment dialogFragment = (ComposeBoxDialog) this.target;
                int defaultValue = ComposeBoxDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            case 2:
                GuildMemberSearchActivity guildMemberSearchActivity = (GuildMemberSearchActivity) this.target;
                List<GuildMemberInfo> list = GuildMemberSearchActivity.cachedMembers;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildMemberSearchActivity, "this$0");
                guildMemberSearchActivity.onBackPressed();
                return;
            case 3:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) this.target;
                int initialFlag = GameSingingDialog.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                // Type 3 always starts 100 plays.
                gameSingingDialog.startPlay(100);
                return;
            case 4:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) this.target;
                int defaultFlag = RoomConfigDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                // checkNotNull throws when roomInfo is null, so in that case the config dialog
                // stays open and no room dialog appears.
                RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(roomInfoBean);
                RoomDialog roomDialog = new RoomDialog(roomInfoBean);
                // The new dialog is shown on the config dialog's parent manager while the config
                // dialog is still there. Only after that is the config dialog dismissed.
                roomDialog.show(roomConfigDialog.getParentFragmentManager(), roomDialog.getTag());
                roomConfigDialog.dismiss();
                return;
            default:
                // Passes both the holder and the clicked view to MessageHeader1Holder.a.
                MessageHeader1Holder.a((MessageHeader1Holder) this.target, view);
                return;
        }
    }
}
