/*
 * Bottom sheet that picks one of two switch-mode labels from the room's model type and wires two
 * text views to click listeners built with this dialog. The room info and a Function0 callback
 * come from the constructor. The no-argument constructor supplies an empty RoomInfoBean and a null
 * callback. The binding set in onCreateView must exist when onViewCreated uses it.
 */
package room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.home.adapter2.DialogClickListener;
import app.home.adapter2.HostClickListener;
import app.room.databinding.TextTripleBaseBinding;
import com.star.cosmo.room.net.RoomApiService;
import app.factory.ViewModelSource;
import app.ui.callbacks.BindingInflater;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Unit;

public final class PkModelSwitchDialog extends BottomSheetDialogFragment {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the sheet style before the dialog is built.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Builds RoomApiService from the scope obtained through the application-level Hilt entry
        // point ViewModelSource.
        RoomApiService roomApiService = ((ViewModelSource) EntryPointAccessors.fromApplication(requireContext, ViewModelSource.class)).getScope().create(RoomApiService.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_pk_model_switch, viewGroup, "inflate(inflater, R.layo\u2026switch, container, false)");
        this.binding = (TextTripleBaseBinding) inflate;
        return inflate.d;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Saved state means the sheet was recreated, so it dismisses itself. The rest of the
        // method still runs, which works because roomInfo is never null.
        if (bundle != null) {
            dismiss();
        }
        // Model type 2 gets the first label and any other value gets the second, e.g. type 1 shows
        // the second label.
        if (this.roomInfo.getModel_type() == 2) {
            TextTripleBaseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.extraText.setText("切换派对模式");
        } else {
            TextTripleBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.extraText.setText("切换PK模式");
        }
        TextTripleBaseBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title and content views each get a different listener class, built with this dialog.
        binding3.titleText.setOnClickListener(new DialogClickListener(this, 2));
        TextTripleBaseBinding binding4 = this.binding;
        if (binding4 != null) {
            binding4.contentText.setOnClickListener(new HostClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The callback may be null, as on the no-argument path. It is stored as a Function0, so
     * ModelSwitchCallback must be one.
     */
    public PkModelSwitchDialog(RoomInfoBean roomInfoBean, ModelSwitchCallback callback) {
        this.roomInfo = roomInfoBean;
        this.dismissCallback = callback;
        LazyKt.lazy(new LoadingDialogProvider(this));
    }

    /**
     * The system recreates the sheet (rotation, process restore) with this one; it has no room or
     * callback then, so it closes itself in onViewCreated.
     */
    public PkModelSwitchDialog() {
        this(new RoomInfoBean(), null);
    }

    public static final int flags = 0;
    public TextTripleBaseBinding binding;
    /**
     * Never null, because both constructors set it.
     */
    public final RoomInfoBean roomInfo;
    /**
     * Null when the sheet is built through the no-argument constructor.
     */
    public final Function0<Unit> dismissCallback;
}
