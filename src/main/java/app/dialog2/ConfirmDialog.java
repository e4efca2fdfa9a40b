/*
 * Shows a title with up to two text buttons and reports which one was tapped through
 * ConfirmListener. Creator.newInstance fills the plain fields. onCreate closes a re-created
 * instance that lost its listener. onCreateView inflates the layout, drops the window title,
 * passes colour 0 and the window to WindowUtils.setBackgroundColor, and wires each button whose
 * text is set. The negative button goes to ActionClickHandler kind 0, which dismisses and then
 * calls negativeClick. The positive button goes to ConfirmClickHandler kind 0, which only calls
 * positiveClick.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import app.moments.ui.WindowUtils;

/**
 * Build it through Creator.newInstance. All state lives in plain fields rather than arguments, so
 * the dialog the system re-creates (rotation, process restore) has no listener to hand the clicks
 * to and closes.
 */
public final class ConfirmDialog extends DialogFragment {
    public static final int DEFAULT_ID = 0;
    public String title;
    public String positiveText;
    public String negativeText;
    /**
     * With a null listener, the positive button does nothing and the negative button only
     * dismisses.
     */
    public ConfirmListener listener;

    public static final class Creator {
        /**
         * Any of the strings may be null. A null button text hides that button, and a null title
         * leaves the title view empty.
         */
        public static ConfirmDialog newInstance(String title, String positiveText, String negativeText, ConfirmListener confirmListener) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.title = title;
            confirmDialog.positiveText = positiveText;
            confirmDialog.negativeText = negativeText;
            confirmDialog.listener = confirmListener;
            return confirmDialog;
        }
    }

    public interface ConfirmListener {
        void negativeClick();

        void positiveClick();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // dismissAllowingStateLoss is used so the dismiss does not throw if the fragment manager
        // has already saved its state.
        if (bundle != null && this.listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features have to be requested before the dialog's content is set, which is
            // why this step runs here.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        // Inflated without a parent, so the root layout params in the XML are not applied.
        View inflate = layoutInflater.inflate(R.layout.common_dialog, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText(this.title);
        TextView negativeButton = (TextView) inflate.findViewById(R.id.negativeButton);
        String str = this.negativeText;
        if (str != null) {
            negativeButton.setText(str);
            negativeButton.setOnClickListener(new ActionClickHandler(this, 0));
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        TextView positiveButton = (TextView) inflate.findViewById(R.id.positiveButton);
        String str2 = this.positiveText;
        if (str2 != null) {
            positiveButton.setText(str2);
            positiveButton.setOnClickListener(new ConfirmClickHandler(this, 0));
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        return inflate;
    }
}
