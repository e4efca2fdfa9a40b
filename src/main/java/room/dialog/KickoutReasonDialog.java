/*
 * Bottom sheet that lists kick-out reasons for a room member, then passes the choice on to a
 * KickoutTimeDialog. onCreateView inflates the six-item layout and keeps its binding.
 * onViewCreated then gives each of the six items its own click listener, each built with this
 * dialog. showReasonDialog opens the KickoutTimeDialog with this sheet's room, position and the
 * given reason, and closes this sheet. The minutes chosen there come back through this sheet's
 * listener.
 */
package room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.databinding.SixTextBaseBinding;
import app.ui.callbacks.BindingInflater;
import app.noble.ui.ClickRouter;
import app.guild.ui.DispatchClickListener;
import main.relation.ClickDispatcher;
import app.room.create.CreateRoomClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class KickoutReasonDialog extends BottomSheetDialogFragment {
    /**
     * Optional and set by the caller. It is read only when KickoutTimeDialog reports its minutes,
     * so assigning it after showing still takes effect; when it is null the minutes are dropped.
     */
    public OnReasonSelectedListener listener;
    /**
     * Passed through unchanged to KickoutTimeDialog.
     */
    public final int position;
    public final RoomInfoBean roomInfo;
    /**
     * Null until onCreateView runs; any later read of a null binding throws an
     * uninitialized-property exception.
     */
    public SixTextBaseBinding binding;
    public static final int DEFAULT_VALUE = 0;

    public interface OnReasonSelectedListener {
        void onReasonSelected(int minutes);
    }

    public KickoutReasonDialog(RoomInfoBean roomInfoBean, int position) {
        // A null room info is refused at construction, so showReasonDialog never forwards a null
        // one.
        Intrinsics.checkNotNullParameter(roomInfoBean, "mRoomInfoBean");
        this.roomInfo = roomInfoBean;
        this.position = position;
    }

    /**
     * The system recreates the sheet (rotation, process restore) with this one; it has no room or
     * user then, so it closes itself in onViewCreated.
     */
    public KickoutReasonDialog() {
        this(new RoomInfoBean(), 0);
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the bottom-sheet theme supplies the look.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SixTextBaseBinding sixTextBaseBinding = (SixTextBaseBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_kickout_reason, container, "inflate(inflater, R.layo…reason, container, false)");
        this.binding = sixTextBaseBinding;
        // The binding's root view, d, becomes the sheet's content.
        View view = sixTextBaseBinding.d;
        return view;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // dismiss() does not return from this method, so the listeners below are still attached on
        // a sheet that is closing.
        if (savedInstanceState != null) {
            dismiss();
        }
        SixTextBaseBinding sixTextBaseBinding = this.binding;
        if (sixTextBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every item gets a different listener class, each built with this dialog, and all but the
        // sixth also take an int.
        sixTextBaseBinding.itemSixth.setOnClickListener(new InputConfirmClickListener(this));
        SixTextBaseBinding sixTextBaseBinding3 = this.binding;
        if (sixTextBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sixTextBaseBinding3.itemFirst.setOnClickListener(new ClickRouter(this, 2));
        SixTextBaseBinding sixTextBaseBinding4 = this.binding;
        if (sixTextBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sixTextBaseBinding4.itemThird.setOnClickListener(new DialogButtonClickListener(this, 0));
        SixTextBaseBinding sixTextBaseBinding5 = this.binding;
        if (sixTextBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sixTextBaseBinding5.itemFourth.setOnClickListener(new ClickDispatcher(this, 2));
        SixTextBaseBinding sixTextBaseBinding6 = this.binding;
        if (sixTextBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sixTextBaseBinding6.itemFifth.setOnClickListener(new CreateRoomClickListener(this, 1));
        SixTextBaseBinding sixTextBaseBinding7 = this.binding;
        if (sixTextBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sixTextBaseBinding7.itemSecond.setOnClickListener(new DispatchClickListener(this, 2));
    }

    public final void showReasonDialog(String reason) {
        // The reason string is passed on as given, together with this sheet's room info and
        // position.
        KickoutTimeDialog kickoutTimeDialog = new KickoutTimeDialog(this.roomInfo, this.position, reason);
        // The inner listener reads KickoutReasonDialog.this.listener each time it fires, not when
        // it is created.
        kickoutTimeDialog.listener = new KickoutTimeDialog.KickoutListener() {
            @Override // room.dialog.KickoutTimeDialog.KickoutListener
            public void onKickout(int minutes) {
                KickoutReasonDialog.OnReasonSelectedListener onReasonSelectedListener = KickoutReasonDialog.this.listener;
                if (onReasonSelectedListener != null) {
                    onReasonSelectedListener.onReasonSelected(minutes);
                }
            }
        };
        // The new dialog is added to the same fragment manager that hosts this sheet, so the
        // dismiss() after it closes only this sheet and leaves the time dialog open.
        kickoutTimeDialog.show(getParentFragmentManager(), kickoutTimeDialog.getTag());
        dismiss();
    }
}
