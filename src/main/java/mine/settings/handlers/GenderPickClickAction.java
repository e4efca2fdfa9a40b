/*
 * Click handler on the profile-editing screen. It opens an option dialog with two entries and
 * attaches a GenderPickResultListener, which turns the chosen index into a gender code. No update
 * is made until an entry is chosen.
 */
package mine.settings.handlers;

import android.view.View;

import kotlin.collections.CollectionsKt;
import app.ui3.OptionDialog;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GenderPickClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditPersonalProfileActivity activity;

    public GenderPickClickAction(EditPersonalProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditPersonalProfileActivity editPersonalProfileActivity = activity;
        // getClass() throws NullPointerException if the activity is null, before the dialog is
        // created.
        editPersonalProfileActivity.getClass();
        OptionDialog optionDialog = new OptionDialog(editPersonalProfileActivity);
        // The order matters: GenderPickResultListener maps index 0 to code 1 and index 1 to code
        // 2.
        optionDialog.setOptions(CollectionsKt.listOf("男", "女"));
        optionDialog.listener = new GenderPickResultListener(editPersonalProfileActivity);
        optionDialog.show();
        return Unit.INSTANCE;
    }
}
