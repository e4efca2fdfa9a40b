/*
 * Single click listener class that serves five kinds of owner, choosing by the type given at
 * construction which handler runs and casting owner to the matching screen. Type 0 validates a
 * wish-gift quantity and hands the selected gift to the dialog's callback. Type 1 checks that
 * three text fields of a MicRelationDialog are filled before launching
 * MicRelationSetSeatCoroutine. Type 2 scrolls a message list to the top, type 3 forwards to a
 * drawer's action listener, and any other value starts a wallet payment. Each handler reads the
 * owner's fields at click time, so they must already be set when the click arrives.
 */
package app.gift;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.common.cos.ThirdPartyConfig;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import com.star.cosmo.wallet.ui.WalletViewModel;

import config.AppConfigHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import room.message.FilteredMessageFragment;

import payment.H5PayCallback;
import com.star.cosmo.mine.ui.decoration.MineDialogRepository;
import app.wallet.RechargeCallback;
import app.wallet.WeChatPayCallback;

import app.room.databinding.InputNumBaseBinding;
import app.room.databinding.MessagePageBinding;
import roombinding.MicRelationBinding;

import room.dialog.MicRelationDialog;
import room.dialog.MicRelationSetSeatCoroutine;

import toast.ToastUtil;

import kotlinx.coroutines.BuildersKt;

