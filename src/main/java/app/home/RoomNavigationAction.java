/*
 * String callback that, for a non-empty argument, opens the room screen using the id of the room
 * held by the captured entity. An empty string does nothing.
 */
package app.home;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import router.Router;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoomNavigationAction extends Lambda
    implements Function1 {
  public final QuickMultipleEntity entity;

  public RoomNavigationAction(QuickMultipleEntity entity) {
    super(1);
    this.entity = entity;
  }

  @Override
  public Object invoke(Object value) {
    String it2 = (String) value;
    Intrinsics.checkNotNullParameter(it2, "it2");
    if (it2.length() > 0) {
      Postcard postcard = Router.build("/module_room/RoomCommonActivity");
      QuickMultipleEntity entity = this.entity;
      Integer roomId = null;
      PartyListBean.Room room = entity.getRoom();
      if (room != null) {
        roomId = room.getRoom_id();
      }

      // If the entity has no room, or the room has no id, this check throws NullPointerException
      // before any navigation. Otherwise the Integer is unboxed into extraRoomId.
      Intrinsics.checkNotNull(roomId);
      postcard.withInt("extraRoomId", roomId).navigation();
    }

    return Unit.INSTANCE;
  }
}
