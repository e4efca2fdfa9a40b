/*
 * Drives a recharge screen that shows a diamond balance, six preset amount tabs plus a typed
 * amount, a choice between two payment containers, a privacy toggle and a recharge button. The
 * view model is resolved lazily through the three getter functions, and tab views are collected
 * lazily from the binding. The balance is shown first from the shared WalletInfo cache in initData
 * and then refreshed from the server in onLoadData, which writes the new total back into that
 * cache. Clicks are handed to separate listener objects that receive this activity. Those
 * listeners work with the selection state kept here.
 */
package com.star.cosmo.wallet.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Balance;

import account.WalletInfo;
import click.DebouncedClickListener;
import cn.renbetia.melody.R;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import com.star.cosmo.wallet.databinding.WalletActivityWalletBinding;
import com.star.cosmo.wallet.databinding.WalletLayoutWalletPanelBinding;
import app.dialog2.ConfirmDialog;
import app.ui2.ViewExtensionsKt;
import listeners.IndexedClickListener;
import app.wallet.RechargeScreen;

import com.blankj.utilcode.util.ClickUtils;
import e5.DensityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import wallet.AlipayClickListener;
import wallet.BillClickListener;
import wallet.KeyboardListener;
import wallet.MoneyTextWatcher;
import wallet.PrivacyClickListener;
import wallet.RechargeClickListener;
import wallet.RechargeProtocolClickListener;
import wallet.TabClickListener;
import wallet.WechatClickListener;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.List;

@Route(path = "/module_wallet/WalletActivity")
public final class WalletActivity extends Hilt_WalletActivity implements RechargeScreen {

    /**
     * Resolves WalletViewModel from this activity's ViewModelStore on the first getValue call,
     * using the default factory and creation extras, so the same instance is returned on later
     * reads.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Holds six (container, amount text) pairs, built on first read. Because it reads views
     * through the binding, its first read must come after the binding exists.
     */
    public final Lazy tabPairsLazy;

    public final List<Pair<FrameLayout, TextView>> getTabPairs() {
        return (List) this.tabPairsLazy.getValue();
    }
    public static final int defaultIndex;
    /**
     * Index into getTabPairs when zero or more. A negative value makes getSelectedAmount read the
     * typed amount from gbInputTv instead.
     */
    public int selectedTab;
    public ConfirmDialog bindingHelper;
    public boolean privacyAgreed;
    /**
     * 0 means the alipay container is highlighted; any other value means the wechat container is.
     * It is written only through updatePaymentSelection in the code shown here.
     */
    public int paymentMethod;

    static {
        defaultIndex = 0;
    }

    /**
     * Asks the view model for the balance. The callback, bound to this activity, updates both the
     * shared WalletInfo cache and the balance text.
     */
    public final void loadBalance() {
        WalletViewModel walletViewModel = (WalletViewModel) this.viewModelLazy.getValue();
        LiveRequestCallback<Balance> liveRequestCallback = new LiveRequestCallback<Balance>(this) {
            @Override
            public final void onSuccessful(BaseResponse<Balance> response) {
                // Any code other than 200, or a null payload, leaves both the cache and the
                // displayed balance unchanged.
                if (response.getCode() == 200 && response.getData() != null) {
                    WalletInfo walletInfo = WalletInfo.instance;
                    // Stored balance is the bought diamonds plus the gained ones
                    walletInfo.diamondDelegate.setValue(walletInfo, WalletInfo.delegatedProperties[0], (Integer) (((Balance) response.getData()).getDiamond() + ((Balance) response.getData()).getDiamondGain()));
                    // The text is read back from the cache, so the screen shows exactly what was
                    // stored. For example, diamond 120 and gain 30 store 150 and display "150".
                    WalletActivity.bindingOf(WalletActivity.this).balance.setText(String.valueOf(walletInfo.getDiamond()));
                }

            }
        };
        walletViewModel.queryBalance(liveRequestCallback);
    }

    @Override
    public final void onLoadData() {
        this.loadBalance();
    }

    /**
     * Trims and parses the selected tab's text, or gbInputTv's text when selectedTab is negative.
     * For example, selectedTab 2 with " 60 " returns 60. Empty or non-numeric text makes parseInt
     * throw NumberFormatException, and an index above 5 throws IndexOutOfBoundsException.
     */
    public final int getSelectedAmount() {
        return Integer.parseInt(StringsKt.trim((CharSequence) (this.selectedTab >= 0 ? (TextView) this.getTabPairs().get(this.selectedTab).getSecond() : ((WalletActivityWalletBinding) this.getBinding()).gbInputTv).getText().toString()).toString());
    }

