/*
 * Returns the fragment it was built with on every call; OwnerProducer wraps it, so the fragment
 * serves as its own view model store owner.
 */
package decoration;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DecorationGoodsFragment$FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public DecorationGoodsFragment$FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
