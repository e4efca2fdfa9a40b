/*
 * Sends a view click to one of several screen actions, chosen by kind, after casting target to the
 * type that action needs. Kind and target are fixed when the listener is built. A target of the
 * wrong type for its kind fails with ClassCastException only when the view is clicked.
 */
package app.ui;

import android.view.View;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;

import app.config.WebUrls;
import room.dialog.KickoutTimeDialog;
import kotlin.jvm.internal.Intrinsics;
import app.room.order.NewOrderDialog;
import router.Router;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers runs
    public final int kind;
    /**
     * Must not be null, because each case passes it to checkNotNullParameter, which throws on
     * null.
     */
    public final Object target;

    public ActivityClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final LogoffAccountActivity logoffAccountActivity = (LogoffAccountActivity)this.target;
                final int default_FLAG = LogoffAccountActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(logoffAccountActivity, "this$0");
                logoffAccountActivity.toggleAgreement();
                return;
            }
            case 1: {
                final SettingsActivity settingsActivity = (SettingsActivity)this.target;
                final int zero_FLAG = SettingsActivity.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Router.getInstance().getClass();
                // Opens the web route with the user agreement address under the key "url",
                // navigating from the settings screen.
                Router.build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(settingsActivity);
                return;
            }
            case 2: {
                final KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog)this.target;
                final int default_KICK = KickoutTimeDialog.DEFAULT_KICK;
                Intrinsics.checkNotNullParameter(kickoutTimeDialog, "this$0");
                // Always kicks for a fixed 60 minutes.
                kickoutTimeDialog.kickForMinutes(60);
                return;
            }
            case 3: {
                final NewOrderDialog newOrderDialog = (NewOrderDialog)this.target;
                final int style_NORMAL = NewOrderDialog.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(newOrderDialog, "this$0");
                newOrderDialog.dismiss();
                return;
            }
            // Every kind other than 0 to 3 ends here, so an unknown kind is treated as the rank
            // screen and closes it.
            default: {
                final VoiceRoomRankActivity voiceRoomRankActivity = (VoiceRoomRankActivity)this.target;
                final int default_TAB_INDEX = VoiceRoomRankActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(voiceRoomRankActivity, "this$0");
                voiceRoomRankActivity.finish();
                return;
            }
        }
    }
}
