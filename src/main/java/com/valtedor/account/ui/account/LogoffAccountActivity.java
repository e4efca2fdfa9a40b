/*
 * Account deletion screen. createVB checks every required view before binding the layout,
 * including two views inside the included privacy row. initView styles the system bars and
 * toolbar, builds the privacy text with spans over fixed character ranges, and wires the selector
 * image and the apply button. Tapping the selector runs toggleAgreement, which flips agreed and
 * enables the apply button only while agreed is true; the apply button's click goes to
 * LogoffDialogLambda. The SmsViewModel is built lazily from this activity's store, default factory
 * and creation extras.
 */
package com.valtedor.account.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;

import app.ui.GrayLogoffSpan;
import app.ui.HiltLogoffAccountActivity;
import app.ui.LogoffDialogLambda;
import app.ui.LogoffWebLinkSpan;
import app.ui.RedLogoffWebLinkSpan;
import app.ui.RedSettingsWebLinkSpan;
import app.ui2.ViewExtensionsKt;

import cn.renbetia.melody.R;

import com.star.cosmo.base.BaseApplication;

import com.valtedor.account.databinding.ActivityLogOffBinding;
import com.valtedor.account.databinding.ItemPrivacyLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import e5.DensityUtils;
import com.blankj.utilcode.util.ClickUtils;

/**
 * <p> 注销帐号 </p>
 */
@Route(path = "/module_account/LogoffAccountActivity")
public final class LogoffAccountActivity extends HiltLogoffAccountActivity {
    public static final int DEFAULT_FLAG = 0;


