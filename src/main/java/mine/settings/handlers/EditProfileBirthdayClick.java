/*
 * Click handler that opens a date picker for the profile birthday. It joins the year and birthday
 * from the activity's userInfo into a yyyyMMdd string through DayCountFormatter. It then parses
 * that string into epoch milliseconds as the picker's starting date, and caps selectable dates at
 * 2023-01-01. The chosen date goes to a BirthdayPickedAction bound to the same activity.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.DateFormatUtils;
import formatting.DayCountFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditProfileBirthdayClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public EditProfileBirthdayClick(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        UserInfoBean userInfoBean = editPersonalProfileActivity.userInfo;
        // userInfo is a late-initialised property. Reading it before the activity sets it throws
        // UninitializedPropertyAccessException instead of going on with null.
        if (userInfoBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        int year = userInfoBean.getYear();
        UserInfoBean userInfoBean2 = editPersonalProfileActivity.userInfo;
        if (userInfoBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String formatBirthday = DayCountFormatter.formatBirthday(year, userInfoBean2.getBirthday());
        // A string such as 19950307 parses to that day at midnight in the default time zone. A
        // string that cannot be parsed makes parse throw and keeps the default below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // 2000-01-01 00:00 UTC+8, kept if the birthday cannot be parsed
        long birthdayMillis = 946656000000L;
        try {
            Date parse = simpleDateFormat.parse(formatBirthday);
            // A null parse result gives 0, the epoch, not the default. A thrown exception is
            // swallowed and the default stays.
            birthdayMillis = parse != null ? parse.getTime() : 0L;
        } catch (Exception unused) {
        }
        // The upper limit is parsed on each click from a fixed date string, so dates after it
        // cannot be picked whatever the stored birthday is.
        com.loper7.date_time_picker.dialog.CardDatePickerDialog.builder(editPersonalProfileActivity)
                .setBackGroundModel(0)
                .setTitle("")
                .showBackNow(false)
                .setDisplayType(0, 1, 2)
                .showDateLabel(false)
                .setThemeColor(android.graphics.Color.BLACK)
                .setChooseDateModel(0)
                .setDefaultTime(birthdayMillis)
                .setMaxTime(DateFormatUtils.parse("2023-01-01", "yyyy-MM-dd"))
                .setOnChoose("确定", new BirthdayPickedAction(editPersonalProfileActivity))
                .build()
                .show();
        return Unit.INSTANCE;
    }
}
