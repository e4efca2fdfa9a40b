/*
 * One click listener shared by two screens, with the kind chosen at construction. Kind 0 treats
 * the fragment as MineFragment and starts the create-room flow; any other kind treats it as
 * EditBgRoomDialog and saves the chosen background. Both paths cast the stored fragment, so a kind
 * paired with the wrong fragment type throws ClassCastException on click.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.Fragment;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.MineViewModel;

import app.data.UserInfoStore;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.EditBgRoomDialog;

/**
 * kind 0：MineFragment 创建房间；其他：EditBgRoomDialog 保存背景
 * */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MineFragment it = (MineFragment) this.fragment;
                int defaultValue = MineFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                LoginUserInfoBean data = UserInfoStore.Companion.getInstance().getLoginUserInfo();
                UserInfoBean userInfo = data != null ? data.getUserInfo() : null;
                // Only an explicit identity_verified of 0 blocks; a missing login record or
                // missing user info falls through to the live-room check.
                if (userInfo != null && userInfo.getIdentity_verified() == 0) {
                    // 未做实名认证，弹出提示窗
                    it.showRealNameDialog("\u521b\u5efa\u623f\u95f4\u9700\u8981\u5b9e\u540d\u8ba4\u8bc1");
                } else {
                    MineViewModel viewModel = it.getMineViewModel();
                    // Runs CheckUserIsLiveRoomContinuation in the view model's scope through
                    // ViewModelLaunch.
                    ViewModelLaunch.launch(viewModel, new CheckUserIsLiveRoomContinuation(viewModel, null));
                }
                return;
            }
            default: {
                EditBgRoomDialog dialog = (EditBgRoomDialog) this.fragment;

                int defaultValue = EditBgRoomDialog.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // TextUtils.isEmpty covers both null and empty, so with no picked path the dialog
                // closes without saving.
                if (TextUtils.isEmpty(dialog.selectedPath)) {
                    dialog.dismiss();
                } else {
                    // The loading view is shown before the save starts; SaveBgCoroutine runs in
                    // the dialog's lifecycleScope, so it is cancelled if that lifecycle is
                    // destroyed first.
                    LoadingViewKt.toggleVisibility((LoadingWeakReference) dialog.loadingDialog.getValue(), true);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditBgRoomDialog.SaveBgCoroutine(dialog, null));
                }
                return;
            }
        }
    }

}
