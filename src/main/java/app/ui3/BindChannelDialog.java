/*
 * Dialog that asks for an invite code and binds it. onCreateView inflates the layout and wires
 * cancel to FragmentClickListener and confirm to DialogClickListener, both with action 0, which
 * dismisses the dialog or sends the entered code through the view model. The view model is created
 * lazily, on the first read of viewModel, and is scoped to this fragment.
 */
package app.ui3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.CommonViewModel;

import app.CommonApplication;
import app.factory.ViewModelFactory;
import app.moments.ui.WindowUtils;
import cn.renbetia.melody.R;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindChannelDialog extends DialogFragment {
    public static final int defaultMode = 0;
    public final LazyValue viewModel;

    public BindChannelDialog() {
        // Nothing is built here; ViewModelInitializer runs on the first getValue, so the fragment
        // must be attached by then.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        // getDialog and getWindow can both return null, so the window background is set only when
        // both exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        // Inflating with a null root means the layout root's layout parameters aren't resolved
        // against a parent.
        View inflate = layoutInflater.inflate(R.layout.common_dialog_binding_channel, null);
        EditText editText = (EditText) inflate.findViewById(R.id.et_input);
        TextView textView = (TextView) inflate.findViewById(R.id.cancel);
        TextView textView2 = (TextView) inflate.findViewById(R.id.confirm);
        textView.setOnClickListener(new FragmentClickListener(this, 0));
        // The EditText is passed as the listener's target so the handler can read the code when
        // confirm is pressed.
        textView2.setOnClickListener(new DialogClickListener(editText, this, 0));
        return inflate;
    }

    public final class ViewModelInitializer extends Lambda<CommonViewModel> implements Function0<CommonViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final CommonViewModel invoke() {
            CommonApplication application = CommonApplication.instance;
            ViewModelFactory viewModelFactory = CommonApplication.CommonApplicationHolder.getInstance().getViewModelFactory();
            // The provider is keyed on this fragment, so repeated calls return the same
            // CommonViewModel while the fragment's ViewModelStore lives.
            return new ViewModelProvider(BindChannelDialog.this, viewModelFactory).get(CommonViewModel.class);
        }
    }
}
