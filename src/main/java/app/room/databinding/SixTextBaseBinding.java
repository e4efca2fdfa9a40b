/*
 * Keeps six TextView references that a subclass finds in its layout, as final public fields. The
 * constructor stores each one as passed, with no null check, and registers no observable fields.
 * ReportReasonBinding supplies them in attack, cancel, illegal, malevolence, other, too-young
 * order.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SixTextBaseBinding extends ViewDataBinding {

    public final TextView attackText;
    public final TextView cancelText;
    public final TextView illegalText;
    public final TextView malevolenceText;
    public final TextView otherText;
    public final TextView tooYoungText;

    public SixTextBaseBinding(Object bindingComponent, View root, TextView attackText,
            TextView cancelText, TextView illegalText, TextView malevolenceText, TextView otherText,
            TextView tooYoungText) {
        super(bindingComponent, root, 0);
        this.attackText = attackText;
        this.cancelText = cancelText;
        this.illegalText = illegalText;
        this.malevolenceText = malevolenceText;
        this.otherText = otherText;
        this.tooYoungText = tooYoungText;
    }
}
