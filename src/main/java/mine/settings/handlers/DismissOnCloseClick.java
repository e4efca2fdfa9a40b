/*
 * Click handler for the close view of AdolescentModelDialog that dismisses the dialog it was built
 * with.
 */
package mine.settings.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissOnCloseClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AdolescentModelDialog dialog;

    public DismissOnCloseClick(AdolescentModelDialog adolescentModelDialog) {
        super(1);
        this.dialog = adolescentModelDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View it) {
        // Fails fast on a null view before dismissing; invoke forwards here and then returns Unit.
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
    }
}
