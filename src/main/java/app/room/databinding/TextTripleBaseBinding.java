/*
 * Keeps three TextView references, a title, a content and an extra text, as final public fields.
 * The constructor stores them as passed and registers no observable fields.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView contentText;
    public final TextView extraText;

    public TextTripleBaseBinding(Object bindingComponent, View root, TextView titleText,
            TextView contentText, TextView extraText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentText = contentText;
        this.extraText = extraText;
    }
}
