/*
 * Function0 that does nothing and returns Unit. The shared INSTANCE is passed wherever a callback
 * is required but no action is wanted.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyCallback extends Lambda
    implements Function0 {
  public static final EmptyCallback INSTANCE;

  public EmptyCallback() { super(0); }

  static {
    EmptyCallback instance = new EmptyCallback();
    INSTANCE = instance;
  }

  @Override
  public Unit invoke() { return Unit.INSTANCE; }
}
