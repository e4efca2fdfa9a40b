/*
 * Runs a room user list request through the repository's request wrapper, passing its four ints on
 * in the order first, fourth, third, second.
 */
package app.room.manager;

import com.star.cosmo.base.mvvm.m.BaseRepository;
import com.star.cosmo.room.net.RoomApiService;

public final class ManagerSettingRequestHelper extends BaseRepository {
    public RoomApiService repository;

    public final Object fetchPage(int first, int second, int third, int fourth) {
        return request(new RoomUserListSuspendLambda(first, fourth, third, second, this, null));
    }
}
