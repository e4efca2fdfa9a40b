/*
 * Shows a confirmation with a name, an avatar loaded by Coil and up to two buttons, and reports
 * taps through SendListener. All inputs are plain fields that the caller sets before showing.
 * There is no creator and no onCreate check, so a re-created instance has null fields and a null
 * listener. The buttons are wired to NegativeClickHandler and PositiveClickHandler, both with kind
 * 0, and a null text hides that button.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import app.moments.ui.WindowUtils;

public final class SendDialog extends DialogFragment {
    public static final int DEFAULT_ID = 0;
    public String name;
    public String avatarUrl;
    public String positiveText;
    public String negativeText;
    public SendListener listener;

    public interface SendListener {
        void negativeClick();

        void positiveClick();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // FEATURE_NO_TITLE has to be requested before the dialog's content is set, which is
            // why it happens here rather than later.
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
        View inflate = layoutInflater.inflate(R.layout.common_all_send_dialog, (ViewGroup) null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_avatar);
        ((TextView) inflate.findViewById(R.id.tv_name)).setText(this.name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivAvatar");
        String str = this.avatarUrl;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(str);
        imageRequestBuilder.target(imageView);
        imageLoader.enqueue(imageRequestBuilder.build());
        TextView negativeButton = (TextView) inflate.findViewById(R.id.negativeButton);
        String str2 = this.negativeText;
        if (str2 != null) {
            negativeButton.setText(str2);
            negativeButton.setOnClickListener(new NegativeClickHandler(this, 0));
        } else {
            // GONE, so a missing negative text leaves no empty slot for that button.
            negativeButton.setVisibility(View.GONE);
        }
        TextView positiveButton = (TextView) inflate.findViewById(R.id.positiveButton);
        String str3 = this.positiveText;
        if (str3 != null) {
            positiveButton.setText(str3);
            // The positive and negative buttons use separate handler classes, each with kind 0 and
            // this dialog as owner.
            positiveButton.setOnClickListener(new PositiveClickHandler(this, 0));
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        return inflate;
    }
}
