/*
 * Reuses the change-mobile screen as a security check on the current number by hiding the
 * original-number label and relabelling the title and button. On success, openNewMobilePage posts
 * a MessageEvent on the default EventBus and shows a toast. The page itself closes only when a
 * MessageEvent of type 2 is received.
 */
package com.valtedor.account.ui.account;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import account.data.MessageEvent;

import com.valtedor.account.databinding.ActivityChangeMobileBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtil;

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/module_account/SmsVerificationActivity")
@com.star.cosmo.base.utils.RegisterEventBus
public final class SmsVerificationActivity extends ChangeMobileActivity {
    @Override
    public final void openNewMobilePage() {
        // The event is posted with its default constructor, so the type that gives decides which
        // subscribers react.
        EventBus.getDefault().post(new MessageEvent());
        ToastUtil.show("安全认证成功");
    }

    @Override
    @Subscribe
    public void subcribeEventBus(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "event");
        if (messageEvent.type == 2) {
            finish();
        }
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 == null) {
            return;
        }
        supportActionBar2.setTitle("安全认证");
    }

    @Override
    public final void initRequestData() {
        // Runs the base setup first, so the hiding and relabelling below apply after it.
        super.initRequestData();
        View view = ((ActivityChangeMobileBinding) getMBinding()).originalPhoneLabel;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.originalPhoneLabel");
        view.setVisibility(View.GONE);
        ((ActivityChangeMobileBinding) getMBinding()).comfirm.setText("确认");
    }
}
