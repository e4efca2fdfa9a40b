/*
 * Acts as a NumberPicker value formatter that shows months as short English names, and as a picker
 * item listener. A static helper shows the permission reason dialog with a fixed explanation.
 */
package app.gift2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

import listener.PickerItemListener;

import permission.PermissionRequester;
import permission.PermissionScope;
import permission.ScopePair;

import room.CurrentRoomFragment;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

public final class RoomPickerHelper implements NumberPicker.b_2, PickerItemListener {
    /**
     * Casts the pair's requester and scope, then passes the permission list and true through to
     * the dialog unchanged.
     */
    public static void showPermissionRationale(ScopePair scope, List list) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        ((PermissionRequester) scope.requester).showReasonDialog((PermissionScope) scope.permissionScope, true, list, "以下权限是程序必须依赖的权限，否则影响程序正常功能");
    }

// Months 1..12 become a three-letter English abbreviation, other values stay plain numbers
@Override
public String b(int value) {
        String text = String.valueOf(value);
  if (1 <= value && value < 13) {
      // The month names are indexed from 0, so value 1 reads index 0. For example, 9 gives
      // September, cut to Sep, while May is returned whole.
      String[] months = new DateFormatSymbols(Locale.US).getMonths();
      Intrinsics.checkNotNullExpressionValue(months, "DateFormatSymbols(Locale.US).months");
      String month = (String) kotlin.collections.ArraysKt.asList(months).get(value - 1);
      if (month.length() > 3) {
          String abbreviation = month.substring(0, 3);
          Intrinsics.checkNotNullExpressionValue(abbreviation, "(this as java.lang.Strin…ing(startIndex, endIndex)");
          return abbreviation;
      }
      return month;
  } else {
      return text;
  }
}

@Override
public  void onViewBound(BaseQuickAdapter baseAdapter, View view, int position) {
int initialIndex = CurrentRoomFragment.INITIAL_INDEX;
  // Only rejects null arguments; binding changes no state.
  Intrinsics.checkNotNullParameter(baseAdapter, "adapter");
  Intrinsics.checkNotNullParameter(view, "view");
}

}
