package com.star.cosmo.wallet.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ChildViewFinder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.RequestLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Balance;

import account.WalletInfo;
import click.ThrottleClickListener;
import cn.renbetia.melody.R;
import p4.CollectionUtils;
import databinding.WalletActivityBinding;
import databinding.WalletPanelBinding;
import app.dialog2.ConfirmDialog;
import app.ui2.ViewExtensionsKt;
import listeners.IndexedClickListener;

import com.blankj.utilcode.util.ClickUtils;
import e5.DensityUtils;
import utils.KeyboardUtils;

import wallet.AlipayClickListener;
import app.ui3.BaseVmActivity;
import wallet.BillClickListener;
import wallet.KeyboardListener;
import wallet.MoneyTextWatcher;
import wallet.PrivacyClickListener;
import app.wallet.QueryBalanceJob;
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

/**
 * Wallet screen: shows the diamond balance, six preset amounts plus a typed amount, a payment
 * method choice and the privacy and recharge-protocol links.
 */
@Route(path = "/module_wallet/WalletActivity")
public final class WalletActivity extends BaseVmActivity {

    /**
     * The WalletViewModel is created on first getValue and lives in this activity's
     * ViewModelStore, so it outlives configuration changes.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Lazy because the pairs read views from the binding, which does not exist while the
     * constructor runs; the first getTabPairs call must come after the binding is set.
     */
    public final Lazy tabPairsLazy;

    /**
     * List order is the tab index: selectedTab 0 to 5 picks amountOne to amountSix.
     */
    public final List<Pair<FrameLayout, TextView>> getTabPairs() {
        return (List) this.tabPairsLazy.getValue();
    }
    public static final int defaultIndex;
    /**
     * A negative value means no preset is chosen and getSelectedAmount reads gbInputTv instead.
     */
    public int selectedTab;
    public ConfirmDialog bindingHelper;
    public boolean privacyAgreed;
    /**
     * 0 highlights the Alipay container; any other value highlights WeChat.
     */
    public int paymentMethod;

    static {
        defaultIndex = 0;
    }

