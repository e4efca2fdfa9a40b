package sms.verify

import account.data.LoginRequestBlock
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.flow.catch

/**
 * 通过验证码实现登录
 */
internal suspend fun SmsViewModel.LoginByAccountCoroutine(phone: String, verifyCode: String) {
    return repository.request(LoginRequestBlock(phone, verifyCode, repository, null))
        .catch {
            // On failure only a toast is shown, and loginResultSource stays unchanged.
            toastMessage.setValue("网络异常")
            it.printStackTrace()
        }
        .collect {
            if (it.code == 200) {
                // 开始进入登录过程
                loginResultSource.setValue(it.data)
            } else {
                // Any code other than 200 shows the server's message instead.
                toastMessage.setValue(it.msg)
            }
        }
}
