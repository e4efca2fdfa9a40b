/*
 * When invoked, sends an empty JSON object as the body of the repository's sendSms call and emits
 * the one response to the collector. No fields are put into the body.
 */
package account.data

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.valtedor.account.data.LoginRepository

// Lambda 2: updatePhoneSms
internal class UpdatePhoneSmsLambda(
    private val api: LoginRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val json =JSONObject().apply {

        }
        flowCollector.emit(api.api.sendSms(api.body(json)))
    }
}
