/*
 * Adapts a Kotlin Function1 into a LiveData Observer: each onChanged passes the value straight to
 * the wrapped function, and equals and hashCode depend on that function rather than on the
 * wrapper.
 */
package rank;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Only selects a switch branch in each method; every branch here runs the same statement, so
     * no value of it changes behaviour.
     */
    public final int type;

    public final Function1 block;

    public FunctionObserver(int i, Function1 block) {
        this.type = i;
        switch (this.type) {
            case 1:
                this.block = block;
                return;
            default:
                this.block = block;
                return;
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        switch (this.type) {
            case 1:
                return this.block;
            default:
                return this.block;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 1:
                this.block.invoke(obj);
                return;
            default:
                this.block.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // Equal to any Observer that is also a FunctionAdapter over an equal function, so
                // two wrappers built around one block compare equal whatever their type value.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.block, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.block, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 1:
                // Hashes only the wrapped function so it stays consistent with equals; a null
                // block throws here and in onChanged.
                return this.block.hashCode();
            default:
                return this.block.hashCode();
        }
    }
}
