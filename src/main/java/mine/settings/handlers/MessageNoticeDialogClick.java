/*
 * Click handler on the message notice screen. It opens an OptionDialog filled with the activity's
 * options and attaches a MessageNoticeCallback to handle the choice.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import app.ui3.OptionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageNoticeDialogClick extends Lambda implements Function1 {
    public final MessageNoticeActivity activity;

    public MessageNoticeDialogClick(MessageNoticeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and not used further.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MessageNoticeActivity messageNoticeActivity = this.activity;
        OptionDialog optionDialog = new OptionDialog(messageNoticeActivity);
        optionDialog.setOptions(messageNoticeActivity.options);
        // MessageNoticeCallback receives the user's choice.
        optionDialog.listener = new MessageNoticeCallback(messageNoticeActivity);
        optionDialog.show();
        return Unit.INSTANCE;
    }
}
