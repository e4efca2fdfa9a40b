/*
 * Builds a two-button alert dialog from the title, button labels and click callbacks held in its
 * public fields, which must be set before the view is created. onCreateView inflates the layout
 * and hides each button whose label is null. It wires the shown buttons to DialogActionListener
 * and DialogConfirmListener with action 0, and those listeners call back into negativeListener,
 * positiveListener and dismissOnPositive.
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

public final class AlertDialogFragment extends DialogFragment {
    public static final int INITIAL_STATE;
    public String negativeText;
    public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> negativeListener;
    public String positiveText;
    public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> positiveListener;
    public String title;
    /**
     * Final and set to true by the only constructor, so the positive button always dismisses the
     * dialog before its listener runs.
     */
    public final boolean dismissOnPositive;

    static {
        INITIAL_STATE = 0;
    }

    public AlertDialogFragment() {
        dismissOnPositive = true;
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before the
            // dialog's content is set, which is why this comes first.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            WindowUtils.setBackground(0, window);
        }
        // Inflated with a null parent, so no container's layout parameters are applied to the
        // root.
        View viewInflate = inflater.inflate(R.layout.common_alert_dialog, null);
        ((TextView) viewInflate.findViewById(R.id.tv_title)).setText(this.title);
        TextView textView = (TextView) viewInflate.findViewById(R.id.negativeButton);
        String str = this.negativeText;
        if (str != null) {
            textView.setText(str);
            textView.setOnClickListener(new DialogActionListener(this, 0));
        } else {
            // A null label hides the button instead of showing it blank; 8 is View.GONE, so the
            // hidden button takes no space.
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.positiveButton);
        String str2 = this.positiveText;
        if (str2 != null) {
            textView2.setText(str2);
            textView2.setOnClickListener(new DialogConfirmListener(this, 0));
        } else {
            textView2.setVisibility(8);
        }
        return viewInflate;
    }
}
