/*
 * Asks the server for the fee of force-exiting a guild and writes the outcome into GuildViewModel
 * state. A 200 code stores the data in forceExitFee, while any other code or a thrown error stores
 * a message in forceExitMessage.
 */
package app.guild.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ForceExitGuildFeeData
import com.star.cosmo.mine.ui.guild.GuildViewModel
import app.ui3.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class ForceExitGuildFeeContinuation(
    private val guildId: Int,
    private val viewModel: GuildViewModel
) {
    suspend operator fun invoke() {
        val requestBody = JSONObject()
        requestBody.put("guild_id", guildId)

        // catch sits before collect, so it handles failures raised by the request flow but not
        // exceptions thrown inside the collector.
        viewModel.repository.forceExitGuildFee(requestBody)
            .catch { error -> ForceExitGuildFeeErrorHandler(viewModel).invoke(error) }
            .collect(ForceExitGuildFeeCollector(viewModel))
    }

    private class ForceExitGuildFeeErrorHandler(private val viewModel: GuildViewModel) {
        suspend operator fun invoke(error: Throwable) {
            LogUtil.logError(error, "MineViewModel")
            viewModel.forceExitMessage.value = error.message
        }
    }

    private class ForceExitGuildFeeCollector(private val viewModel: GuildViewModel) : FlowCollector<BaseResponse<ForceExitGuildFeeData>> {
        override suspend fun emit(value: BaseResponse<ForceExitGuildFeeData>) {
           // Only exactly 200 counts as success; every other code reports the server's msg
           // instead.
           if(value.code==200){
               viewModel.forceExitFee.value = value.data
           }else{
               viewModel.forceExitMessage.value = value.msg
           }
        }
    }
}
