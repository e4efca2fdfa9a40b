/*
 * One-argument callback that dismisses a PkDurationDialog and ignores the number it is given.
 */
package room.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissFunction extends Lambda implements Function1 {
    public final PkDurationDialog dialog;

    public DismissFunction(PkDurationDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * The argument must be a Number, because the cast fails on anything else and null fails on
     * intValue. Its value is then unused.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
