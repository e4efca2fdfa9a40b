/*
 * Holds an edit field, a close icon, a list and a confirm text, taken from a subclass's layout, as
 * final public fields. The constructor stores each reference as passed, with no null check, and
 * registers no observable fields with ViewDataBinding.
 */
package app.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputNumBaseBinding extends ViewDataBinding {

    public final EditText editText;
    public final ImageView closeIcon;
    public final RecyclerView recyclerView;
    public final TextView confirmText;

    public InputNumBaseBinding(Object bindingComponent, View root, EditText editText,
            ImageView closeIcon, RecyclerView recyclerView, TextView confirmText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.confirmText = confirmText;
    }
}
