/*
 * A bottom sheet where the user enters content and a price to put up a new order for a room.
 * onCreate builds the repository and sets the theme, onCreateDialog makes the sheet open fully
 * expanded, onCreateView inflates the form and keeps its binding, and onViewCreated wires the
 * confirm, input-row and close clicks. Confirm runs submitOrder, which validates both fields and
 * launches CreateOrderTask in the lifecycle scope with the room id, content and price.
 */
package app.room.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.room.databinding.InputBaseBinding;
import app.ui.callbacks.BindingInflater;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import room.dialog.RoomCommonRepository;

import toast.ToastUtil;

import kotlin.Unit;

public final class NewOrderDialog extends BottomSheetDialogFragment {
    public static final int STYLE_NORMAL = 0;
    public InputBaseBinding binding;
    public RoomCommonRepository repository;
    public final RoomInfoBean room;
    /**
     * The constructor null-checks only the room, so this callback may be null.
     */
    public final Function0<Unit> callback;

    public NewOrderDialog(RoomInfoBean roomInfoBean, Function0<Unit> refreshAction) {
        Intrinsics.checkNotNullParameter(roomInfoBean, "room");
        this.room = roomInfoBean;
        this.callback = refreshAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The repository needs a context, so it is built here rather than in the constructor,
        // where none is attached yet.
        super.onCreate(bundle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.repository = new RoomCommonRepository(context);
        // The theme must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        ((BottomSheetDialog) dialog).setOnShowListener(new SheetExpandListener());
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the container, because the fragment attaches the returned
        // root itself.
        InputBaseBinding inflated = (InputBaseBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_new_order, viewGroup, "inflate(inflater, R.layo…_order, container, false)");
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each nested step reads binding again and throws an uninitialized-property exception if
        // it is unset; onCreateView assigns it first, so these checks pass in the normal
        // lifecycle.
        InputBaseBinding textBinding = this.binding;
        if (textBinding != null) {
            textBinding.tvConfirm.setOnClickListener(v -> submitOrder());
            InputBaseBinding layoutBinding = this.binding;
            if (layoutBinding != null) {
                // Tapping the input row asks for the soft keyboard for that row.
                layoutBinding.llInput.setOnClickListener(v -> KeyboardUtils.showSoftInput(layoutBinding.llInput));
                InputBaseBinding imageBinding = this.binding;
                if (imageBinding != null) {
                    imageBinding.ivClose.setOnClickListener(v -> dismiss());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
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
     * The confirm button: content is checked before price, so an empty form reports missing
     * content first. A price that does not parse counts as 0; only a positive price puts the order
     * up.
     */
    public final void submitOrder() {
        String content = this.binding.etInputMessage.getText().toString();
        // Worked cases: "15" gives 15, while "abc" or "99999999999" (beyond the int range) give
        // null, which becomes 0 and fails the price check.
        Integer price = StringsKt.toIntOrNull(this.binding.etInputPrice.getText().toString());
        int intValue = price != null ? price : 0;
        // Only the length is tested, so content made only of spaces passes this check.
        if (content.length() == 0) {
            ToastUtil.showMessage("\u8bf7\u8f93\u5165\u5185\u5bb9");
        } else if (intValue <= 0) {
            ToastUtil.showMessage("\u8bf7\u8f93\u5165\u4ef7\u683c");
        } else {
            // Tied to the fragment's lifecycle scope, so the task is cancelled if the sheet is
            // destroyed before it finishes.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderTask(this, this.room.getRoom_id(), content, intValue, null));
        }
    }
}
