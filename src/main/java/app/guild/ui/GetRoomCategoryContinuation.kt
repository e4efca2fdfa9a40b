/*
 * Runs a request with type 2 through the guild repository and hands the outcome to a
 * Handler.Callback on the main thread. Each emitted response goes to RoomCategoryCoroutine in a
 * new MainScope coroutine. A failure is logged and reported to the callback as a Message whose
 * what is -1, unless the activity has already been destroyed.
 */
package app.guild.ui

import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class GetRoomCategoryContinuation(private val viewModel: GuildViewModel, private val activity:AppCompatActivity,private val callback: Handler.Callback) {

    suspend fun invoke() {
        val body = JSONObject()
        body.put("type", 2)
        viewModel.repository.request(LoadBoxFrameCoroutine(viewModel.repository, body))
            .catch { error -> GetRoomCategoryErrorHandler(activity,callback).invoke(error) }
            .collect(GetRoomCategoryCollector(callback,activity))


    }
    private class GetRoomCategoryErrorHandler(private val activity: AppCompatActivity ,private val callback: Handler.Callback) {
        suspend operator fun invoke(error: Throwable) {
            // The callback is reported to on the main thread
            MainScope().launch {
                GetRoomCategoryNetworkErrorHandler(activity, error, callback).invoke()
            }
        }

        private class GetRoomCategoryNetworkErrorHandler(private val activity: AppCompatActivity, private val error: Throwable, private val callback: Handler.Callback) {
            suspend operator fun invoke() {
                // A destroyed activity gets no callback, so a failure that arrives late is dropped
                // and is only missing from the log.
                if(activity.isDestroyed){
                    return
                }
                Log.e("MineViewModel", error.message.toString())
                // handleMessage is called directly rather than posted through a Handler, so it
                // runs inside this main-thread coroutine; what is -1 and obj is a fixed error
                // text.
                val msg  = Message.obtain(null,-1,"网络异常")
                callback.handleMessage(msg)
            }
        }

    }

    private class GetRoomCategoryCollector(private val callback: Handler.Callback,private val activity:AppCompatActivity) : FlowCollector<BaseResponse> {
        override suspend fun emit(value: BaseResponse) {
            // Each response starts its own coroutine, so collect does not wait for
            // RoomCategoryCoroutine to finish; unlike the error path, no isDestroyed check is made
            // here.
            MainScope().launch {
                RoomCategoryCoroutine(activity,value,callback).invoke()
            }
        }

    }



}
