package app.home.adapter;

import com.star.cosmo.home.bean.FootMarkBean;

import router.Router;

import mm.k_2;
import mm.l_2;

import zl.o_2;

/**
 * Click action for a footmark that opens the room of the bean passed at construction.
 */
public final class FootMarkEnterRoomAction extends l_2 implements lm.l_2 {
    public final FootMarkBean bean;

    public FootMarkEnterRoomAction(FootMarkBean footMarkBean) {
        super(1);
        this.bean = footMarkBean;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        k_2.f(it, "it2");
        // An empty string does nothing; any non-empty value opens the room by the bean's id.
        if (it.length() > 0) {
            Router.build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", this.bean.getId())
                    .navigation();
        }
        return o_2.a;
    }
}
