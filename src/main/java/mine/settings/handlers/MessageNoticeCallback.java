/*
 * Option-selection listener for MessageNoticeActivity. It keeps the activity, but its
 * onOptionSelected body takes no action, so a chosen option changes nothing here.
 */
package mine.settings.handlers;

import app.ui3.OptionDialog;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import java.util.List;

public final class MessageNoticeCallback implements OptionDialog.OptionSelectListener {
    public final MessageNoticeActivity activity;

    public MessageNoticeCallback(MessageNoticeActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui3.OptionDialog.OptionSelectListener
    public final void onOptionSelected(int position, List<String> list) {
    }
}
