/*
 * Runs the wallet recharge screen: it inflates the layout into a binding, wires the toolbar and
 * debounced click handlers for the bill, privacy, protocol, payment-method and recharge views, and
 * then asks the view model for the balance and the list of charge packages. The two requests
 * report back through callbacks that write to the shared WalletInfo singleton, rebuild the package
 * grid or show a toast. selectedCharge, paymentType and privacyChecked are public, and the
 * listener classes constructed here receive this activity. Any method that reads getMBinding needs
 * the binding to be inflated first.
 */
package com.star.cosmo.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Balance;
import com.star.cosmo.wallet.bean.ChargeList;

import cn.renbetia.melody.R;

import kotlin.jvm.internal.Reflection;


import binding.WalletActivityWalletV2Binding;
import com.star.cosmo.wallet.databinding.WalletLayoutWalletPanelBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import e5.DensityUtils;
import com.blankj.utilcode.util.ClickUtils;

import account.WalletInfo;

import app.dialog2.ConfirmDialog;

import listeners.IndexedClickListener;

import app.ui2.ViewExtensionsKt;

import wallet.BillClickListener;
import app.wallet.ChargeListCoroutineKt;
import app.wallet.RechargeScreen;
import wallet.RechargeProtocolClickListener;
import wallet.AlipayClickListener;
import wallet.OffersPrivacyClickListener;
import wallet.WalletV2BaseActivity;
import wallet.OffersRechargeClickListener;
import wallet.WechatClickListener;

import adapter.ChargeAdapter;

import listener.ChargeItemClickListener;

import toast.ToastUtil;

/**
 * The ARouter path lets other modules open this screen by its string route instead of by class.
 */
@Route(path = "/module_wallet/WalletActivityV2")
public final class WalletActivityV2 extends WalletV2BaseActivity implements RechargeScreen {
    public static final int STATIC_MARKER;
    public ConfirmDialog confirmDialog;
    /**
     * Creates the WalletViewModel lazily from this activity's store, factory and creation extras.
     * The first getValue builds it, and later calls return the same instance.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new CreationExtrasGetter(this));
    /**
     * Cleared on each loadChargeList call so that a package chosen from an earlier list is not
     * kept after a reload.
     */
    public ChargeList.Charge selectedCharge;
    /**
     * 0 means the Alipay container is highlighted and any other value means WeChat. initView
     * starts it at 1.
     */
    public int paymentType;
    /**
     * Starts false by Java default and is not changed anywhere in this class.
     */
    public boolean privacyChecked;
    private static final int INITIAL_PAGE = 1;

    static {
        STATIC_MARKER = 0;
    }

