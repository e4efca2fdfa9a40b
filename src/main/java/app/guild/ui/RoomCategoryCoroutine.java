/*
 * Coroutine body that turns a room-category response into an android Message and hands it straight
 * to a Handler.Callback, unless the activity is already destroyed. A code of 200 becomes what 0
 * carrying the category list. Any other code becomes what -1 carrying the response message. create
 * builds a fresh instance holding the same activity, response and callback, and invoke runs that
 * instance.
 */
package app.guild.ui;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.RoomTypeWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.mine.ui.guild.GuildViewModel$getRoomCategory$1$2$1", f = "GuildViewModel.kt", l = {}, m = "invokeSuspend")
public final class RoomCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final BaseResponse<RoomTypeWrapper> response;
    public final Handler.Callback callback;

    public RoomCategoryCoroutine(AppCompatActivity activity, BaseResponse<RoomTypeWrapper> response, Handler.Callback callback, Continuation<? super RoomCategoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new RoomCategoryCoroutine(this.activity, this.response, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomCategoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object msg;
        ResultKt.throwOnFailure(result);
        // A destroyed activity gets no callback at all, so the callback never receives a result
        // for a screen that is gone.
        if (this.activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        int what = this.response.getCode();
        if (what == 200) {
            RoomTypeWrapper data = this.response.getData();
            // A missing data object and a null list both become an empty list, so with code 200
            // the callback always receives a list. For example, code 200 with null data sends what
            // 0 and an empty list.
            Object obj = data != null ? data.getList() : null;
            msg = obj;
            if (obj == null) {
                msg = EmptyList.INSTANCE;
            }
            what = 0;
        } else {
            // For example, code 500 with message "fail" sends what -1 and obj "fail".
            what = -1;
            msg = this.response.getMsg();
        }
        // The Message has no target handler. handleMessage is called directly on the thread
        // running this coroutine instead of being queued.
        Message message = Message.obtain((Handler) null, what, msg);
        this.callback.handleMessage(message);
        return Unit.INSTANCE;
    }
}