    /**
     * Both lazies are only set up here; nothing is resolved yet, because the binding does not
     * exist at construction time.
     */
    public WalletActivity() {
        ViewModelFactoryGetter factoryProducer = new ViewModelFactoryGetter(this);
        // ViewModelLazy takes the model class plus producers for the store, the factory and the
        // extras, and calls them only when the model is first needed.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ViewModelStoreGetter(this), factoryProducer, new CreationExtrasGetter(this));
        this.tabPairsLazy = LazyKt.lazy(new Function0<List<Pair<FrameLayout, TextView>>>() {
            @Override
            public final List<Pair<FrameLayout, TextView>> invoke() {
                WalletActivity activity = WalletActivity.this;
                // List order fixes the tab index: item0 with gb0Tv is index 0, through item5 with
                // gb5Tv at index 5, which is what selectedTab and initData's get(0) rely on.
                return CollectionsKt.listOf(new Pair[]{new Pair<>(WalletActivity.bindingOf(activity).walletPanel.item0, WalletActivity.bindingOf(activity).walletPanel.gb0Tv), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.item1, WalletActivity.bindingOf(activity).walletPanel.gb1Tv), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.item2, WalletActivity.bindingOf(activity).walletPanel.gb2Tv), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.item3, WalletActivity.bindingOf(activity).walletPanel.gb3Tv), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.item4, WalletActivity.bindingOf(activity).walletPanel.gb4Tv), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.item5, WalletActivity.bindingOf(activity).walletPanel.gb5Tv)});
            }
        });
    }

    /**
     * Highlights one payment container and resets the other. For example, method 0 gives alipay
     * the button image and wechat the plain rounded shape, while 1 (or any non-zero value) does
     * the reverse.
     */
    public final void updatePaymentSelection(int method) {
        View other;
        this.paymentMethod = method;
        if (method == 0) {
            ((WalletActivityWalletBinding) this.getBinding()).alipayContainer.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            other = ((WalletActivityWalletBinding) this.getBinding()).wechatContainer;
        } else {
            ((WalletActivityWalletBinding) this.getBinding()).wechatContainer.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            other = ((WalletActivityWalletBinding) this.getBinding()).alipayContainer;
        }

        // Resetting the other container keeps exactly one of the two looking selected.
        other.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and not attached, so the returned root becomes the activity's
        // content as it stands.
        View view = getLayoutInflater().inflate(R.layout.wallet_activity_wallet, null, false);
        // Each required view is looked up in turn; id holds the one that was last tried
        int id = R.id.alipayContainer;
        LinearLayoutCompat alipayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.alipayContainer);
        if (alipayContainer != null) {
            id = R.id.balance;
            AppCompatTextView balance = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.balance);
            if (balance != null) {
                id = R.id.balanceLabel;
                // Some views are checked only for presence and are not kept in a local.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.balanceLabel) != null) {
                    id = R.id.balanceTitleLabel;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.balanceTitleLabel) != null) {
                        id = R.id.billTv;
                        TextView billTv = (TextView) ViewBindings.findChildViewById(view, R.id.billTv);
                        if (billTv != null) {
                            id = R.id.gbInputTv;
                            TextView gbInputTv = (TextView) ViewBindings.findChildViewById(view, R.id.gbInputTv);
                            if (gbInputTv != null) {
                                id = R.id.gbInputTv0;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.gbInputTv0) != null) {
                                    id = R.id.moneyInput;
                                    AppCompatEditText moneyInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.moneyInput);
                                    if (moneyInput != null) {
                                        id = R.id.privacyContainer;
                                        LinearLayoutCompat privacyContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.privacyContainer);
                                        if (privacyContainer != null) {
                                            id = R.id.privacySelectorImageView;
                                            ImageView privacySelectorImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.privacySelectorImageView);
                                            if (privacySelectorImageView != null) {
                                                id = R.id.privacyTextView;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.privacyTextView)
                                                        != null) {
                                                    id = R.id.rechargeProtocal;
                                                    TextView rechargeProtocal = (TextView) ViewBindings.findChildViewById(view, R.id.rechargeProtocal);
                                                    if (rechargeProtocal != null) {
                                                        id = R.id.rightNowRecharge;
                                                        AppCompatButton rightNowRecharge = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.rightNowRecharge);
                                                        if (rightNowRecharge != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                id = R.id.walletPanel;
                                                                View walletPanelView = ViewBindings.findChildViewById(view, R.id.walletPanel);
                                                                if (walletPanelView != null) {
                                                                    // The included panel gets its own nested binding,
                                                                    // which exposes item0 to item5 and gb0Tv to gb5Tv
                                                                    // for the tab list.
                                                                    WalletLayoutWalletPanelBinding walletPanel = WalletLayoutWalletPanelBinding.bind(walletPanelView);
                                                                    id = R.id.wechatContainer;
                                                                    LinearLayoutCompat wechatContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.wechatContainer);
                                                                    if (wechatContainer != null) {
                                                                        // Only after every lookup succeeds is the real
                                                                        // binding built. The checks above only decide which
                                                                        // ID the error reports.
                                                                        return WalletActivityWalletBinding.bind(view);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because lookups stop at the first null, id names the first missing view. For example, if
        // billTv is absent, the message ends with its full "package:id/billTv" resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(ViewBinding binding) {
        WalletActivityWalletBinding walletBinding = (WalletActivityWalletBinding) binding;
        Toolbar toolbar = ((WalletActivityWalletBinding) this.getBinding()).toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so each flag is set behind its own check.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 3));
        TextView billTv = ((WalletActivityWalletBinding) this.getBinding()).billTv;
        ViewExtensionsKt.setDebouncedClickListener(billTv, new BillClickListener(this));
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Passing false asks for light status-bar icons; init applies the settings.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        // This loop is the first read of tabPairsLazy, which happens safely after the binding
        // exists. Each tab gets its own TabClickListener wrapped in a DebouncedClickListener with
        // argument 500.
        for (Pair<FrameLayout, TextView> pair : this.getTabPairs()) {
            View container = pair.getFirst();
            TabClickListener tabClickListener = new TabClickListener(this);
            container.setOnClickListener(new DebouncedClickListener(500, tabClickListener));
        }
        // Keyboard show and hide events for this activity go to KeyboardListener.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardListener(this));
        LinearLayoutCompat privacyContainer = ((WalletActivityWalletBinding) this.getBinding()).privacyContainer;
        ViewExtensionsKt.setDebouncedClickListener(privacyContainer, new PrivacyClickListener(this));
        TextView rechargeProtocal = ((WalletActivityWalletBinding) this.getBinding()).rechargeProtocal;
        ViewExtensionsKt.setDebouncedClickListener(rechargeProtocal, new RechargeProtocolClickListener(this));
        ((WalletActivityWalletBinding) this.getBinding()).moneyInput.addTextChangedListener(new MoneyTextWatcher(this));
        LinearLayoutCompat alipayContainer = ((WalletActivityWalletBinding) this.getBinding()).alipayContainer;
        ViewExtensionsKt.setDebouncedClickListener(alipayContainer, new AlipayClickListener(this));
        LinearLayoutCompat wechatContainer = ((WalletActivityWalletBinding) this.getBinding()).wechatContainer;
        ViewExtensionsKt.setDebouncedClickListener(wechatContainer, new WechatClickListener(this));
        // Starts with method 1, so paymentMethod is 1 and wechat is highlighted before any tap.
        updatePaymentSelection(1);
        View wechatView = ((WalletActivityWalletBinding) this.getBinding()).wechatContainer;
        wechatView.setVisibility(View.VISIBLE);
        AppCompatButton rightNowRecharge = ((WalletActivityWalletBinding) this.getBinding()).rightNowRecharge;
        ViewExtensionsKt.setDebouncedClickListener(rightNowRecharge, new RechargeClickListener(this));
        // Both touch targets are enlarged by the value dp2px returns for 100, which makes the
        // small label and selector icon easier to hit.
        ClickUtils.expandClickArea(walletBinding.billTv, DensityUtils.dp2px(100.0F));
        ClickUtils.expandClickArea(walletBinding.privacySelectorImageView, DensityUtils.dp2px(100.0F));
    }

    @Override
    public final void initData() {
        WalletInfo walletInfo = WalletInfo.instance;
        // A cached value of 0 or less is not shown, leaving the layout's default balance text in
        // place until loadBalance succeeds.
        if (walletInfo.getDiamond() > 0) {
            ((WalletActivityWalletBinding) this.getBinding()).balance.setText(String.valueOf(walletInfo.getDiamond()));
        }
        ((FrameLayout) this.getTabPairs().get(0).getFirst()).performClick();
    }

    @Override
    public final void onStartData() {
    }

    /**
     * Static accessor the anonymous callback and the tab list use to reach the typed binding of a
     * given activity.
     */
    public static final WalletActivityWalletBinding bindingOf(WalletActivity activity) {
        return (WalletActivityWalletBinding) activity.getBinding();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A tap outside the input closes the keyboard
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Hiding the keyboard alone would leave the cursor in the field, so focus is cleared
            // as well.
            KeyboardUtils.hideSoftInput(((WalletActivityWalletBinding) this.getBinding()).moneyInput);
            ((WalletActivityWalletBinding) this.getBinding()).moneyInput.clearFocus();
        }
        // The default handling still runs and decides the return value.
        return super.onTouchEvent(event);
    }
}
