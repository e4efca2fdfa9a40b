/*
 * Bottom-sheet dialog of actions for one mic seat: toggle the mic, leave the seat, cancel,
 * countdown and recount. The tvMic label depends on micType. showRecount reveals the recount and
 * countdown rows with their dividers, and a room whose model_type is 2 hides the countdown row and
 * the recount text again. Every action view gets a listener built from this dialog and a fixed
 * number. The repository is created in onCreate and the binding in onCreateView, so both exist
 * before onViewCreated wires the views.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.callbacks.BindingInflater;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import common.CancelClickListener;
import countdown.CountDownClickListener;
import app.room.databinding.CountDownBaseBinding;
import app.ui2.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import roomui.MicSwitchClickListener;
import seat.LeaveSeatClickListener;

public final class RoomMicDialog extends BottomSheetDialogFragment {
    public static final int $stable;
    /**
     * Set in onCreateView. Every later read checks it again and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public CountDownBaseBinding binding;
    /**
     * Built in onCreate from the fragment's context, before any view callback runs.
     */
    public RoomCommonRepository repository;
    /**
     * Read in onViewCreated, where a model_type of 2 hides the countdown and recount controls.
     */
    public final RoomInfoBean roomInfo;
    /**
     * A value of 2 selects the first tvMic label; every other value selects the second.
     */
    public final int micType;
    public final int seatIndex;
    /**
     * False when the four-argument constructor is used.
     */
    public final boolean showRecount;
    /**
     * May be null; MicResultCallback checks for null before calling it with "open_mic".
     */
    public final Function1<? super String, Unit> onResult;

    static {
        $stable = 0;
    }

    public RoomMicDialog(RoomInfoBean roomInfoBean, int micType, int seatIndex, Function1<? super String, Unit> function1) {
        // Delegates with showRecount false, so the block that reveals the recount and countdown
        // rows is skipped.
        this(roomInfoBean, micType, seatIndex, false, function1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate, before the dialog is created, so the bottom-sheet theme
        // applies.
        this.setStyle(0, R.style.room_emoji_AppBottomSheet);
        // requireContext throws IllegalStateException if the fragment is not attached; during
        // onCreate it is attached.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.repository = new RoomCommonRepository(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // the helper checks the inflater and the inflated binding itself
        this.binding = (CountDownBaseBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_seft, viewGroup,
                "inflate(inflater, R.layo\u2026g_seft, container, false)");
        return this.binding.d;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only the null check and the superclass call run; no fields are cleared on dismiss.
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView micView;
        String micText;
        // Example: micType 2 gives tvMic the first label, while micType 0, 1 or any other value
        // gives it the second. The label is set once, below the branch.
        if (this.micType == 2) {
            CountDownBaseBinding micBinding = this.binding;
            if (micBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            micView = micBinding.tvMic;
            micText = "\u95ed\u9ea6";
        } else {
            CountDownBaseBinding micBinding = this.binding;
            if (micBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            micView = micBinding.tvMic;
            micText = "\u5f00\u9ea6";
        }
        micView.setText(micText);
        // Each of the four views is fetched from a fresh binding check, then made visible.
        if (this.showRecount) {
            CountDownBaseBinding recountBinding = this.binding;
            if (recountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = recountBinding.tvRecount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRecount");
            ViewExtensionsKt.setVisible(textView, true);
            CountDownBaseBinding recountLineBinding = this.binding;
            if (recountLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = recountLineBinding.vRecount;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.vRecount");
            ViewExtensionsKt.setVisible(view2, true);
            CountDownBaseBinding countDownBinding = this.binding;
            if (countDownBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = countDownBinding.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvCountDown");
            ViewExtensionsKt.setVisible(textView2, true);
            CountDownBaseBinding countDownLineBinding = this.binding;
            if (countDownLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = countDownLineBinding.vCountDown;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.vCountDown");
            ViewExtensionsKt.setVisible(view3, true);
        }
        // This runs after the showRecount block. With showRecount true and model_type 2, the
        // countdown text, its divider and the recount text end up hidden, while the recount
        // divider vRecount stays visible.
        if (this.roomInfo.getModel_type() == 2) {
            CountDownBaseBinding countDownBinding = this.binding;
            if (countDownBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = countDownBinding.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvCountDown");
            ViewExtensionsKt.setVisible(textView3, false);
            CountDownBaseBinding countDownLineBinding = this.binding;
            if (countDownLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = countDownLineBinding.vCountDown;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.vCountDown");
            ViewExtensionsKt.setVisible(view4, false);
            CountDownBaseBinding recountBinding = this.binding;
            if (recountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = recountBinding.tvRecount;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRecount");
            ViewExtensionsKt.setVisible(textView4, false);
        }
        // Listeners are attached whatever micType, showRecount or model_type is, including on
        // views hidden above.
        CountDownBaseBinding micBinding = this.binding;
        if (micBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener gets this dialog and a fixed number: 3 for mic, 2 for leave seat, 4 for
        // cancel, 3 for countdown and 1 for recount.
        MicSwitchClickListener micClickListener = new MicSwitchClickListener(this, 3);
        micBinding.tvMic.setOnClickListener(micClickListener);
        CountDownBaseBinding leaveSeatBinding = this.binding;
        if (leaveSeatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LeaveSeatClickListener leaveSeatClickListener = new LeaveSeatClickListener(this, 2);
        leaveSeatBinding.tvLeaveSeat.setOnClickListener(leaveSeatClickListener);
        CountDownBaseBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CancelClickListener cancelClickListener = new CancelClickListener(this, 4);
        cancelBinding.tvCancel.setOnClickListener(cancelClickListener);
        CountDownBaseBinding countDownBinding = this.binding;
        if (countDownBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CountDownClickListener countDownClickListener = new CountDownClickListener(this, 3);
        countDownBinding.tvCountDown.setOnClickListener(countDownClickListener);
        CountDownBaseBinding recountBinding = this.binding;
        if (recountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecountClickListener recountClickListener = new RecountClickListener(this, 1);
        recountBinding.tvRecount.setOnClickListener(recountClickListener);
    }

    /**
     * Primary constructor, which fixes every final field. binding and repository are filled in
     * later by the lifecycle callbacks.
     */
    public RoomMicDialog(RoomInfoBean roomInfoBean, int micType, int seatIndex, boolean showRecount, Function1<? super String, Unit> function1) {
        this.roomInfo = roomInfoBean;
        this.micType = micType;
        this.seatIndex = seatIndex;
        this.showRecount = showRecount;
        this.onResult = function1;
    }
}
