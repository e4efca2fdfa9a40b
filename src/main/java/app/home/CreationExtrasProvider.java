package app.home;

import androidx.fragment.app.f1_2;
import androidx.lifecycle.i1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    /**
     * An owner that is a q_2 supplies its own default creation extras. Any other owner gets the
     * fixed fallback l1.a_2.a_3.b.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        i1_2 owner = f1_2.a(this.ownerLazy);
        androidx.lifecycle.q_2 extrasOwner = owner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) owner : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
    }
}
