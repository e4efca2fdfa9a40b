package handlers

import android.view.View
import app.databinding.RealNameSettingBinding
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * The real-name form's confirm button: sends the entered name and id-card number for a face check
 * (fetchFaceId); the answer goes to faceAuthData, which starts the face SDK, and a refusal or a
 * failed call to stringData, which the screen shows.
 */
class ConfirmAuthClickListener(private val activity: RealNameAuthenticationActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val binding = activity.mBinding as RealNameSettingBinding
        val name = binding.accountEditText.text?.toString()?.trim().orEmpty()
        val idNumber = binding.idEditText1.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            ToastUtil.show("请输入真实姓名")
            return
        }
        if (idNumber.isEmpty()) {
            ToastUtil.show("请输入身份证号")
            return
        }
        activity.loading.toggleVisibility(true)
        val viewModel = activity.getViewModel()
        ViewModelLaunch.launch(viewModel, FetchFaceIdTask(viewModel, name, idNumber))
    }

    private class FetchFaceIdTask(
        private val viewModel: SettingsViewModel,
        private val name: String,
        private val idNumber: String,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = viewModel.run {
            repository.fetchFaceId(name, idNumber)
                .catch { stringData.value = "网络异常" }
                .collect {
                    if (it.code == 200 && it.data != null) faceAuthData.value = it.data
                    else stringData.value = it.msg
                }
        }
    }
}
