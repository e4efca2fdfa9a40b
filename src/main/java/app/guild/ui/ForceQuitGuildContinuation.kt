package app.guild.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import app.ui3.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class ForceQuitGuildContinuation(
    private val guildId: Int,
    private val viewModel: GuildViewModel
) {
    suspend operator fun invoke() {
        val requestBody = JSONObject()
        requestBody.put("guild_id", guildId)

        // Thrown errors and non-200 responses both end in quitMessage, so observers see the same
        // field for either failure.
        viewModel.repository.forceQuitGuild(requestBody)
            .catch { error -> ForceQuitGuildErrorHandler(viewModel).invoke(error) }
            .collect(ForceQuitGuildCollector(viewModel))
    }

    private class ForceQuitGuildErrorHandler(private val viewModel: GuildViewModel) {
        suspend operator fun invoke(error: Throwable) {
            LogUtil.logError(error, "MineViewModel")
            viewModel.quitMessage.value = error.message
        }
    }

    private class ForceQuitGuildCollector(private val viewModel: GuildViewModel) : FlowCollector<BaseResponse<Empty>> {
        override suspend fun emit(value: BaseResponse<Empty>) {
           if(value.code==200){
               // Success carries no payload, so an Empty marker is what tells quitResult
               // observers that the request succeeded.
               viewModel.quitResult.value = Empty()
           }else{
               viewModel.quitMessage.value = value.msg
           }
        }
    }
}
