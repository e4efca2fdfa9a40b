package account.data

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.valtedor.account.data.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Logs in with account (user number) and password (v1/login/password) and emits the reply.
internal class LoginRequestBlock(
    private val account: String,
    private val password: String,
    private val api: LoginRepository
) : suspend (FlowCollector<BaseResponse<LoginUserInfoBean?>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<LoginUserInfoBean?>>) {
        val json = JSONObject().apply {
            put("user_number", account.toInt())
            put("password", password)
        }
        flowCollector.emit(api.api.loginByAccount(api.body(json)))
    }
}
