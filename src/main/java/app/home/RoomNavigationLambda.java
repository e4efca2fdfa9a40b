/*
 * String callback that opens the room screen for the captured room id, calling ARouter directly.
 * Unlike NonEmptyRoomNavigation, it navigates for any non-null string, including an empty one;
 * only a null argument throws.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoomNavigationLambda extends Lambda
    implements Function1 {
  public final int roomId;

  public RoomNavigationLambda(int roomId) {
    super(1);
    this.roomId = roomId;
  }

  @Override
  public Object invoke(Object value) {
    String it = (String) value;
    Intrinsics.checkNotNullParameter(it, "it");
    // makes sure the router instance is set up before building the route
    com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity")
        .withInt("extraRoomId", this.roomId)
        .navigation();
    return Unit.INSTANCE;
  }
}
