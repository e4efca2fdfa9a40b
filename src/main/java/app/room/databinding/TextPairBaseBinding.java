/*
 * Abstract base holding two TextViews, tvClean then tvClose, set once by the constructor on a
 * ViewDataBinding with zero observable fields.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvClose;

    /**
     * Both parameters are TextViews, so swapped arguments still compile.
     */
    public TextPairBaseBinding(Object obj, View view, TextView tvClean, TextView tvClose) {
        super(obj, view, 0);
        this.tvClean = tvClean;
        this.tvClose = tvClose;
    }
}
