/*
 * Handles the code typed into a confirmation view on the adolescent verification screen. Once the
 * code is complete, it turns the mode off if the code matches the one stored under
 * enable_adolescent. If the mode is not enabled, it turns the mode on by storing the code there.
 * Either success path finishes the activity with RESULT_OK.
 */
package mine.settings.handlers;

import android.app.Activity;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import storage.MmkvUtil;
import toast.ToastUtil;

public final class AdolescentPasswordListener implements SmsConfirmationView.OnChangeListener {
    public final AdolescentVerifyActivity activity;

    public AdolescentPasswordListener(AdolescentVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeChange(String code, boolean isComplete) {
        AdolescentVerifyActivity activity = this.activity;
        // Partial input is ignored until the view reports the code complete.
        if (isComplete) {
            if (activity.isAdolescentModeEnabled()) {
                // 关闭时需与已保存的密码一致
                MMKV mmkv = MMKV.defaultMMKV();
                // If MMKV is unavailable, the stored value reads as null, which does not match a
                // non-null code, so turning the mode off is refused with a toast.
                if (!Intrinsics.areEqual(mmkv != null ? mmkv.decodeString("enable_adolescent", "") : null, code)) {
                    ToastUtil.show("\u5bc6\u7801\u9519\u8bef");
                    return;
                }
                MmkvUtil.encode("", "enable_adolescent");
            } else {
                // Value goes first and key second, the same order as the call that clears the
                // password.
                MmkvUtil.encode(code, "enable_adolescent");
                ToastUtil.show("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5f00\u542f");
            }
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
