/*
 * Function0 that returns the fragment it was constructed with; AttentionFragment wraps it to feed
 * the owner lazy.
 */
package relationship;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttentionFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public AttentionFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        return fragment;
    }
}
