/*
 * Holds the arguments of a room-category change so that a launcher taking a (scope, continuation)
 * function can run it. invoke ignores the scope and forwards the stored values and the launcher's
 * continuation to changeRoomCategory. It returns that call's result, which may be the coroutine
 * suspension marker.
 */
package app.guild.ui;

import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The block that ViewModelLaunch runs to change a member's room category (changeRoomCategory). */
public final class ChangeRoomCategoryCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final int roomId;
    public final int categoryId;
    public final GuildViewModel viewModel;
    public final LiveRequestCallback<Empty> callback;

    /**
     * The continuation passed here is not stored; only the one given to invoke is used.
     */
    public ChangeRoomCategoryCoroutine(int roomId, int categoryId, GuildViewModel viewModel,
            LiveRequestCallback<Empty> callback, Continuation<?> continuation) {
        this.roomId = roomId;
        this.categoryId = categoryId;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ChangeRoomCategoryCoroutineKt.changeRoomCategory(roomId, categoryId, viewModel, callback, continuation);
    }
}
