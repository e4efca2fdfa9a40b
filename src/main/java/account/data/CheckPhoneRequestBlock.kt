package account.data

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.valtedor.account.data.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Checks the code sent to the user's own phone (v1/user/security) and emits the reply.
internal class CheckPhoneRequestBlock(
    private val code: String,
    private val api: LoginRepository
) : suspend (FlowCollector<BaseResponse<Empty?>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<Empty?>>) {
        val json = JSONObject().apply {
            put("code", code)
        }
        flowCollector.emit(api.api.smsCodeVerify(api.body(json)))
    }
}
