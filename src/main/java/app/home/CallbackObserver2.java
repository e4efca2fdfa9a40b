/*
 * LiveData Observer that passes each change to a wrapped Function1 and exposes that function as
 * its delegate, so observers built around the same function compare and hash alike.
 */
package app.home;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer over a Function1. Every kind value behaves the same way: it stores, invokes, compares
 * and hashes through the one callback.
 */
public final class CallbackObserver2 implements Observer, FunctionAdapter {
  public final Function1 callback;
  public final int kind;

  /**
   * Any int is accepted as kind, and the same callback is stored for all of them.
   */
  public CallbackObserver2(int kind, Function1 function) {
      this.kind = kind;
      switch (this.kind) {
          default:
                this.callback = function;
                return;
      }
  }

  @Override
  public Function1 getFunctionDelegate() {
      switch (this.kind) {
          case 1:

          case 0:
              return this.callback;
          default:
              return this.callback;
      }
  }

  @Override
  public boolean equals(Object other) {
      // Null, or any object that is not both an Observer and a FunctionAdapter, is never equal to
      // this one.
      boolean fallback = false;
      switch (this.kind) {
          case 1:
              // Equality is decided by the delegates alone, so a LiveDataObserverWrapper around
              // the same Function1 also counts as equal, whatever kind this instance has.
              return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : fallback;
          case 0:
          default:
              return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : fallback;
      }
  }

  @Override
  public int hashCode() {
      switch (this.kind) {
          case 0:

          case 1:
          default:
              // Hashes the callback, which keeps hashCode consistent with equals comparing
              // delegates.
              return this.callback.hashCode();
      }
  }

  @Override
  public void onChanged(Object t) {
      switch (this.kind) {
          default:
              // The changed value, possibly null, goes straight to the callback, and the
              // callback's return value is discarded.
              this.getFunctionDelegate().invoke(t);
              break;

          case 0:
              this.getFunctionDelegate().invoke(t);
      }

  }
}
