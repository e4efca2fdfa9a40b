/*
 * Zero-argument function that returns the fragment passed to its constructor, the same instance on
 * every call, so a fragment can be supplied where a Function0 producer is expected.
 */
package rank;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public OwnerFragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
