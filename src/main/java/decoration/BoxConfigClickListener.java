/*
 * Click handler for a box item in the gift screen. It launches an OpenBoxCoroutine on the
 * fragment's lifecycle scope with the item and the second argument.
 */
package decoration;

import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

public final class BoxConfigClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final MyGiftFragment owner;

    public BoxConfigClickListener(MyGiftFragment owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return openBox(obj, obj2, obj3);
    }

    public final Object openBox(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        int intValue = ((Number) obj2).intValue();
        ConfigsByCategoryBean.BoxConfig item = (ConfigsByCategoryBean.BoxConfig) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        MyGiftFragment myGiftFragment = this.owner;
        myGiftFragment.getClass();
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(myGiftFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenBoxCoroutine(myGiftFragment, item, intValue, null));
        return kotlin.Unit.INSTANCE;
    }
}
