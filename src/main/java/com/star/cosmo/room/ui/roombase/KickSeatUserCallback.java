/*
 * A Kotlin one-argument function object that ignores its argument and opens GiftPanelHelper at tab
 * 2, passing the captured seat's user name as text, then returns Unit.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.gift2.GiftPanelHelper;
import kotlin.Unit;

public final class KickSeatUserCallback extends Lambda implements Function1 {
   public final SeatBean $seat;

   public KickSeatUserCallback(SeatBean seat) {
      super(1);
      this.$seat = seat;
   }

   @Override
   public final Object invoke(Object value) {
      GiftPanelHelper.showTab(String.valueOf(this.$seat.getUserName()), 2);
      return Unit.INSTANCE;
   }
}
