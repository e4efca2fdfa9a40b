/*
 * Maps a click to one of three actions chosen by type. Type 0 backs out of the guild square, type
 * 1 sends the loudspeaker broadcast from its dialog, and any other value calls the bottom bar's
 * callback when one is set.
 */
package app.guild.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import java.util.ArrayList;

import toast.ToastUtil;
import room.dialog.LoudSpeakerDialog;
import room.dialog.LoudSpeakerSendTask;

public final class SquareClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, and the object in target must match that branch's cast, or
     * the click throws ClassCastException.
     */
    public final int type;

    public final Object target;

    public SquareClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {

        int type = this.type;

        Object target = this.target;

        switch (type) {
            case 0:
                GuildSqaureActivity guildSqaureActivity = (GuildSqaureActivity) target;
                int initialState = GuildSqaureActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildSqaureActivity, "this$0");
                guildSqaureActivity.onBackPressed();
                return;
            case 1:
                LoudSpeakerDialog loudSpeakerDialog = (LoudSpeakerDialog) target;
                ArrayList<String> tabTitles = LoudSpeakerDialog.TAB_TITLES;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loudSpeakerDialog, "this$0");
                // Empty text stops the send with a toast, and no coroutine is started.
                if (loudSpeakerDialog.selectedText.length() == 0) {
                    ToastUtil.show("\u8bf7\u8f93\u5165\u5e7f\u64ad\u8be6\u60c5");
                    return;
                }
                // The page number is kept in an IntRef so the send task can read it.
                kotlin.jvm.internal.Ref.IntRef pageRef = new kotlin.jvm.internal.Ref.IntRef();
                ViewPager2 viewPager2 = loudSpeakerDialog.viewPager;
                // The page is 1-based: pager item 0 gives 1 and item 2 gives 3, and a missing
                // pager gives 1.
                pageRef.element = (viewPager2 == null ? 0 : viewPager2.getCurrentItem()) + 1;
                // Runs in the dialog's lifecycle scope, so the send is cancelled if that lifecycle
                // is destroyed before it finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(loudSpeakerDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoudSpeakerSendTask(loudSpeakerDialog, pageRef, null));
                return;
            default:
                BottomBarView bottomBarView = (BottomBarView) target;
                int defaultValue = BottomBarView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.Callback callback = bottomBarView.callback;
                // With no callback set, the click does nothing.
                if (callback != null) {
                    callback.onButtonClick();
                    return;
                }
                return;
        }
    }
}
