package decoration;

import androidx.activity.p_2;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

public final class BoxConfigClickListener extends mm.l_2 implements lm.q_2 {

    public final MyGiftFragment owner;

    public BoxConfigClickListener(MyGiftFragment owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        int intValue = ((Number) obj2).intValue();
        ConfigsByCategoryBean.BoxConfig item = (ConfigsByCategoryBean.BoxConfig) obj3;
        mm.k_2.f(item, "item");
        MyGiftFragment myGiftFragment = this.owner;
        myGiftFragment.getClass();
        // Opening the box runs in OpenBoxCoroutine, not inside this click call.
        vm.t_2.b(p_2.c(myGiftFragment), null, 0, new OpenBoxCoroutine(myGiftFragment, item, intValue, null), 3);
        return zl.o_2.a;
    }
}
