package account.data

import com.star.cosmo.common.bean.BaseResponse
import com.valtedor.account.data.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Sends a code to the new phone (v1/user/securitySms) and emits the reply.
internal class RebindSmsRequestBlock(
    private val phone: String,
    private val api: LoginRepository
) : suspend (FlowCollector<BaseResponse<String?>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<String?>>) {
        val json = JSONObject().apply {
            put("phone", phone)
        }
        flowCollector.emit(api.api.sendVerifysmsCode(api.body(json)))
    }
}
