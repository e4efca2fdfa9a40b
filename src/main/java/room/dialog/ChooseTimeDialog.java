/*
 * Bottom sheet that offers fixed duration choices for a room and, on a pick, runs a countdown task
 * for it. The room info and a minutes value come in through the constructor. onCreate sets the
 * sheet style and builds a RoomCommonRepository, onCreateView inflates the layout into binding,
 * and onViewCreated gives each option its own click listener. The 600 option goes through
 * RoomToolbarClickListener to sendDuration, which starts ChooseTimeCountdownTask on the fragment's
 * lifecycle scope, and cancel goes through DismissOrTitleClickListener to dismiss.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.guild.ui.GuildClickListener;
import app.room.databinding.FiveTextBaseBinding;
import app.ui.callbacks.BindingInflater;
import cn.renbetia.melody.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseTimeDialog extends BottomSheetDialogFragment {
    public final RoomInfoBean roomInfo;
    /**
     * Handed unchanged, together with the parsed duration, to every ChooseTimeCountdownTask that
     * sendDuration starts.
     */
    public final int minutes;
    /**
     * Set in onCreateView; onViewCreated reads it and throws if it is still null.
     */
    public FiveTextBaseBinding binding;
    public static final int DEFAULT_DURATION = 0;
    public RoomCommonRepository loadingDialog;

    public ChooseTimeDialog(RoomInfoBean roomInfo, int minutes) {
        super();
        // A null roomInfo is rejected here with an exception, so roomInfo is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(roomInfo, "mRoomInfoBean");
        this.roomInfo = roomInfo;
        this.minutes = minutes;
    }

    /**
     * The system recreates the sheet (rotation, process restore) with this one; it has no room or
     * seat then, so it closes itself in onViewCreated.
     */
    public ChooseTimeDialog() {
        this(new RoomInfoBean(), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed.
        this.setStyle(0, R.style.room_emoji_AppBottomSheet);

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws when the fragment is not attached, and onCreate runs after
        // attachment.
        this.loadingDialog = new RoomCommonRepository(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FiveTextBaseBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_choose_time, container, "inflate(inflater, R.layo…e_time, container, false)");
        View root = this.binding.d;
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A non-null state means the system rebuilt the sheet; dismiss only schedules removal, so
        // the listeners below are still attached.
        if (savedInstanceState != null) {
            this.dismiss();
        }

        // 设置点击事件
        FiveTextBaseBinding binding = this.binding;
        View textView = null;
        if (binding != null) {
            textView = binding.tv60;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Each option view gets a listener holding this sheet and a type number, and the listener
        // class decides what the click does.
        textView.setOnClickListener(new TimeOptionClickListener(this,0));

        FiveTextBaseBinding binding120 = this.binding;
        if (binding120 != null) {
            textView = binding120.tv120;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        textView.setOnClickListener(new GuildClickListener(this,1));

        FiveTextBaseBinding binding300 = this.binding;
        if (binding300 != null) {
            textView = binding300.tv300;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        textView.setOnClickListener(new MultiClickListener(this,0));

        FiveTextBaseBinding binding600 = this.binding;
        if (binding600 != null) {
            textView = binding600.tv600;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // RoomToolbarClickListener with type 0 calls sendDuration("600").
        textView.setOnClickListener(new RoomToolbarClickListener(this,0));

        FiveTextBaseBinding cancelBinding = this.binding;
        if (cancelBinding != null) {
            textView = cancelBinding.tvCancel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // DismissOrTitleClickListener with type 0 casts its target back to ChooseTimeDialog and
        // dismisses it.
        textView.setOnClickListener(new DismissOrTitleClickListener(this,0));

    }

    public final void sendDuration(String duration) {
        // duration must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise, before any task starts. For "600" the task gets seconds = 600.
        int seconds = Integer.parseInt(duration);
        // The coroutine runs on lifecycleScope, so it is cancelled when this fragment is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ChooseTimeCountdownTask(this, this.minutes, seconds).run(continuation));
    }
}
