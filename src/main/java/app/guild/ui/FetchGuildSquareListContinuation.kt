/*
 * Emits one guild square list response to a flow collector; the param object goes to the API as
 * is, without body conversion.
 */
package app.guild.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SquareGuildListParam
import kotlinx.coroutines.flow.FlowCollector

class FetchGuildSquareListContinuation(private val repository: GuildApiViewModel, private val param: SquareGuildListParam
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse>) {
        collector.emit(repository.api.listGuildSquare(param))
    }
}
