/*
 * Handles two click actions, chosen by actionId, with target and data cast per action. Action 0
 * reads the invite code from an EditText and, if it is non-empty, starts the bind request on the
 * dialog's view model with a BindCallback that reports back to that dialog. Every other id marks
 * sex 1 as selected on the first-login screen, swaps both portrait images to their grey assets and
 * refreshes the selection.
 */
package app.ui3;

import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.viewmodel.ViewModelLaunch;

import cn.renbetia.melody.R;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;
import userbinding.LoginInfoBinding;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final KeyEvent.Callback target;
    public final Object data;

    public DialogClickListener(KeyEvent.Callback target, Object data, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Object data = this.data;
        KeyEvent.Callback target = this.target;
        switch (i) {
            case 0:
                EditText editText = (EditText) target;
                BindChannelDialog bindChannelDialog = (BindChannelDialog) data;
                int defaultMode = BindChannelDialog.defaultMode;
                Intrinsics.checkNotNullParameter(bindChannelDialog, "this$0");
                String channelId = editText.getText().toString();
                // An empty field shows a toast and sends nothing; the text isn't trimmed, so a
                // code of only spaces is sent.
                if (channelId == null || channelId.length() == 0) {
                    ToastUtil.show("请输入邀请码");
                    return;
                }
                // The first read creates the view model through the dialog's lazy initializer.
                CommonViewModel commonViewModel = (CommonViewModel) bindChannelDialog.viewModel.getValue();
                BindCallback callback = new BindCallback(bindChannelDialog);
                commonViewModel.getClass();
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                // The request runs inside the view model's launch; channelId and the callback are
                // handed to BindChannelContinuation.
                ViewModelLaunch.launch(commonViewModel, new BindChannelContinuation(commonViewModel, channelId, callback, null));
                return;
            default:
                FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = (FirstLoginInfoSelectActivity) target;
                LoginInfoBinding loginInfoBinding = (LoginInfoBinding) data;
                int defaultSex = FirstLoginInfoSelectActivity.defaultSex;
                Intrinsics.checkNotNullParameter(firstLoginInfoSelectActivity, "this$0");
                Intrinsics.checkNotNullParameter(loginInfoBinding, "$this_initView");
                // selectedSex is set before updateSelection, so anything that call reads from it
                // is already 1.
                firstLoginInfoSelectActivity.selectedSex = 1;
                // The girl image is decoded from its grey resource and passed through
                // toGrayscaleWithAlpha, while the boy image uses its grey resource directly.
                loginInfoBinding.girlImage.setImageBitmap(ExtraFunctionKt.toGrayscaleWithAlpha(BitmapFactory.decodeResource(firstLoginInfoSelectActivity.getResources(), R.mipmap.main_log_on_girl_grey_img)));
                loginInfoBinding.boyImage.setImageResource(R.mipmap.main_log_on_boy_grey_img);
                firstLoginInfoSelectActivity.updateSelection();
                return;
        }
    }
}
