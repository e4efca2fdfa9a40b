/*
 * Abstract base for an input layout that keeps a message EditText, a price EditText, a close
 * image, the LinearLayout llInput and a confirm TextView, each set once by the constructor.
 */
package app.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInputMessage;

    @NonNull
    public final EditText etInputPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final TextView tvConfirm;

    public InputBaseBinding(Object obj, View view, EditText etInputMessage, EditText etInputPrice, ImageView ivClose, LinearLayout llInput, TextView tvConfirm) {
        // 0 is the count of observable local fields; none are tracked here.
        super(obj, view, 0);
        this.etInputMessage = etInputMessage;
        this.etInputPrice = etInputPrice;
        this.ivClose = ivClose;
        this.llInput = llInput;
        this.tvConfirm = tvConfirm;
    }
}
