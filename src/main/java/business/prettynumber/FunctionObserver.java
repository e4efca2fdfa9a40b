package business.prettynumber;

import androidx.lifecycle.Observer;

/**
 * Adapts a function into a LiveData Observer. Each change passes the new value straight to the
 * function. kind only picks a switch branch, and every branch does the same thing.
 */
public final class FunctionObserver implements Observer, mm.f_2 {
    public final int kind;
    public final lm.l_2 function;

    public FunctionObserver(int kind, lm.l_2 function1) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final lm.l_2 a() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and an mm.f_2 and wraps an equal
        // function, so two wrappers of one function match.
        boolean result;
        switch (this.kind) {
            case 0:
            default:
                boolean isObserver = obj instanceof Observer;
                result = isObserver;
                if (isObserver) {
                    boolean isAdapter = obj instanceof mm.f_2;
                    result = isAdapter;
                    if (isAdapter) {
                        result = mm.k_2.a(function, ((mm.f_2) obj).a());
                    }
                }
                return result;
        }
    }

    @Override
    public final int hashCode() {
        // Hash comes from the function alone, matching equals.
        switch (this.kind) {
            case 0:
            default:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }
}
