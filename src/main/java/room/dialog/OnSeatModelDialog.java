package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.room.databinding.PanelPairBaseBinding;
import app.ui.callbacks.BindingInflater;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet offering two seat options, with the current one marked by seatPosition. A tap on
 * the first option goes to OnSeatOptionClickListener, which notifies the listener, marks that
 * option and closes the sheet. The second option uses ClickHandler. onCreateView stores the
 * binding, and onViewCreated marks the current option and attaches both handlers through it.
 */
public final class OnSeatModelDialog extends BottomSheetDialogFragment {

    public PanelPairBaseBinding binding;
    /**
     * May be null; the option handlers skip it then.
     */
    public final OnSeatActionListener listener;
    /**
     * Only 1 is special: it marks the second option, and every other value marks the first.
     */
    public final int seatPosition;

    public OnSeatModelDialog(int i, SeatModelHost.SeatModelCallback callback) {
        this.listener = callback;
        this.seatPosition = i;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PanelPairBaseBinding inflate = (PanelPairBaseBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_onseat_model, viewGroup, "inflate(inflater, R.layo…_model, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Example: 1 marks the second option; 0, 2 or -1 mark the first.
        if (this.seatPosition == 1) {
            PanelPairBaseBinding panelPairBaseBinding = this.binding;
            if (panelPairBaseBinding != null) {
                // The selected option gets the room_selected background, and the other gets the
                // circle shape drawable.
                panelPairBaseBinding.secondImage.setBackgroundResource(R.mipmap.room_selected);
                PanelPairBaseBinding panelPairBaseBinding2 = this.binding;
                if (panelPairBaseBinding2 != null) {
                    panelPairBaseBinding2.firstImage.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            PanelPairBaseBinding panelPairBaseBinding3 = this.binding;
            if (panelPairBaseBinding3 != null) {
                panelPairBaseBinding3.firstImage.setBackgroundResource(R.mipmap.room_selected);
                PanelPairBaseBinding panelPairBaseBinding4 = this.binding;
                if (panelPairBaseBinding4 != null) {
                    panelPairBaseBinding4.secondImage.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        PanelPairBaseBinding panelPairBaseBinding5 = this.binding;
        if (panelPairBaseBinding5 != null) {
            panelPairBaseBinding5.secondFrame.setOnClickListener(new ClickHandler(this, 1));
            PanelPairBaseBinding panelPairBaseBinding6 = this.binding;
            if (panelPairBaseBinding6 != null) {
                panelPairBaseBinding6.firstFrame.setOnClickListener(new OnSeatOptionClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * onSeatConfirmed is the call made when the first option is tapped.
     */
    public interface OnSeatActionListener {
        void onSeatConfirmed();

        void onSeatCancelled();
    }
}
