/*
 * Bundles three separate callbacks. One is a file-name filter that accepts non-empty names not
 * ending in .gif. One turns 1–12 into US English month names. One toasts non-zero results and logs
 * every result.
 */
package app.room.actions;

import android.text.TextUtils;

import com.loper7.date_time_picker.number_picker.NumberPicker;
import app.room.create.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.text.DateFormatSymbols;
import java.util.Locale;

import filter.PathFilter;
import kotlin.collections.ArraysKt;
import toast.ToastUtil;

public final class PickerCallback implements TRTCVoiceRoomCallback.ActionCallback, NumberPicker.b_2, PathFilter {
    @Override
    public boolean isNotGif(String fileName) {
        // The check ignores case, so photo.GIF is rejected too; null or empty names return false.
        return !TextUtils.isEmpty(fileName) && !fileName.toLowerCase().endsWith(".gif");
    }

    @Override
    public String b(int value) {
        String[] months;
        String str = String.valueOf(value);
        // Example: 3 becomes March via index 2, while 0 or 13 stays as its digits.
        if (1 <= value && value <= 12) {
            months = new DateFormatSymbols(Locale.US).getMonths();
            str = ArraysKt.toList(months).get(value - 1);
        }
        return str;
    }

    @Override
    public void onCallback(int code, String str) {
        int flag = RoomBaseActivity.FLAG;
        if (code != 0) {
            ToastUtil.show(str);
        }
        com.blankj.utilcode.util.LogUtils.i("RoomBaseFragment", code + " " + str);
    }
}
