/*
 * Repository holding a room API service that is assigned later; getApi returns mApi once it is set
 * and otherwise throws Kotlin's uninitialized-property exception naming mApi.
 */
package app.room.actions;

import com.star.cosmo.room.net.RoomApiService;
import com.star.cosmo.base.mvvm.m.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder extends BaseRepository {
    public RoomApiService mApi;

    public final RoomApiService getApi() {
        RoomApiService roomApiService = this.mApi;
        if (roomApiService != null) {
            return roomApiService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
