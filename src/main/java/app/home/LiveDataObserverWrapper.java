/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each change goes to the callback, and equality
 * and hashing follow the callback, so a second wrapper around the same function matches the first.
 */
package app.home;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper
    implements Observer, FunctionAdapter {
  public final Function1 callback;

  public LiveDataObserverWrapper(Function1 function) {
    this.callback = function;
  }

  @Override
  public void onChanged(Object value) {
    this.callback.invoke(value);
  }

  @Override
  public final Function1 getFunctionDelegate() { return this.callback; }

  @Override
  public boolean equals(Object other) {
    boolean result;
    // Null, or an object that is not both an Observer and a FunctionAdapter, is unequal.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      result =
          Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() { return this.callback.hashCode(); }
}
