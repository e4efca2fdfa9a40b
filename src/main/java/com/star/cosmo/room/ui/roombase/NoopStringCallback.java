/*
 * A Kotlin one-argument function that discards its argument and returns Unit. The shared INSTANCE
 * is the callback that onEnterRoomAnimEvent gives to each GiftEffectTask it queues.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoopStringCallback extends Lambda implements Function1 {
   public static final NoopStringCallback INSTANCE = new NoopStringCallback();

   public NoopStringCallback() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