    public final WalletViewModel getViewModel() {
        return (WalletViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The callback ignores responses whose code is not 200 or whose data is null, so the label
     * keeps whatever initData showed. Otherwise it stores the spendable amount in WalletInfo and
     * then displays the value read back through getDiamond.
     */
    public final void loadBalance() {
        WalletViewModel viewModel = getViewModel();
        LiveRequestCallback<Balance> callback = new LiveRequestCallback<Balance>(this) {
            @Override
            public final void onSuccessful(BaseResponse<Balance> response) {
                if (response.getCode() != 200) {
                    return;
                }
                if (response.getData() == null) {
                    return;
                }
                WalletInfo walletInfo = WalletInfo.instance;
                Balance data = response.getData();
                int diamond = data.getDiamond();
                Balance data2 = response.getData();
                // Frozen diamonds are not spendable: for example, diamond 500 with freezeDiamond
                // 120 stores and shows 380.
                int balance = diamond - data2.getFreezeDiamond();
                walletInfo.diamondDelegate.setValue(walletInfo, WalletInfo.delegatedProperties[0], Integer.valueOf(balance));
                ((WalletActivityWalletV2Binding) WalletActivityV2.this.getMBinding()).balance
                        .setText(String.valueOf(walletInfo.getDiamond()));
            }
        };
        viewModel.queryBalance(callback);
    }

    /**
     * pageNum is only passed through to chargeList inside a coroutine launched on the view model.
     * Each successful response replaces the grid's layout manager and adapter with new ones
     * instead of appending to them.
     */
    public final void loadChargeList(int pageNum) {
        selectedCharge = null;
        WalletViewModel viewModel = getViewModel();
        LiveRequestCallback<ChargeList> callback = new LiveRequestCallback<ChargeList>(this) {
            @Override
            public final void onSuccessful(BaseResponse<ChargeList> response) {
                if (response.getCode() == 200) {
                    WalletActivityV2 activity = WalletActivityV2.this;
                    ((WalletActivityWalletV2Binding) activity.getMBinding()).rvList.setLayoutManager(new GridLayoutManager(activity, 3));
                    RecyclerView recyclerView = ((WalletActivityWalletV2Binding) activity.getMBinding()).rvList;
                    BaseQuickAdapter<ChargeList.Charge, BaseViewHolder> adapter = new ChargeAdapter();
                    ChargeList data = response.getData();
                    // When the response carries no data, null is handed to the adapter rather than
                    // an empty list.
                    adapter.setList(data != null ? data.getList() : null);
                    // The listener gets both this activity and the adapter, so it can read the
                    // tapped item from the adapter's list.
                    adapter.setOnItemClickListener(new ChargeItemClickListener(activity, adapter));
                    recyclerView.setAdapter(adapter);
                    return;
                }
                // Any code other than 200 leaves the previous grid in place and only shows the
                // server message.
                ToastUtil.show(response.getMsg());
            }
        };
        app.viewmodel.ViewModelLaunch.launch(viewModel, (scope, continuation) -> ChargeListCoroutineKt.chargeList(viewModel, pageNum, callback, continuation));
    }

    /**
     * Exactly one container gets the highlight image and the other gets the plain rounded shape.
     * Type 0 highlights Alipay, while 1 or any other value highlights WeChat.
     */
    public final void updatePaymentSelection(int type) {
        paymentType = type;
        if (type == 0) {
            ((WalletActivityWalletV2Binding) getMBinding()).alipayContainer.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            ((WalletActivityWalletV2Binding) getMBinding()).wechatContainer.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg);
        } else {
            ((WalletActivityWalletV2Binding) getMBinding()).wechatContainer.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            ((WalletActivityWalletV2Binding) getMBinding()).alipayContainer.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg);
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        // Inflated with no parent and not attached. The root is later cast to LinearLayoutCompat,
        // so the layout's root must be of that type.
        View view = getLayoutInflater().inflate(R.layout.wallet_activity_wallet_v2, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.alipayContainer;
        LinearLayoutCompat alipayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.alipayContainer);
        if (alipayContainer != null) {
            id = R.id.balance;
            AppCompatTextView balance = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.balance);
            if (balance != null) {
                id = R.id.balanceLabel;
                // balanceLabel, balanceTitleLabel and privacyTextView are only checked for
                // presence and are not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.balanceLabel) != null) {
                    id = R.id.balanceTitleLabel;
                    if (ViewBindings.findChildViewById(view, R.id.balanceTitleLabel) != null) {
                        id = R.id.billTv;
                        TextView billTv = (TextView) ViewBindings.findChildViewById(view, R.id.billTv);
                        if (billTv != null) {
                            id = R.id.privacyContainer;
                            LinearLayoutCompat privacyContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.privacyContainer);
                            if (privacyContainer != null) {
                                id = R.id.privacySelectorImageView;
                                ImageView privacySelectorImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.privacySelectorImageView);
                                if (privacySelectorImageView != null) {
                                    id = R.id.privacyTextView;
                                    if (ViewBindings.findChildViewById(view, R.id.privacyTextView) != null) {
                                        id = R.id.rechargeProtocal;
                                        TextView rechargeProtocal = (TextView) ViewBindings.findChildViewById(view, R.id.rechargeProtocal);
                                        if (rechargeProtocal != null) {
                                            id = R.id.rightNowRecharge;
                                            AppCompatButton rightNowRecharge = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.rightNowRecharge);
                                            if (rightNowRecharge != null) {
                                                id = R.id.rv_list;
                                                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
                                                if (rvList != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.walletPanel;
                                                        View walletPanel = ViewBindings.findChildViewById(view, R.id.walletPanel);
                                                        if (walletPanel != null) {
                                                            // The included panel must bind without error, but
                                                            // its binding is discarded and not exposed through
                                                            // this screen's binding.
                                                            WalletLayoutWalletPanelBinding.bind(walletPanel);
                                                            id = R.id.wechatContainer;
                                                            LinearLayoutCompat wechatContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.wechatContainer);
                                                            if (wechatContainer != null) {
                                                                return new WalletActivityWalletV2Binding((LinearLayoutCompat) view,
                                                                        alipayContainer,
                                                                        balance,
                                                                        billTv,
                                                                        privacyContainer,
                                                                        privacySelectorImageView,
                                                                        rechargeProtocal,
                                                                        rightNowRecharge,
                                                                        rvList,
                                                                        toolbar,
                                                                        wechatContainer);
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
        // id holds the last ID that was tried, so if rv_list is absent the message names that
        // resource. getResourceName throws Resources.NotFoundException if the ID has no name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The toolbar comes from getMBinding, while the other views come from the viewBinding
     * parameter.
     */
    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        WalletActivityWalletV2Binding binding = (WalletActivityWalletV2Binding) viewBinding;

        Toolbar toolbar = ((WalletActivityWalletV2Binding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so each flag is set only when an action bar exists.
        if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) supportActionBar2.setDisplayShowHomeEnabled(true);
        // Navigation taps are handled by IndexedClickListener with index 3.
        toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 3));

        ViewExtensionsKt.setDebouncedClickListener(binding.billTv, new BillClickListener(this));

        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Passing false requests light status-bar icons, and nothing is applied until init runs.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();

        ViewExtensionsKt.setDebouncedClickListener(binding.privacyContainer, new OffersPrivacyClickListener(this));

        ViewExtensionsKt.setDebouncedClickListener(binding.rechargeProtocal, new RechargeProtocolClickListener(this));

        ViewExtensionsKt.setDebouncedClickListener(binding.alipayContainer, new AlipayClickListener(this));

        ViewExtensionsKt.setDebouncedClickListener(binding.wechatContainer, new WechatClickListener(this));

        // WeChat is the default payment method, and its container is forced visible whatever the
        // layout declares.
        updatePaymentSelection(1);
        binding.wechatContainer.setVisibility(View.VISIBLE);

        ViewExtensionsKt.setDebouncedClickListener(binding.rightNowRecharge, new OffersRechargeClickListener(this));

        // Both views get a touch area enlarged by 100dp, converted to pixels for the current
        // screen density.
        ClickUtils.expandClickArea(binding.billTv, DensityUtils.dp2px(100.0F));
        ClickUtils.expandClickArea(binding.privacySelectorImageView, DensityUtils.dp2px(100.0F));
    }

    /**
     * Shows the cached diamond count only when it is positive. A zero or negative value leaves the
     * layout's default text until loadBalance answers.
     */
    @Override
    public final void initData() {
        WalletInfo walletInfo = WalletInfo.instance;
        if (walletInfo.getDiamond() > 0) {
            ((WalletActivityWalletV2Binding) getMBinding()).balance
                    .setText(String.valueOf(walletInfo.getDiamond()));
        }
    }

    /**
     * Left empty because every click handler is attached in initView.
     */
    @Override
    public final void initEvents() {
    }

    /**
     * Both requests are started one after the other and their responses can arrive in either
     * order. The list request also clears selectedCharge.
     */
    @Override
    public final void loadData() {
        loadBalance();
        loadChargeList(INITIAL_PAGE);
    }
}
