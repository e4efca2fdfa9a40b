package moments

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.message.ui.interaction.InteractionFragment
import com.star.cosmo.square.data.MomentsDetails

/**
 * Opens the comments of the post that an interaction message names; the loading dialog closes
 * whether the request succeeds or fails.
 */
class MomentDetailCallback(
    private val fragment: InteractionFragment,
    private val loadingDialog: LoadingWeakReference
) : LiveRequestCallback<MomentsDetails>(fragment) {

    override fun onSuccessful(response: BaseResponse<MomentsDetails>) {
        loadingDialog.dismiss()
        // Navigation needs both code 200 and data; any other answer shows the server message.
        if (response.code == 200 && response.data != null) {
            ARouter.getInstance()
                .build("/module_square/CommentActivity")
                .withString("extraMomentsDetail", response.data!!.toJson())
                .navigation(fragment.activity)
        } else {
            ToastUtils.showShort(response.msg)
        }
    }

    override fun onFailure(throwable: Throwable) {
        loadingDialog.dismiss()
        ToastUtils.showShort("服务异常")
    }
}
