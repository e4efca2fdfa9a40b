/*
 * A bottom-sheet dialog that asks the user to confirm a recharge order. The constructor inflates
 * the layout, checks that each required view exists, binds it, attaches the confirm and cancel
 * actions, and fills in the logged-in user's nickname and user number. bindCharge then writes the
 * price and diamond amount of the chosen charge. A caller may set confirmClickListener before the
 * user confirms, and both buttons dismiss the dialog.
 */
package app.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.UserInfoStore;
import app.ui2.ViewExtensionsKt;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.databinding.WalletBottomSheetDialogOrderConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class OrderConfirmDialog extends BottomSheetDialog {
    /**
     * Assigned only on the constructor's success path, which otherwise throws, so every
     * constructed dialog has a bound layout for bindCharge.
     */
    public final WalletBottomSheetDialogOrderConfirmBinding binding;
    /**
     * An optional hook run by the confirm button before the dialog closes; when it is null,
     * confirming only dismisses the dialog.
     */
    public View.OnClickListener confirmClickListener;

    public OrderConfirmDialog(AppCompatActivity appCompatActivity) {
        super(appCompatActivity, R.style.CommonAppBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Stays null unless a logged-in user with user info is found. In that case the nickname
        // and number fields keep their layout text.
        UserInfoBean userInfoBean = null;
        View view = layoutInflater.inflate(R.layout.wallet_bottom_sheet_dialog_order_confirm, null, false);
        // id holds the view being checked, so the exception below can name the first
        // one missing.
        int id = R.id.AccountLabel;
        // Every required view is checked, including labels that are never kept. Any null result
        // from findChildViewById ends in the NullPointerException below.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.AccountLabel) != null) {
            id = R.id.account;
            TextView account = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.account);
            if (account != null) {
                id = R.id.cancel;
                ImageView cancel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cancel);
                if (cancel != null) {
                    id = R.id.comfirmPay;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.comfirmPay) != null) {
                        // From here on, id is set in each else branch after a failed lookup
                        // instead of before it, so the exception still names the view that was
                        // missing.
                        TextView nick = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nick);
                        if (nick != null) {
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nickLabel) != null) {
                                TextView rechargeId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rechargeID);
                                if (rechargeId != null) {
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rechargeIDLabel) != null) {
                                        TextView rechargePay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rechargePay);
                                        if (rechargePay != null) {
                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rechargePayLabel) != null) {
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                    // The root of the inflated layout must be a
                                                    // LinearLayoutCompat, or this cast throws.
                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                                    this.binding = WalletBottomSheetDialogOrderConfirmBinding.bind(linearLayoutCompat);
                                                    // The content view must be set before the dialog's
                                                    // own findViewById below, which searches that
                                                    // content.
                                                    this.setContentView(linearLayoutCompat);
                                                    // This looks up the same confirm button already
                                                    // checked above; checkNotNull throws if it is
                                                    // absent.
                                                    TextView confirmPay = (TextView) this.findViewById(R.id.comfirmPay);
                                                    Intrinsics.checkNotNull(confirmPay);
                                                    ViewExtensionsKt.setDebouncedClickListener(confirmPay, new ConfirmClickAction());
                                                    LoginUserInfoBean loginUserInfoBean = UserInfoStore.companion.getInstance().getLoginUserInfo();
                                                    if (loginUserInfoBean != null) {
                                                        userInfoBean = loginUserInfoBean.getUserInfo();
                                                    }
                                                    if (userInfoBean != null) {
                                                        nick.setText(userInfoBean.getNick_name());
                                                        rechargeId.setText(String.valueOf(userInfoBean.getUser_number()));
                                                    }
                                                    ViewExtensionsKt.setDebouncedClickListener(cancel, new CancelClickAction());
                                                    return;
                                                }
                                                id = R.id.title;
                                            } else {
                                                id = R.id.rechargePayLabel;
                                            }
                                        } else {
                                            id = R.id.rechargePay;
                                        }
                                    } else {
                                        id = R.id.rechargeIDLabel;
                                    }
                                } else {
                                    id = R.id.rechargeID;
                                }
                            } else {
                                id = R.id.nickLabel;
                            }
                        } else {
                            id = R.id.nick;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void show() {
        // Adds nothing to the superclass; the price fields show whatever bindCharge last wrote.
        super.show();
    }

    /**
     * cancelClick
     */
    public final class CancelClickAction extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object object){
            // Cancel ignores the clicked view and only dismisses the dialog.
            Intrinsics.checkNotNullParameter((View)object, "it");
            OrderConfirmDialog.this.dismiss();
            return Unit.INSTANCE;
        }

        public CancelClickAction() {
            super(1);
        }
    }

    /*
     * comfirmClick
     */
    public final class ConfirmClickAction extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object object) {
            View view = (View)object;
            Intrinsics.checkNotNullParameter(view, "it");
            // The listener is read at click time, so one set after construction is still used. The
            // dialog is dismissed whether or not a listener is set.
            View.OnClickListener onClickListener = OrderConfirmDialog.this.confirmClickListener;
            if(onClickListener != null) onClickListener.onClick(view);
            OrderConfirmDialog.this.dismiss();
            return Unit.INSTANCE;
        }

        public ConfirmClickAction() {
            super(1);
        }
    }

    /**
     * Fills in the price and diamond fields. For example, currency_num 6 becomes 6.00元 and
     * diamond_num 60 becomes 60钻石.
     */
    public final void bindCharge(ChargeList.Charge charge) {
        WalletBottomSheetDialogOrderConfirmBinding orderConfirmBinding = this.binding;
        TextView priceText = orderConfirmBinding.rechargePay;
        // String.format with no Locale uses the device default, so the decimal separator follows
        // that locale.
        String price = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(charge.getCurrency_num())}, 1));
        Intrinsics.checkNotNullExpressionValue(price, "format(format, *args)");
        priceText.setText(price.concat("元"));
        String diamond = charge.getDiamond_num() + "钻石";
        orderConfirmBinding.account.setText(diamond);
    }
}
