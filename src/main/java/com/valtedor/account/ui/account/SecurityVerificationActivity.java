/*
 * Shows the security-verification page with the signed-in user's phone number, masked, and a
 * confirm button that hands off to NavigateSmsLambda. Its SmsViewModel is built lazily by
 * ViewModelLazy from the three Security*Getter suppliers, which read this activity's store,
 * default factory and default creation extras. The page stays open until an EventBus MessageEvent
 * of type 2 arrives, which finishes it.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import account.data.MessageEvent;

import app.data.UserInfoStore;
import app.ui.NavigateSmsLambda;
import app.ui2.ViewExtensionsKt;
import com.star.cosmo.common.ui.BaseActivity;

import com.valtedor.account.databinding.ActivitySecurityVerificationBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

import text.StringUtils;

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/module_account/SecurityVerificationActivity")
@com.star.cosmo.base.utils.RegisterEventBus
public final class SecurityVerificationActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * The SmsViewModel of this screen, created from the activity's store on first use.
     */
    public final ViewModelLazy viewModel;

    public SecurityVerificationActivity() {
        SecurityViewModelFactoryGetter factoryGetter = new SecurityViewModelFactoryGetter(this);
        // Nothing is created here; ViewModelLazy calls the three getters on the first getValue,
        // for example from getMViewModel.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new SecurityViewModelStoreGetter(this), factoryGetter, new SecurityViewModelExtrasGetter(this));
    }

    @Override
    public final SmsViewModel getMViewModel() {
        return (SmsViewModel) viewModel.getValue();
    }

    /**
     * Left empty: nothing is loaded up front, and the phone number is read from UserInfoStore in
     * initView instead.
     */
    @Override
    public final void initRequestData() {
    }

    @Override
    public final ViewBinding createVB() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_security_verification, null, false);
        // missingId is moved to each view's id just before that view is looked up, so the
        // exception below names the first required view that is absent, checking confirm, then
        // mobile, then toolbar.
        int missingId = R.id.confirm;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.confirm);
        if (textView != null) {
            missingId = R.id.mobile;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.mobile);
            if (textView2 != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    return ActivitySecurityVerificationBinding.bind(inflate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        String str;
        ActivitySecurityVerificationBinding securityVerificationBinding = (ActivitySecurityVerificationBinding) viewBinding;
        Intrinsics.checkNotNullParameter(securityVerificationBinding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        // Bar colour, light status-bar text and system-window fitting are all applied before the
        // toolbar is set up.
        immersionBar.init();
        Toolbar toolbar = ((ActivitySecurityVerificationBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        TextView textView = securityVerificationBinding.confirm;
        Intrinsics.checkNotNullExpressionValue(textView, "this.confirm");
        ViewExtensionsKt.setDebouncedClickListener(textView, new NavigateSmsLambda(this));
        LoginUserInfoBean loginUserInfo = UserInfoStore.companion.getInstance().getLoginUserInfo();
        // A missing login record and a missing phone number both fall back to an empty string.
        if (loginUserInfo == null || (str = loginUserInfo.getPhone()) == null) {
            str = "";
        }
        // An empty number leaves the mobile view's text untouched, while a non-empty number
        // shorter than 11 characters blanks it instead.
        if (!(str.length() == 0)) {
            if (str.length() >= 11) {
                // Masks the middle by keeping the first three characters, adding five asterisks,
                // then keeping everything from index 8, so "13800001234" becomes "138*****234".
                String substring = str.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                String substring2 = str.substring(8);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                str = StringUtils.concat(substring, "*****", substring2);
            } else {
                str = "";
            }
            ((ActivitySecurityVerificationBinding) getMBinding()).mobile.setText(str);
        }
    }

    @Override
    public final void initObserve() {
    }

    public final void onStopHook() {
    }

    @Subscribe
    public final void subcribeEventBus(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "event");
        // Only type 2 closes the page; other event types are ignored.
        if (messageEvent.type == 2) {
            finish();
        }
    }
}
