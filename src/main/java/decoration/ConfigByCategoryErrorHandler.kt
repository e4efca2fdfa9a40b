/*
 * Passes a flow failure to the same liveData that ConfigByCategoryCollector fills with responses.
 */
package decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean

fun ConfigByCategoryErrorHandler(
    liveData: LiveRequestCallback<ConfigsByCategoryBean>,
    it: Throwable,
) {
    liveData.postValue(it)
}
