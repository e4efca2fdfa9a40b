/*
 * Turns the millisecond time picked in the birthday dialog into the first-login screen's birthday
 * state. That state is a month-day string, a birth year, a month/day pair from MainKt.birthday,
 * the displayed date text and a zodiac label. Everything is written straight into the activity's
 * fields and views, and the activity is then asked to recompute whether confirm can be pressed.
 */
package app.relation;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import java.util.Date;

import com.star.cosmo.main.databinding.MainActivityFirstLoginInfoSelectBinding;
import com.blankj.utilcode.util.TimeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class BirthdayPickerCallback extends Lambda<Unit> implements Function1<Long, Unit> {
    public final FirstLoginInfoSelectActivity activity;

    public BirthdayPickerCallback(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity) {
        super(1);
        this.activity = firstLoginInfoSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Long millis) {
        // The boxed overload unboxes and defers to the primitive version, which does all the work.
        invoke(millis.longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long millis) {
        // Both strings are formatted from the same millis. For example, a pick of 5 March 2001
        // gives month-day "0305" and year "2001".
        String moth = TimeUtils.getSafeDateFormat("MMdd").format(new Date(millis));
        String year = TimeUtils.getSafeDateFormat("yyyy").format(new Date(millis));
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.activity;
        firstLoginInfoSelectActivity.monthDay = moth;
        // The pair is derived from the month-day string alone, and the text and zodiac below both
        // use it.
        Pair<Integer, Integer> birthday = MainKt.birthday(moth);
        firstLoginInfoSelectActivity.birthYear = Integer.parseInt(year);
        firstLoginInfoSelectActivity.birthdayPair = birthday;
        ((MainActivityFirstLoginInfoSelectBinding) firstLoginInfoSelectActivity.getBinding()).birthday.setText(year + "年       " + birthday.getFirst() + "月         " + birthday.getSecond() + "日");
        // The zodiac uses the month and day from the parsed pair, so it matches the date text set
        // just above.
        String zodiac = TimeUtils.getZodiac(birthday.getFirst().intValue(), birthday.getSecond().intValue());
        ((MainActivityFirstLoginInfoSelectBinding) firstLoginInfoSelectActivity.getBinding()).zodiac.setText(zodiac);
        TextView zodiacView = ((MainActivityFirstLoginInfoSelectBinding) firstLoginInfoSelectActivity.getBinding()).zodiac;
        zodiacView.setVisibility(View.VISIBLE);
        firstLoginInfoSelectActivity.refreshConfirmState();
    }
}
