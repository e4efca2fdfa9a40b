/*
 * Keeps three TextView references as final public fields, in first, second, third order. The
 * constructor stores each as passed and registers no observable fields with ViewDataBinding.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;

    public ThreeTextBaseBinding(Object bindingComponent, View root, TextView textFirst,
            TextView textSecond, TextView textThird) {
        super(bindingComponent, root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
