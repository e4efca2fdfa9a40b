/*
 * A repository whose only state is a public, mutable room API service field.
 */
package app.room.create;

import com.star.cosmo.base.mvvm.m.BaseRepository;

import com.star.cosmo.room.net.RoomApiService;

public final class RoomCreateState extends BaseRepository {

    public RoomApiService detail;

}
