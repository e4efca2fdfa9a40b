/*
 * Bottom sheet for the seat owner. onCreate sets up a RoomCommonRepository, and onCreateView
 * inflates the binding. onViewCreated sets the mic-switch label from the seat status and shows or
 * hides rows from the seat index and the room model type. It then wires five rows to click
 * listeners, each built with this dialog and a kind number. The room info, seat values and
 * callback are fixed at construction, and onViewCreated reads all of them except the callback.
 * presenter and binding are assigned in lifecycle order and stay null until their methods run.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renbetia.melody.R;

import app.ui.callbacks.BindingInflater;
import app.guild.ui.GuildClickListener;
import com.star.cosmo.room.databinding.RoomDialogOwnerSeftBinding;
import app.ui2.ViewExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SeatOwnerDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in onCreateView. Every read in onViewCreated checks it again and throws Kotlin's
     * uninitialized-property exception naming binding when it is null.
     */
    public RoomDialogOwnerSeftBinding binding;
    /**
     * May be null, as it is with the no-argument constructor.
     */
    public final Function1<? super String, Unit> callback;
    /**
     * Created in onCreate from the fragment's context, so it is null before that call.
     */
    public RoomCommonRepository presenter;
    public final RoomInfoBean roomInfo;
    /**
     * Index 0 hides the leave-seat row and its divider, and any other index shows both.
     */
    public final int seatIndex;
    /**
     * Status 2 gives the mic-switch row one label, and every other status gives it the other.
     */
    public final int seatStatus;

    public SeatOwnerDialog(RoomInfoBean roomInfoBean, int seatStatus, int seatIndex, Function1<? super String, Unit> callback) {
        this.roomInfo = roomInfoBean;
        this.seatStatus = seatStatus;
        this.seatIndex = seatIndex;
        this.callback = callback;
    }

    /**
     * The system recreates the sheet (rotation, process restore) with this one; it has no room,
     * seat or callback then, so it closes itself in onViewCreated.
     */
    public SeatOwnerDialog() {
        // Passes a new default RoomInfoBean, status 0, index 0 and a null callback. So status 0
        // picks the non-2 label, and index 0 hides the leave-seat row.
        this(new RoomInfoBean(), 0, 0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, with the room bottom-sheet theme applied.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        // onCreate runs after the fragment is attached, so requireContext returns the host's
        // context here instead of throwing.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.presenter = new RoomCommonRepository(requireContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored for onViewCreated. Its d field is returned as the sheet's root view.
        this.binding = (RoomDialogOwnerSeftBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_owner_seft, container, "inflate(inflater, R.layo\u2026r_seft, container, false)");
        return this.binding.d;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only rejects a null dialog before the default handling, and the callback is not invoked
        // on dismissal.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView;
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // There is no return after dismiss, so the labels, visibility and listeners below are
        // still set up on the closing sheet.
        if (savedInstanceState != null) {
            dismiss();
        }
        // For example, status 2 puts the first label on tvSwitchMic, and status 0 or 1 puts the
        // second.
        if (this.seatStatus == 2) {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = binding.tvSwitchMic;
            str = "\u95ed\u9ea6";
        } else {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = binding.tvSwitchMic;
            str = "\u5f00\u9ea6";
        }
        textView.setText(str);
        // The row text and its divider view are switched together in both branches.
        if (this.seatIndex == 0) {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView leaveSeatText = binding.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(leaveSeatText, "binding.tvLeaveSeat");
            ViewExtensionsKt.setVisible(leaveSeatText, false);
            RoomDialogOwnerSeftBinding lineBinding = this.binding;
            if (lineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View leaveSeatLine = lineBinding.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(leaveSeatLine, "binding.vLeaveSeat");
            ViewExtensionsKt.setVisible(leaveSeatLine, false);
        } else {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView leaveSeatText = binding.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(leaveSeatText, "binding.tvLeaveSeat");
            ViewExtensionsKt.setVisible(leaveSeatText, true);
            RoomDialogOwnerSeftBinding lineBinding = this.binding;
            if (lineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View leaveSeatLine = lineBinding.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(leaveSeatLine, "binding.vLeaveSeat");
            ViewExtensionsKt.setVisible(leaveSeatLine, true);
        }
        // Model type 2 hides the countdown row, its divider and the recount row. For any other
        // type, nothing here changes them, so they keep their layout defaults.
        if (this.roomInfo.getModel_type() == 2) {
            RoomDialogOwnerSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView countDownText = binding.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(countDownText, "binding.tvCountDown");
            ViewExtensionsKt.setVisible(countDownText, false);
            RoomDialogOwnerSeftBinding lineBinding = this.binding;
            if (lineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View countDownLine = lineBinding.vCountDown;
            Intrinsics.checkNotNullExpressionValue(countDownLine, "binding.vCountDown");
            ViewExtensionsKt.setVisible(countDownLine, false);
            RoomDialogOwnerSeftBinding recountBinding = this.binding;
            if (recountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView recountText = recountBinding.tvRecount;
            Intrinsics.checkNotNullExpressionValue(recountText, "binding.tvRecount");
            ViewExtensionsKt.setVisible(recountText, false);
        }
        RoomDialogOwnerSeftBinding switchBinding = this.binding;
        if (switchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener receives this dialog and a kind number that selects its action.
        switchBinding.tvSwitchMic.setOnClickListener(new SwitchClickListener(this, 1));
        RoomDialogOwnerSeftBinding countDownBinding = this.binding;
        if (countDownBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        countDownBinding.tvCountDown.setOnClickListener(new TimeOptionClickListener(this, 1));
        RoomDialogOwnerSeftBinding leaveSeatBinding = this.binding;
        if (leaveSeatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The leave-seat row gets its listener even when index 0 has hidden it.
        leaveSeatBinding.tvLeaveSeat.setOnClickListener(new GuildClickListener(this, 2));
        RoomDialogOwnerSeftBinding recountBinding = this.binding;
        if (recountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recountBinding.tvRecount.setOnClickListener(new MultiClickListener(this, 1));
        RoomDialogOwnerSeftBinding cancelBinding = this.binding;
        if (cancelBinding != null) {
            // Cancel uses RoomToolbarClickListener with kind 1, and a missing binding throws like
            // the earlier reads.
            cancelBinding.tvCancel.setOnClickListener(new RoomToolbarClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