    /**
     * Starts false; only toggleAgreement changes it.
     */
    public boolean agreed;

    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    @Override
    public final androidx.viewbinding.ViewBinding createVB() {
        View view = getLayoutInflater().inflate(R.layout.activity_log_off, null, false);
        // 记录当前查找的控件 ID，缺失时用于报错
        int missingId = R.id.apply;
        TextView apply = (TextView) ViewBindings.findChildViewById(view, R.id.apply);
        // The labeled block lets a missing toolbar break out to the final throw, which reads
        // missingId. A missing view inside privacyContainer throws earlier instead, with its ID
        // resolved against that container.
        findViews: {
            if (apply != null) {
                missingId = R.id.logoffTitle;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.logoffTitle) != null) {
                    missingId = R.id.logoffTitle1;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.logoffTitle1) != null) {
                        missingId = R.id.point;
                        // point and point1 are checked for presence only, without a cast, so any
                        // View type passes.
                        if (ViewBindings.findChildViewById(view, R.id.point) != null) {
                            missingId = R.id.point1;
                            if (ViewBindings.findChildViewById(view, R.id.point1) != null) {
                                missingId = R.id.privacyContainer;
                                View privacyContainer = ViewBindings.findChildViewById(view, R.id.privacyContainer);
                                if (privacyContainer != null) {
                                    LinearLayoutCompat privacyRoot = (LinearLayoutCompat) privacyContainer;
                                    // A separate tracker for the included row, so the message
                                    // names the missing child and not privacyContainer.
                                    int missingPrivacyId = R.id.privacySelectorImageView;
                                    ImageView privacySelectorImageView = (ImageView) ViewBindings.findChildViewById(privacyContainer, R.id.privacySelectorImageView);
                                    if (privacySelectorImageView != null) {
                                        missingPrivacyId = R.id.privacyTextView;
                                        TextView privacyTextView = (TextView) ViewBindings.findChildViewById(privacyContainer, R.id.privacyTextView);
                                        if (privacyTextView != null) {
                                            ItemPrivacyLayoutBinding privacy = ItemPrivacyLayoutBinding.bind(privacyContainer);
                                            missingId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                return ActivityLogOffBinding.bind(view);
                                            }
                                            // e.g. toolbar missing: missingId is R.id.toolbar, the
                                            // break leaves the block, and the throw after it names
                                            // the toolbar.
                                            break findViews;
                                        }
                                    }
                                    // e.g. privacyTextView absent: missingPrivacyId is
                                    // R.id.privacyTextView, and that name goes into the message.
                                    String resourceName = privacyContainer.getResources().getResourceName(missingPrivacyId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        ActivityLogOffBinding logoffAccountBinding = (ActivityLogOffBinding) viewBinding;
        // barColor uses common_ff121212, dark font is off for light status-bar icons, and
        // fitsSystemWindows keeps content clear of the bars; init() applies all of it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        initToolbar();
        ItemPrivacyLayoutBinding privacy = ((ActivityLogOffBinding) getMBinding()).privacyContainer;

        Context context = BaseApplication.context;
        // The span offsets below are fixed character positions in this string resource. setSpan
        // throws IndexOutOfBoundsException if the text is shorter than 20 characters, and reworded
        // text moves the styled words away from these ranges.
        String text = BaseApplication.getContext().getString(R.string.account_privacy_text);

        SpannableString spannableString = new SpannableString(text);
        // Ranges: characters 0 to 5 get GrayLogoffSpan; 7 to 12 get LogoffWebLinkSpan,
        // RedLogoffWebLinkSpan and red; 14 to 19 get RedSettingsWebLinkSpan and red. Characters 6
        // and 13 get no span.
        spannableString.setSpan(new GrayLogoffSpan(this), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LogoffWebLinkSpan(this), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RedLogoffWebLinkSpan(this), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RedSettingsWebLinkSpan(this), 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod delivers taps on any ClickableSpan in the text to its onClick;
        // without it the ranges would only be styled.
        privacy.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a pressed link from showing the selection tint.
        privacy.privacyTextView.setHighlightColor(Color.TRANSPARENT);
        privacy.privacyTextView.setText(spannableString);
        ImageView imageView = ((ActivityLogOffBinding) getMBinding()).privacyContainer.privacySelectorImageView;
        // A click flips the agreement.
        privacy.privacySelectorImageView.setOnClickListener(v -> toggleAgreement());
        // The selector's touch area grows by 100 dp, converted to pixels, around the icon, so taps
        // near the small image also toggle.
        ClickUtils.expandClickArea(imageView, DensityUtils.dpToPx(100.0F));

        TextView apply = logoffAccountBinding.apply;
        Intrinsics.checkNotNullExpressionValue(apply, "this.apply");
        // The apply button's enabled state is changed only by toggleAgreement; its click goes to
        // LogoffDialogLambda with this activity.
        ViewExtensionsKt.setDebouncedClickListener(apply, new LogoffDialogLambda(this));
    }

    /**
     * init toolbar.
     */
    private void initToolbar() {
        Toolbar toolbar = ((ActivityLogOffBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // setSupportActionBar must run before getSupportActionBar(), which then returns the bar
        // backed by this toolbar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The up arrow behaves like the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitleTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.common_view_background));
    }


    /**
     * Page enter and leave hooks, initObserve and initRequestData are all empty; this screen loads
     * no data of its own.
     */
    public final void onEnterPage() {
    }

    public final void onLeavePage() {
    }

    @Override
    public final void initObserve() {
    }

    @Override
    public final void initRequestData() {
    }

    @Override
    public final SmsViewModel getMViewModel() {
        // The first call builds the SmsViewModel through viewModel; later calls return the same
        // instance.
        return (SmsViewModel) viewModel.getValue();
    }

    public final void toggleAgreement() {
        // e.g. from false, one tap gives agreed true, an enabled apply button and the selected
        // icon; a second tap disables apply and restores the white circle.
        agreed = !agreed;
        ((ActivityLogOffBinding) getMBinding()).apply.setEnabled(agreed);
        ImageView privacySelectorImageView = ((ActivityLogOffBinding) getMBinding()).privacyContainer.privacySelectorImageView;

        if (agreed) {
            privacySelectorImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.account_privacy_selected));
        } else {
            privacySelectorImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.cosmo_shape_circle_white));
        }
    }

    
    /**
     * Function0 given to ViewModelLazy: returns the activity's default ViewModelProvider.Factory,
     * checked non-null.
     */
    static final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final ComponentActivity activity;

        ViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        
        public final Object invoke() {
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    
    /**
     * Returns the activity's ViewModelStore, where the SmsViewModel is kept across configuration
     * changes.
     */
    static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final ComponentActivity activity;

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        
        public final Object invoke() {
            ViewModelStore store = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }

    
    /**
     * Returns the activity's default CreationExtras for the factory to use when building the
     * SmsViewModel.
     */
    static final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final ComponentActivity activity;

        CreationExtrasProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        
        public final Object invoke() {
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }
}
