/*
 * Handles a click either as a login with account and password or as a click on a voice room seat.
 * The login path reads both text fields and shows a toast while privacy is not agreed. Otherwise
 * it saves a privacy flag in MMKV, shows the loading view and launches the login coroutine on the
 * SMS view model. The seat path passes the holder, its item listener and the clicked view to
 * ViewHolder.a.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import app.viewmodel.ViewModelLaunch;

import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomSeatAdapter;
import com.tencent.mmkv.MMKV;

import sms.verify.LoginByAccountCoroutine;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

/**
 * One listener class serves two unrelated click handlers (the CP item pick is CpConfigAdapter's
 * own). The kind passed in decides how targetValue and extraValue are cast, so a caller must pair
 * kind with matching objects or the click fails with ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers runs
    public final int kind;
    /**
     * For kind 0 this is the LoginActivity and extraValue its AccountPage. For any other kind it
     * is the seat ViewHolder and extraValue its OnItemClickListener.
     */
    public final Object targetValue;
    public final Object extraValue;

    public MultiClickListener(final Object targetValue, final int kind, final Object extraValue) {
        this.kind = kind;
        this.targetValue = targetValue;
        this.extraValue = extraValue;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final LoginActivity loginActivity = (LoginActivity)this.targetValue;
                final LoginActivity.AccountPage page = (LoginActivity.AccountPage)this.extraValue;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(page, "this$1");
                final AppCompatEditText accountEditText = page.accountEditText;
                String account;
                String password;
                if (accountEditText != null) {
                    account = String.valueOf(accountEditText.getText());
                }
                else {
                    // This call itself throws when the field was never set, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("accountEditText");
                    throw null;
                }
                final AppCompatEditText passwordEditText = page.passwordEditText;
                if (passwordEditText != null) {
                    password = String.valueOf(passwordEditText.getText());
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                    throw null;
                }
                // Both fields are read before this check, so a field that was never set throws
                // even when privacy has not been agreed.
                if (!loginActivity.privacyAgreed) {
                    // Shows a toast and starts no login.
                    ToastUtil.show("请先设置隐私协议！");
                    return;
                }
                // Stores the privacy flag as true in the "mmkv.config" store before the login
                // starts. checkNotNull throws if no store is returned.
                final MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
                Intrinsics.checkNotNull(mmkv);
                mmkv.putBoolean("mmkv.privacy", true);
                loginActivity.getLoading().show();
                final SmsViewModel smsViewModel = loginActivity.smsViewModelLazy.getValue();
                // Runs the login through the view model with the account and password text read
                // above.
                ViewModelLaunch.launch(smsViewModel, new LoginByAccountCoroutine(smsViewModel, account, password));
                return;
            }
        }
        // Any kind other than 0 falls through to the seat holder handler.
        final VoiceRoomSeatAdapter.ViewHolder viewHolder = (VoiceRoomSeatAdapter.ViewHolder)this.targetValue;
        final VoiceRoomSeatAdapter.OnItemClickListener onItemClickListener = (VoiceRoomSeatAdapter.OnItemClickListener)this.extraValue;
        VoiceRoomSeatAdapter.ViewHolder.a(viewHolder, onItemClickListener, view);
    }
}
