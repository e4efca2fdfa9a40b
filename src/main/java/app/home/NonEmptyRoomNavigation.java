/*
 * String callback that opens the room screen for the captured room id, passed as extraRoomId, but
 * only when the string is non-empty. An empty string does nothing.
 */
package app.home;

import router.Router;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
    // A null argument throws here, before any navigation.
    Intrinsics.checkNotNullParameter(it, "it");
    if (it.length() > 0) {
      Router.build("/module_room/RoomCommonActivity")
          .withInt("extraRoomId", this.roomId)
          .navigation();
    }

    return Unit.INSTANCE;
  }
}
