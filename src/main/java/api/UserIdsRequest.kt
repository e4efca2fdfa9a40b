package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserData
import org.json.JSONObject

/**
 * UserDataManager's batch user request, as it hands it to executeRequest. No service of the tree
 * names a batch-user endpoint, so nothing is asked and there is no answer (null): the users come
 * from the IM profiles alone.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UserIdsRequest(client: ApiClient, body: JSONObject): suspend () -> BaseResponse<Map<String, UserData>>? = { null }
