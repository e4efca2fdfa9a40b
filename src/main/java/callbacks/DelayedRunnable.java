package callbacks;

import com.blankj.utilcode.util.KeyboardUtils;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import app.databinding.GuildMemberSearchBinding;

/**
 * Posted by the guild member search when it opens: puts the cursor in its input and shows the keyboard. kind is the
 * number the screen had in the shared runnable it stood in (1: the member search).
 */
public final class DelayedRunnable implements Runnable {
    public final GuildMemberSearchActivity activity;
    public final int kind;

    public DelayedRunnable(GuildMemberSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        KeyboardUtils.showSoftInput(((GuildMemberSearchBinding) activity.getMBinding()).input);
    }
}
