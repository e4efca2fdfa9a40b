/*
 * Builds a JSON body from the phone and code given at construction, sends it through the
 * repository's updatePhone call when invoked, and emits that single response to the collector.
 */
package account.data

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.valtedor.account.data.LoginRepository

// Lambda 2: updatePhone
internal class UpdatePhoneLambda(
    private val phone:String,
    private val code:String,
    private val api: LoginRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val json =JSONObject().apply {
            put("phone",phone)
            put("code",code)
        }
        flowCollector.emit(api.api.updatePhone(api.body(json)))
    }
}
