package mine.settings.handlers

import app.viewmodel.ViewModelLaunch
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.FaceAuthData
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

/**
 * The face check's end: a passed check is recorded on the server (queryFaceRecord with the order
 * and its nonce), whose answer the real-name screen's emptyResult / stringResult observers take; a
 * failed one is shown and ends the loading state.
 */
class FaceVerifyResultListener(
  private val activity: RealNameAuthenticationActivity,
  private val data: FaceAuthData,
) : WbCloudFaceVerifyResultListener {

  override fun onFinish(result: WbFaceVerifyResult) {
    if (result.isSuccess) {
      val viewModel = activity.getViewModel()
      ViewModelLaunch.launch(viewModel, QueryFaceRecordTask(viewModel, data.orderNo.orEmpty(), data.nonce.orEmpty()))
    } else {
      activity.loading.toggleVisibility(false)
      ToastUtil.show(result.error?.desc ?: "人脸验证失败")
    }
  }
}

/** queryFaceRecordCoroutine as ViewModelLaunch starts it. */
class QueryFaceRecordTask(
  private val viewModel: com.star.cosmo.mine.ui.settings.SettingsViewModel,
  private val orderNo: String,
  private val nonce: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = queryFaceRecordCoroutine(viewModel, orderNo, nonce)
}
