/*
 * Handles a picked birthday given as epoch milliseconds. It formats a month-day string and a year
 * from that instant. It then sends both to the profile view model as a single UpdateUserInfoParam,
 * with every other field left to the constructor's defaults.
 */
package mine.settings.handlers;

import util.DateFormatUtils;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Date;

public final class BirthdayPickedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditPersonalProfileActivity activity;

    public BirthdayPickedAction(EditPersonalProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        Date date = new Date(longValue);
        String monthDay = DateFormatUtils.getFormat("MMdd").format(date);
        // Both Date objects wrap the same millisecond value, so monthDay and year always describe
        // the same instant.
        Date yearDate = new Date(longValue);
        String year = DateFormatUtils.getFormat("yyyy").format(yearDate);
        // The labels "year" and "moth" appear only in the exception message if either formatted
        // string is null.
        Intrinsics.checkNotNullExpressionValue(year, "year");
        Intrinsics.checkNotNullExpressionValue(monthDay, "moth");
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        editPersonalProfileActivity.getClass();
        // 2045 is the mask of constructor arguments left at their defaults
        UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam(null, monthDay, null, null, null, null, null, null, null, null, null, Integer.valueOf(Integer.parseInt(year)), 2045, null);
        // 2045 is binary 11111111101: bit 1 is clear, so monthDay is taken as passed, and bit 11
        // (2048) is absent, so the parsed year is used. Bits 0 and 2 through 10 take their default
        // values.
        editPersonalProfileActivity.getViewModel().updateUserInfo(updateUserInfoParam);
        return Unit.INSTANCE;
    }
}
