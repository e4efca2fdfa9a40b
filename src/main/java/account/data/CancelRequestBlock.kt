package account.data

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.valtedor.account.data.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Deletes the user's account (v1/user/cancellation) and emits the reply.
internal class CancelRequestBlock(
    private val api: LoginRepository
) : suspend (FlowCollector<BaseResponse<Empty?>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<Empty?>>) {
        flowCollector.emit(api.api.cancellation(api.body(JSONObject())))
    }
}
