/*
 * Abstract base holding two SwitchCompat fields, scEarphone and scMuteAll, set once by the
 * constructor on a ViewDataBinding with zero observable fields.
 */
package app.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat scEarphone;

    @NonNull
    public final SwitchCompat scMuteAll;

    /**
     * Both parameters are SwitchCompat, so the compiler does not check their order.
     */
    public SwitchBaseBinding(Object obj, View view, SwitchCompat scEarphone, SwitchCompat scMuteAll) {
        super(obj, view, 0);
        this.scEarphone = scEarphone;
        this.scMuteAll = scMuteAll;
    }
}
