package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Stickers
import org.json.JSONObject

/**
 * The chat input's sticker set request, as FaceDataManager hands it to executeRequest. No service
 * of the tree names the sticker endpoint, so nothing is asked and there is no set (null), as the
 * room's emoji sheet lists none.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StickersRequest(client: ApiClient, body: JSONObject): suspend () -> BaseResponse<Stickers>? = { null }