/** Click listener shared by several screens; {@code type} selects the handler run for {@code owner}. */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Chooses the case in onClick; values other than 0 to 3, negative ones included, all fall to
     * the wallet handler.
     */
    public final int type;
    /**
     * Must be the class the type expects, or the cast in onClick throws ClassCastException.
     */
    public final LifecycleOwner owner;

    public ClickDispatcher(LifecycleOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WishGiftDialog wishGiftDialog = (WishGiftDialog) this.owner;
                // Checks that the cast owner, reported as this$0, is non-null.
                Intrinsics.checkNotNullParameter(wishGiftDialog, "this$0");
                InputNumBaseBinding inputNumBaseBinding = wishGiftDialog.binding;
                if (inputNumBaseBinding != null) {
                    CharSequence text = inputNumBaseBinding.editText.getText();
                    String str = "请输入心愿礼物数量";
                    // Null or empty text keeps str at the empty-input message and falls through to
                    // the toast below.
                    if (!(text == null || text.length() == 0)) {
                        InputNumBaseBinding inputNumBaseBinding2 = wishGiftDialog.binding;
                        if (inputNumBaseBinding2 != null) {
                            Integer number = StringsKt.toIntOrNull(inputNumBaseBinding2.editText.getText().toString());
                            // toIntOrNull yields null for text that is not a whole number or
                            // exceeds the int range, and null counts as 0; so "abc", "0" and "-3"
                            // all switch str to the zero-quantity message, while "5" passes.
                            if ((number != null ? number.intValue() : 0) > 0) {
                                GiftListBean.GiftListBeanItem giftListBeanItem = wishGiftDialog.selectedGift;
                                if (giftListBeanItem != null) {
                                    InputNumBaseBinding inputNumBaseBinding3 = wishGiftDialog.binding;
                                    if (inputNumBaseBinding3 != null) {
                                        // The text is parsed again, so for "5" the selected gift's
                                        // num becomes 5.
                                        giftListBeanItem.setNum(Integer.parseInt(inputNumBaseBinding3.editText.getText().toString()));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                GiftListBean.GiftListBeanItem giftListBeanItem2 = wishGiftDialog.selectedGift;
                                if (giftListBeanItem2 != null) {
                                    // The callback gets the gift only when one is selected;
                                    // otherwise the dialog still closes without reporting
                                    // anything.
                                    Function1<? super GiftListBean.GiftListBeanItem, Unit> function1 = wishGiftDialog.onGiftSelected;
                                    if (function1 != null) {
                                        function1.invoke(giftListBeanItem2);
                                    }
                                }
                                wishGiftDialog.dismiss();
                                return;
                            }
                            str = "心愿礼物数量不可以为0";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Shows whichever message str ended with, and the dialog stays open.
                    ToastUtil.show(str);
                    return;
                }
                // A null binding means the view was never created; this raises the Kotlin
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                MicRelationDialog micRelationDialog = (MicRelationDialog) this.owner;
                int defaultGroup = MicRelationDialog.DEFAULT_GROUP;
                Intrinsics.checkNotNullParameter(micRelationDialog, "this$0");
                MicRelationBinding micRelationBinding = micRelationDialog.binding;
                // Starts as the missing-time message, used when group and relation are filled but
                // time is empty; the group and relation checks overwrite it when those fields are
                // empty, so the first empty field in the order group, relation, time decides the
                // toast.
                String str2 = "请选择时间";
                if (micRelationBinding != null) {
                    CharSequence text2 = micRelationBinding.tvMicGroup.getText();
                    if (!(text2 == null || text2.length() == 0)) {
                        MicRelationBinding micRelationBinding2 = micRelationDialog.binding;
                        if (micRelationBinding2 != null) {
                            CharSequence text3 = micRelationBinding2.tvRelation.getText();
                            if (!(text3 == null || text3.length() == 0)) {
                                MicRelationBinding micRelationBinding3 = micRelationDialog.binding;
                                if (micRelationBinding3 != null) {
                                    CharSequence text4 = micRelationBinding3.tvTime.getText();
                                    if (!(text4 == null || text4.length() == 0)) {
                                        // With all three texts filled, MicRelationSetSeatCoroutine
                                        // runs in the dialog's lifecycle scope, so it is cancelled
                                        // when that lifecycle is destroyed, and no toast is shown.
                                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(micRelationDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new MicRelationSetSeatCoroutine(micRelationDialog).run(continuation));
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                str2 = "请选择关系";
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        str2 = "请选择麦组";
                    }
                    ToastUtil.show(str2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                FilteredMessageFragment filteredMessageFragment = (FilteredMessageFragment) this.owner;
                int topPosition = FilteredMessageFragment.TOP_POSITION;
                Intrinsics.checkNotNullParameter(filteredMessageFragment, "this$0");
                androidx.viewbinding.ViewBinding viewBinding = filteredMessageFragment.binding;
                // binding must be non-null here or checkNotNull throws; it is cast to
                // MessagePageBinding to reach its recyclerView.
                Intrinsics.checkNotNull(viewBinding);
                ((MessagePageBinding) viewBinding).recyclerView.smoothScrollToPosition(0);
                return;
            case 3:
                ListDrawerPopupView listDrawerPopupView = (ListDrawerPopupView) this.owner;
                int stable = ListDrawerPopupView.STABLE;
                Intrinsics.checkNotNullParameter(listDrawerPopupView, "this$0");
                ListDrawerPopupView.OnActionListener listener = listDrawerPopupView.listener;
                // Without a listener the click does nothing.
                if (listener != null) {
                    listener.onAction();
                    return;
                }
                return;
            default:
                WalletActivityV2 walletActivityV2 = (WalletActivityV2) this.owner;
                Intrinsics.checkNotNullParameter(walletActivityV2, "this$0");
                // paymentType 0 sends a recharge request directly; any other value picks H5 or
                // WeChat payment from the global third-party config.
                if (walletActivityV2.paymentType == 0) {
                    // Each payment path shows the loading view before requesting and needs
                    // selectedCharge set, since checkNotNull throws on null.
                    LoadingViewKt.toggleVisibility(walletActivityV2.getLoadingView(), true);
                    WalletViewModel viewModel = walletActivityV2.getViewModel();
                    ChargeList.Charge charge = walletActivityV2.selectedCharge;
                    Intrinsics.checkNotNull(charge);
                    viewModel.requestRecharge(charge.getId(), null, new RechargeCallback(walletActivityV2));
                    return;
                }
                ThirdPartyConfig thirdPartyConfig = AppConfigHolder.thirdPartyConfig;
                // The config must have been assigned before a non-zero payment type is used, or
                // the uninitialized-property exception is thrown.
                if (thirdPartyConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                    throw null;
                } else if (thirdPartyConfig.isH5Pay()) {
                    LoadingViewKt.toggleVisibility(walletActivityV2.getLoadingView(), true);
                    WalletViewModel viewModel2 = walletActivityV2.getViewModel();
                    ChargeList.Charge charge2 = walletActivityV2.selectedCharge;
                    Intrinsics.checkNotNull(charge2);
                    // The H5 path runs MineDialogRepository through ViewModelLaunch on the wallet
                    // view model, with the charge id and an H5PayCallback bound to the activity.
                    ViewModelLaunch.launch(viewModel2, new MineDialogRepository(viewModel2, charge2.getId(), 3, new H5PayCallback(walletActivityV2), null));
                    return;
                } else {
                    LoadingViewKt.toggleVisibility(walletActivityV2.getLoadingView(), true);
                    WalletViewModel viewModel3 = walletActivityV2.getViewModel();
                    ChargeList.Charge charge3 = walletActivityV2.selectedCharge;
                    Intrinsics.checkNotNull(charge3);
                    // Otherwise requestWeChatPay gets the charge id and a callback bound to the
                    // activity.
                    viewModel3.requestWeChatPay(charge3.getId(), null, new WeChatPayCallback(walletActivityV2));
                    return;
                }
        }
    }
}
