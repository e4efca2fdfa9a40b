/*
 * A one-argument function holding a footmark bean: when it is invoked with a non-empty string, it
 * opens the room screen for the bean's id. An empty string does nothing, and it returns Unit in
 * both cases.
 */
package app.home.adapter;

import com.star.cosmo.home.bean.FootMarkBean;

import router.Router;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FootMarkEnterRoomAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final FootMarkBean bean;

    public FootMarkEnterRoomAction(FootMarkBean footMarkBean) {
        super(1);
        this.bean = footMarkBean;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it2");
        // The string only gates the navigation; its content is never passed on.
        if (it.length() > 0) {
            Router.build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", this.bean.getId())
                    .navigation();
        }
        return Unit.INSTANCE;
    }
}
