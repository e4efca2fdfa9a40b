package app.home;

import d8.Router;
import lm.Function1;
import mm.Intrinsics;
import mm.Lambda;
import zl.Unit;

public final class NonEmptyRoomNavigation extends Lambda
    implements Function1 {
  public final int roomId;

  public NonEmptyRoomNavigation(int roomId) {
    super(1);
    this.roomId = roomId;
  }

  @Override
  public Object invoke(Object value) {
    String it = (String) value;
    Intrinsics.f(it, "it");
    // An empty string skips navigation. Only roomId is passed on; the string never is.
    if (it.length() > 0) {
      Router.build("/module_room/RoomCommonActivity")
          .withInt("extraRoomId", this.roomId)
          .navigation();
    }

    return Unit.INSTANCE;
  }
}
