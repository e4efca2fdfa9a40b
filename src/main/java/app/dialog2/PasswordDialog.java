/*
 * Collects a code in a SmsConfirmationView inside a bottom sheet and passes the outcome to
 * PasswordListener. A complete code goes to onCodeEntered through SmsChangeListener, and the close
 * icon goes to cancel through SmsCancelClickListener. Both listeners then clear the field's focus
 * and post a DeferredActionRunnable of kind 1 with this dialog 100 ms later. The listener is
 * final, so it is fixed at construction.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.renbetia.melody.R;

/**
 * Bottom sheet for code entry. Results reach only the listener given at construction, which is a
 * WalletFlow.Payment.PasswordCallback. The dialog the system re-creates (rotation, process restore)
 * has none to hand them to, so it closes.
 */
public final class PasswordDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID = 0;
    public final PasswordListener listener;

    public interface PasswordListener {
        void cancel();

        void onCodeEntered(String str);
    }

    /**
     * The fragment framework needs a public no-argument constructor to re-create the fragment.
     */
    public PasswordDialog() {
        this(null);
    }

    public PasswordDialog(PasswordListener passwordCallback) {
        this.listener = passwordCallback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL. It is set in onCreate, before the dialog is built, so the
        // CommonAppBottomSheet theme applies to it.
        setStyle(0, R.style.CommonAppBottomSheet);
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.common_dialog_enter_pw, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SmsConfirmationView smsConfirmationView = (SmsConfirmationView) view.findViewById(R.id.pwCode);
        View findViewById = (ImageView) view.findViewById(R.id.iv_close);
        // Both listeners get the same code field, because each one clears its focus and posts the
        // delayed step on it.
        smsConfirmationView.setOnChangeListener(new SmsChangeListener(this, smsConfirmationView));
        findViewById.setOnClickListener(new SmsCancelClickListener(this, smsConfirmationView));
    }
}
