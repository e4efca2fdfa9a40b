/*
 * Hands the Throwable of a failed decompose request to liveData's postValue.
 */
package decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.DecomposesBean

fun ItemBreakErrorHandler(
    liveData: LiveRequestCallback<DecomposesBean>,
    it: Throwable,
) {
    liveData.postValue(it)
}