    /**
     * Only a response with code 200 and non-null data updates the stored and shown balance;
     * anything else leaves both unchanged.
     */
    public final void loadBalance() {
        WalletViewModel walletViewModel = (WalletViewModel) this.viewModelLazy.getValue();
        LiveRequestCallback<Balance> liveRequestCallback = new LiveRequestCallback<Balance>(this) {
            @Override
            public final void onSuccessful(BaseResponse<Balance> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    WalletInfo walletInfo = WalletInfo.instance;
                    // Stored balance is the bought diamonds plus the gained ones
                    walletInfo.diamondDelegate.setValue(walletInfo, WalletInfo.delegatedProperties[0], (Integer) (((Balance) response.getData()).getDiamond() + ((Balance) response.getData()).getDiamondGain()));
                    // Shows the value read back from WalletInfo, so with diamond 120 and
                    // diamondGain 30 the label reads "150".
                    WalletActivity.bindingOf(WalletActivity.this).balance.setText(String.valueOf(walletInfo.getDiamond()));
                }

            }
        };
        RequestLauncher.launch(walletViewModel, new QueryBalanceJob(walletViewModel, liveRequestCallback, null));
    }

    @Override
    public final void onLoadData() {
        this.loadBalance();
    }

    /**
     * Trims the chosen text before parsing, so " 60 " gives 60; empty, non-digit or
     * over-Integer.MAX_VALUE text makes parseInt throw NumberFormatException.
     */
    public final int getSelectedAmount() {
        return Integer.parseInt(StringsKt.trim((CharSequence) (this.selectedTab >= 0 ? (TextView) this.getTabPairs().get(this.selectedTab).getSecond() : ((WalletActivityBinding) this.getBinding()).gbInputTv).getText().toString()).toString());
    }

    public WalletActivity() {
        ViewModelFactoryGetter factoryProducer = new ViewModelFactoryGetter(this);
        // The three getters are evaluated only when the ViewModel is first requested, not here.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ViewModelStoreGetter(this), factoryProducer, new CreationExtrasGetter(this));
        this.tabPairsLazy = CollectionUtils.lazy(new Function0<List<Pair<FrameLayout, TextView>>>() {
            @Override
            public final List<Pair<FrameLayout, TextView>> invoke() {
                WalletActivity activity = WalletActivity.this;
                return CollectionUtils.listOf(new Pair[]{new Pair<>(WalletActivity.bindingOf(activity).walletPanel.amountOneContainer, WalletActivity.bindingOf(activity).walletPanel.amountOneText), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.amountTwoContainer, WalletActivity.bindingOf(activity).walletPanel.amountTwoText), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.amountThreeContainer, WalletActivity.bindingOf(activity).walletPanel.amountThreeText), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.amountFourContainer, WalletActivity.bindingOf(activity).walletPanel.amountFourText), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.amountFiveContainer, WalletActivity.bindingOf(activity).walletPanel.amountFiveText), new Pair<>(WalletActivity.bindingOf(activity).walletPanel.amountSixContainer, WalletActivity.bindingOf(activity).walletPanel.amountSixText)});
            }
        });
    }

    /**
     * Exactly one container ends up highlighted; the other is reset to the plain rounded
     * background.
     */
    public final void updatePaymentSelection(int method) {
        View other;
        this.paymentMethod = method;
        if (method == 0) {
            ((WalletActivityBinding) this.getBinding()).alipayContainer.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            other = ((WalletActivityBinding) this.getBinding()).wechatContainer;
        } else {
            ((WalletActivityBinding) this.getBinding()).wechatContainer.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            other = ((WalletActivityBinding) this.getBinding()).alipayContainer;
        }

        other.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with a null parent and not attached; the root must be a LinearLayoutCompat
        // because it is cast to one.
        View view = getLayoutInflater().inflate(R.layout.wallet_activity_wallet, null, false);
        // Each required view is looked up in turn; id holds the one that was last tried
        int id = R.id.alipayContainer;
        LinearLayoutCompat alipayContainer = (LinearLayoutCompat) ChildViewFinder.find(R.id.alipayContainer, view);
        if (alipayContainer != null) {
            id = R.id.balance;
            AppCompatTextView balance = (AppCompatTextView) ChildViewFinder.find(R.id.balance, view);
            if (balance != null) {
                id = R.id.balanceLabel;
                // balanceLabel, balanceTitleLabel, gbInputTv0 and privacyTextView are only checked
                // for presence and are not kept in the binding.
                if ((AppCompatTextView) ChildViewFinder.find(R.id.balanceLabel, view) != null) {
                    id = R.id.balanceTitleLabel;
                    if ((AppCompatTextView) ChildViewFinder.find(R.id.balanceTitleLabel, view) != null) {
                        id = R.id.billTv;
                        TextView billTv = (TextView) ChildViewFinder.find(R.id.billTv, view);
                        if (billTv != null) {
                            id = R.id.gbInputTv;
                            TextView gbInputTv = (TextView) ChildViewFinder.find(R.id.gbInputTv, view);
                            if (gbInputTv != null) {
                                id = R.id.gbInputTv0;
                                if ((TextView) ChildViewFinder.find(R.id.gbInputTv0, view) != null) {
                                    id = R.id.moneyInput;
                                    AppCompatEditText moneyInput = (AppCompatEditText) ChildViewFinder.find(R.id.moneyInput,
                                            view);
                                    if (moneyInput != null) {
                                        id = R.id.privacyContainer;
                                        LinearLayoutCompat privacyContainer = (LinearLayoutCompat) ChildViewFinder.find(R.id.privacyContainer,
                                                view);
                                        if (privacyContainer != null) {
                                            id = R.id.privacySelectorImageView;
                                            ImageView privacySelectorImageView = (ImageView) ChildViewFinder.find(R.id.privacySelectorImageView,
                                                    view);
                                            if (privacySelectorImageView != null) {
                                                id = R.id.privacyTextView;
                                                if ((TextView) ChildViewFinder.find(R.id.privacyTextView, view)
                                                        != null) {
                                                    id = R.id.rechargeProtocal;
                                                    TextView rechargeProtocal = (TextView) ChildViewFinder.find(R.id.rechargeProtocal,
                                                            view);
                                                    if (rechargeProtocal != null) {
                                                        id = R.id.rightNowRecharge;
                                                        AppCompatButton rightNowRecharge = (AppCompatButton) ChildViewFinder.find(R.id.rightNowRecharge,
                                                                view);
                                                        if (rightNowRecharge != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ChildViewFinder.find(R.id.toolbar,
                                                                    view);
                                                            if (toolbar != null) {
                                                                id = R.id.walletPanel;
                                                                View walletPanelView = ChildViewFinder.find(R.id.walletPanel,
                                                                        view);
                                                                if (walletPanelView != null) {
                                                                    // The panel is bound as a nested binding so its
                                                                    // amount views can be reached through walletPanel.
                                                                    WalletPanelBinding walletPanel = WalletPanelBinding.bind(walletPanelView);
                                                                    id = R.id.wechatContainer;
                                                                    LinearLayoutCompat wechatContainer = (LinearLayoutCompat) ChildViewFinder.find(R.id.wechatContainer,
                                                                            view);
                                                                    if (wechatContainer != null) {
                                                                        return new WalletActivityBinding((LinearLayoutCompat) view,
                                                                                alipayContainer, balance, billTv, gbInputTv, moneyInput,
                                                                                privacyContainer, privacySelectorImageView, rechargeProtocal, rightNowRecharge, toolbar,
                                                                                walletPanel, wechatContainer);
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
        // Reached only when a lookup returned null; id then names the first missing view, and that
        // name goes into the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(ViewBinding binding) {
        WalletActivityBinding walletBinding = (WalletActivityBinding) binding;
        Toolbar toolbar = ((WalletActivityBinding) this.getBinding()).toolbar;
        // Must come before getSupportActionBar, which otherwise has no toolbar-backed action bar
        // to return.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 3));
        TextView billTv = ((WalletActivityBinding) this.getBinding()).billTv;
        ViewExtensionsKt.onClick(billTv, new BillClickListener(this));
        // statusBarDarkFont(false) keeps light status bar icons; nothing is applied until init
        // runs.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        for (Pair<FrameLayout, TextView> pair : this.getTabPairs()) {
            View container = pair.getFirst();
            TabClickListener tabClickListener = new TabClickListener(this);
            // Each tab ignores repeat taps within 500 ms.
            container.setOnClickListener(new ThrottleClickListener(500, tabClickListener));
        }
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardListener(this));
        LinearLayoutCompat privacyContainer = ((WalletActivityBinding) this.getBinding()).privacyContainer;
        ViewExtensionsKt.onClick(privacyContainer, new PrivacyClickListener(this));
        TextView rechargeProtocal = ((WalletActivityBinding) this.getBinding()).rechargeProtocal;
        ViewExtensionsKt.onClick(rechargeProtocal, new RechargeProtocolClickListener(this));
        ((WalletActivityBinding) this.getBinding()).moneyInput.addTextChangedListener(new MoneyTextWatcher(this));
        LinearLayoutCompat alipayContainer = ((WalletActivityBinding) this.getBinding()).alipayContainer;
        ViewExtensionsKt.onClick(alipayContainer, new AlipayClickListener(this));
        LinearLayoutCompat wechatContainer = ((WalletActivityBinding) this.getBinding()).wechatContainer;
        ViewExtensionsKt.onClick(wechatContainer, new WechatClickListener(this));
        // WeChat is the default payment method on opening.
        updatePaymentSelection(1);
        View wechatView = ((WalletActivityBinding) this.getBinding()).wechatContainer;
        wechatView.setVisibility(View.VISIBLE);
        AppCompatButton rightNowRecharge = ((WalletActivityBinding) this.getBinding()).rightNowRecharge;
        ViewExtensionsKt.onClick(rightNowRecharge, new RechargeClickListener(this));
        // The 100 dp expansion makes the small bill link and privacy selector easier to hit.
        ClickUtils.expandClickArea(walletBinding.billTv, DensityUtils.dp2px(100.0F));
        ClickUtils.expandClickArea(walletBinding.privacySelectorImageView, DensityUtils.dp2px(100.0F));
    }

    @Override
    public final void initData() {
        WalletInfo walletInfo = WalletInfo.instance;
        if (walletInfo.getDiamond() > 0) {
            ((WalletActivityBinding) this.getBinding()).balance.setText(String.valueOf(walletInfo.getDiamond()));
        }
        ((FrameLayout) this.getTabPairs().get(0).getFirst()).performClick();
    }

    @Override
    public final void onStartData() {
    }

    /**
     * Static accessor so the inner classes here can reach the typed binding.
     */
    public static final WalletActivityBinding bindingOf(WalletActivity activity) {
        return (WalletActivityBinding) activity.getBinding();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A tap outside the input closes the keyboard
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(((WalletActivityBinding) this.getBinding()).moneyInput);
            ((WalletActivityBinding) this.getBinding()).moneyInput.clearFocus();
        }
        return super.onTouchEvent(event);
    }
}
