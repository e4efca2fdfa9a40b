/*
 * Holds the five TextView references a subclass finds in its layout, so callers read them as final
 * fields. The constructor stores each argument as passed and registers no observable fields with
 * ViewDataBinding.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBaseBinding extends ViewDataBinding {

    public final TextView tv120Text;
    public final TextView tv300Text;
    public final TextView tv60Text;
    public final TextView tv600Text;
    public final TextView tvCancelText;

    public FiveTextBaseBinding(Object bindingComponent, View root, TextView tv120Text,
            TextView tv300Text, TextView tv60Text, TextView tv600Text, TextView tvCancelText) {
        super(bindingComponent, root, 0);
        this.tv120Text = tv120Text;
        this.tv300Text = tv300Text;
        this.tv60Text = tv60Text;
        this.tv600Text = tv600Text;
        this.tvCancelText = tvCancelText;
    }
}
