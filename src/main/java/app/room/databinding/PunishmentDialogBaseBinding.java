/*
 * Keeps three TextView references supplied by a subclass as final public fields. The constructor
 * stores them unchanged and registers no observable fields with ViewDataBinding.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PunishmentDialogBaseBinding extends ViewDataBinding {

    public final TextView pkTimeText;
    public final TextView punishmentTimeText;
    public final TextView saveText;

    public PunishmentDialogBaseBinding(Object bindingComponent, View root, TextView pkTimeText,
            TextView punishmentTimeText, TextView saveText) {
        super(bindingComponent, root, 0);
        this.pkTimeText = pkTimeText;
        this.punishmentTimeText = punishmentTimeText;
        this.saveText = saveText;
    }
}
