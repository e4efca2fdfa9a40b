/*
 * Opens a card-style date picker for choosing a birthday on the first-login info screen. The range
 * is limited to dates from the start of 1996 to the start of 2023. The chosen time in milliseconds
 * goes to BirthdayPickerCallback, which fills in the activity's birthday fields.
 */
package app.relation;

import android.graphics.Color;
import android.view.View;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import com.blankj.utilcode.util.TimeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BirthdayPickerAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final FirstLoginInfoSelectActivity activity;

    public BirthdayPickerAction(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity) {
        super(1);
        this.activity = firstLoginInfoSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        // The picker and its callback both hold this activity, and the confirm button gets the
        // confirm label.
        com.loper7.date_time_picker.dialog.CardDatePickerDialog.builder(this.activity)
                .setBackGroundModel(0)
                .setTitle("")
                .showBackNow(false)
                .setDisplayType(0, 1, 2)
                .showDateLabel(false)
                .setThemeColor(Color.BLACK)
                .setChooseDateModel(0)
                .setMinTime(TimeUtils.string2Millis("1996-01-01", "yyyy-MM-dd"))
                .setMaxTime(TimeUtils.string2Millis("2023-01-01", "yyyy-MM-dd"))
                .setOnChoose("确定", new BirthdayPickerCallback(this.activity))
                .build()
                .show();
        // Runs right after the dialog is shown and before any date is chosen, so it uses the
        // current state. The callback calls it again once a date is picked.
        this.activity.refreshConfirmState();
    }
}
