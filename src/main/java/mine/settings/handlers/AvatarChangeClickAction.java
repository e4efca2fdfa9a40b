/*
 * Click handler on the profile-editing screen. It opens an option dialog with a single entry and
 * attaches an AvatarChangeResultListener to it. Nothing else happens on the click itself: the
 * image picker starts only when that entry is chosen.
 */
package mine.settings.handlers;

import android.view.View;

import kotlin.collections.CollectionsKt;
import app.ui3.OptionDialog;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AvatarChangeClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditPersonalProfileActivity activity;

    public AvatarChangeClickAction(EditPersonalProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditPersonalProfileActivity editPersonalProfileActivity = activity;
        // Calling getClass() throws NullPointerException if the activity is null, before the
        // dialog is built with it as context.
        editPersonalProfileActivity.getClass();
        OptionDialog optionDialog = new OptionDialog(editPersonalProfileActivity);
        // This list has only one option, which is why the result listener acts only on position 0.
        optionDialog.setOptions(CollectionsKt.listOf("替换"));
        optionDialog.listener = new AvatarChangeResultListener(editPersonalProfileActivity);
        optionDialog.show();
        return Unit.INSTANCE;
    }
}
