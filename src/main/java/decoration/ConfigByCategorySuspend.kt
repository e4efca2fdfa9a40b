/*
 * Runs the box-configs request for one category and routes its outcome into liveData.
 */
package decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.ConfigByCategorySuspend(
    cate_id: Int,
    liveData: LiveRequestCallback<ConfigsByCategoryBean>
) {
    // catch sits before collect, so an exception thrown upstream goes to the error handler instead
    // of escaping. An exception thrown inside the collector itself is not caught here.
    repository.request(BoxConfigsCoroutine(cate_id, repository, null))
        .catch { ConfigByCategoryErrorHandler(liveData, it) }
        .collect(ConfigByCategoryCollector(liveData))
}
