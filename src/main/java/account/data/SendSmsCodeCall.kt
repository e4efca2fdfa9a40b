package account.data

import com.star.cosmo.common.bean.BaseResponse
import com.valtedor.account.data.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Sends a login code to the phone (v1/login/sms) and emits the reply.
internal class SendSmsCodeCall(
    private val phone: String,
    private val api: LoginRepository
) : suspend (FlowCollector<BaseResponse<String?>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<String?>>) {
        val json = JSONObject().apply {
            put("phone", phone)
        }
        flowCollector.emit(api.api.smsCode(api.body(json)))
    }
}
