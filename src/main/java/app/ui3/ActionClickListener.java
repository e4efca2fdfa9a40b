/*
 * Routes a click to one of four actions chosen by actionId, casting target to the type that action
 * expects. Id 0 finishes an activity, 1 dismisses a dialog, 2 triggers back navigation, and every
 * other id toggles the stored game-animation setting in MMKV and refreshes the dialog's switch. A
 * target of the wrong type for its id throws ClassCastException, and a null target fails the
 * not-null check.
 */
package app.ui3;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.ui.CommonSvgaActivity;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;
import com.tencent.mmkv.MMKV;

import app.dialog.ComposeSuccessDialog;
import room.dialog.GameSingingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActionClickListener(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Object target = this.target;
        switch (i) {
            case 0:
                CommonSvgaActivity commonSvgaActivity = (CommonSvgaActivity) target;
                int svgaFlag = CommonSvgaActivity.svgaFlag;
                Intrinsics.checkNotNullParameter(commonSvgaActivity, "this$0");
                commonSvgaActivity.finish();
                return;
            case 1:
                DialogFragment dialog = (ComposeSuccessDialog) target;
                int defaultValue = ComposeSuccessDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 2:
                MessageNoticeActivity messageNoticeActivity = (MessageNoticeActivity) target;
                int defaultFlag = MessageNoticeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(messageNoticeActivity, "this$0");
                messageNoticeActivity.onBackPressed();
                return;
            default:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) target;
                int initialFlag = GameSingingDialog.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                // A missing key reads as false, so the first click stores true and each later
                // click flips it.
                boolean decodeBool = MMKV.defaultMMKV().decodeBool("enable.game.animation");
                MMKV.defaultMMKV().encode("enable.game.animation", !decodeBool);
                // updateAnimSwitch runs after the write, so anything it reads from MMKV already
                // sees the new value.
                gameSingingDialog.updateAnimSwitch();
                return;
        }
    }
}
