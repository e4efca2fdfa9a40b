package app.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that SmsCodeDialogBinding binds; fields in the order its constructor takes them. */
public abstract class SmsCodeBaseBinding extends ViewDataBinding {
    @NonNull public final ImageView ivClose;
    @NonNull public final SmsConfirmationView pwCode;

    protected SmsCodeBaseBinding(Object bindingComponent, View root, ImageView ivClose, SmsConfirmationView pwCode) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.pwCode = pwCode;
    }
}
