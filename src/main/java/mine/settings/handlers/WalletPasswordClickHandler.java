/*
 * A click listener shared by several screens, with kind choosing the action and target cast to the
 * matching type. Kind 0 checks the two wallet password fields, then either starts
 * SetWalletPasswordTask or shows an error. Kind 1 opens a seat selection dialog from a live seat
 * fragment, and 2 picks option 5 in a KickoutTimeDialog. Any other kind checks a new order's
 * content and price, then launches CreateOrderTask in the dialog's lifecycle scope or shows a
 * toast.
 */
package mine.settings.handlers;

import android.view.View;
import android.widget.TextView;

import app.databinding.SetWalletPasswordBinding;
import app.room.create.LiveSeatFragment;
import app.room.databinding.DialogNewOrderBinding;
import app.room.order.CreateOrderTask;
import app.room.order.NewOrderDialog;
import app.ui2.ViewExtensionsKt;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import room.dialog.KickoutTimeDialog;
import seat.SeatSelectDialog;
import toast.ToastUtil;

public final class WalletPasswordClickHandler implements View.OnClickListener {

    /**
     * Branch selector for onClick; target must be the type the chosen branch casts to.
     */
    public final int kind;
    public final Object target;

    public WalletPasswordClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                SetWalletPasswordActivity activity = (SetWalletPasswordActivity) target;
                TextView errorView;
                String message;
                // Checks run in order: digits only in the first field, then both fields at least 6
                // long, then both equal. The first failure picks the message. With digits in both
                // fields, 12345 fails the length check, and 123456 against 123457 fails the match.
                if (!StringKt.isAllDigits(((SetWalletPasswordBinding) activity.getBinding()).etPassword.getText().toString())) {
                    errorView = ((SetWalletPasswordBinding) activity.getBinding()).tvError;
                    message = "\u5bc6\u7801\u662f6\u4f4d\u6570\u5b57";
                } else if (((SetWalletPasswordBinding) activity.getBinding()).etPassword.getText().toString().length() >= 6
                        && ((SetWalletPasswordBinding) activity.getBinding()).etConfirmPassword.getText().toString().length() >= 6) {
                    if (Intrinsics.areEqual(((SetWalletPasswordBinding) activity.getBinding()).etPassword.getText().toString(),
                            ((SetWalletPasswordBinding) activity.getBinding()).etConfirmPassword.getText().toString())) {
                        // On a match, the loading view is shown and the task is launched on the
                        // view model, returning before any error text is written.
                        activity.getLoadingView().show();
                        SettingsViewModel viewModel = activity.getViewModel();
                        app.viewmodel.ViewModelLaunch.launch(viewModel, new SetWalletPasswordTask(viewModel, null));
                        return;
                    }
                    errorView = ((SetWalletPasswordBinding) activity.getBinding()).tvError;
                    message = "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4";
                } else {
                    errorView = ((SetWalletPasswordBinding) activity.getBinding()).tvError;
                    message = "\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d";
                }
                // All three failure paths end here: the chosen message is written and tvError is
                // made visible.
                errorView.setText(message);
                TextView tvError = ((SetWalletPasswordBinding) activity.getBinding()).tvError;
                Intrinsics.checkNotNullExpressionValue(tvError, "mBinding.tvError");
                ViewExtensionsKt.setVisible(tvError, true);
                return;
            }
            case 1: {
                LiveSeatFragment fragment = (LiveSeatFragment) target;
                // The callback wraps the fragment so the seat choice comes back to it, and the
                // dialog is shown on the fragment's child fragment manager.
                SeatSelectDialog dialog = new SeatSelectDialog(new LiveSeatFragment.SeatSelectCallback(fragment));
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                return;
            }
            case 2: {
                KickoutTimeDialog dialog = (KickoutTimeDialog) target;
                dialog.selectOption(5);
                return;
            }
            default: {
                NewOrderDialog dialog = (NewOrderDialog) target;
                DialogNewOrderBinding binding = dialog.binding;
                // An unset lateinit binding throws UninitializedPropertyAccessException, so the
                // throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String content = binding.etContent.getText().toString();
                DialogNewOrderBinding priceBinding = dialog.binding;
                // The binding is read and checked a second time before the price field is read.
                if (priceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 价格无法解析时按0处理
                Integer price = StringsKt.toIntOrNull(priceBinding.etPrice.getText().toString());
                int intValue;
                if (price != null) {
                    intValue = price;
                } else {
                    intValue = 0;
                }
                String message;
                // Content is checked first, so when both content and price are missing only the
                // content toast shows.
                if (content == null || content.length() == 0) {
                    message = "\u8bf7\u8f93\u5165\u5185\u5bb9";
                } else {
                    // Only a positive price starts the order; 0, negative numbers and unparsable
                    // text all fall through to the price toast. Example: content hi with price abc
                    // becomes 0 and gets the price toast, while price 30 launches the task with
                    // the room id, hi and 30.
                    if (intValue > 0) {
                        int roomId = dialog.roomInfo.getRoom_id();
                        // The task runs in the dialog's lifecycle scope, so it is cancelled if the
                        // dialog is destroyed. roomInfo must be non-null to read the room id.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderTask(dialog, roomId, content, intValue, null));
                        return;
                    }
                    message = "\u8bf7\u8f93\u5165\u4ef7\u683c";
                }
                ToastUtil.showMessage(message);
                return;
            }
        }
    }
}
