/*
 * Hands the Throwable of a failed item-bag request to liveData's postValue.
 */
package decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.BoxItemBean

fun ItemBagErrorHandler(
    liveData: LiveRequestCallback<BoxItemBean>,
    it: Throwable,
) {
    liveData.postValue(it)
}
