/*
 * Captures a list of Room as a runtime type that Gson can parse into.
 */
package app.data;

import com.star.cosmo.common.bean.Room;

import java.util.List;

public final class RoomListType extends com.google.gson.reflect.TypeToken<List<? extends Room>> {
    // 空实现，仅用于提供类型信息
}
