/*
 * Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker), a library no
 * registry here serves: a plain dialog with Android's DatePicker (and a TimePicker when the display
 * types ask for hours or minutes), held between the builder's min and max times; its choose button
 * hands the picked time in milliseconds to the choose listener and closes the dialog.
 */
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public final DatePicker datePicker;
    public final TimePicker timePicker;
    public final Button chooseButton;

    public CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null && !builder.title.isEmpty()) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            root.addView(title);
        }
        Calendar start = Calendar.getInstance();
        long time = builder.defaultMillis != 0 ? builder.defaultMillis : System.currentTimeMillis();
        if (builder.minMillis != 0) time = Math.max(time, builder.minMillis);
        if (builder.maxMillis != 0) time = Math.min(time, builder.maxMillis);
        start.setTimeInMillis(time);
        datePicker = new DatePicker(context);
        if (builder.minMillis != 0) datePicker.setMinDate(builder.minMillis);
        if (builder.maxMillis != 0) datePicker.setMaxDate(builder.maxMillis);
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        boolean withTime = false;
        for (int type : builder.displayTypes) withTime |= type == 3 || type == 4;
        if (withTime) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(start.get(Calendar.MINUTE));
            root.addView(timePicker);
        } else {
            timePicker = null;
        }
        chooseButton = new Button(context);
        chooseButton.setText(builder.chooseText);
        chooseButton.setTextColor(builder.themeColor);
        chooseButton.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (timePicker != null) {
                picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                picked.set(Calendar.MINUTE, timePicker.getMinute());
            }
            dismiss();
            if (builder.onChoose != null) builder.onChoose.invoke(picked.getTimeInMillis());
        });
        root.addView(chooseButton);
        setContentView(root);
    }

    public static class Builder {
        final Context context;
        String title = "";
        String chooseText = "确定";
        int[] displayTypes = {0, 1, 2, 3, 4, 5};
        int themeColor = 0xFF000000;
        long defaultMillis, minMillis, maxMillis;
        Function1<? super Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String value) { title = value; return this; }

        public Builder setDisplayType(int... types) { displayTypes = types; return this; }

        public Builder setThemeColor(int color) { themeColor = color; return this; }

        public Builder setDefaultTime(long millis) { defaultMillis = millis; return this; }

        public Builder setMinTime(long millis) { minMillis = millis; return this; }

        public Builder setMaxTime(long millis) { maxMillis = millis; return this; }

        public Builder setOnChoose(Function1<? super Long, Unit> listener) { onChoose = listener; return this; }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) { chooseText = text; onChoose = listener; return this; }

        /** Dialog or bottom sheet in the library; the stand-in is always a plain dialog. */
        public Builder setBackGroundModel(int model) { return this; }

        /** The library's "back to today" button; the stand-in has none. */
        public Builder showBackNow(boolean show) { return this; }

        /** The library's unit labels beside each wheel; the stand-in's pickers show their own. */
        public Builder showDateLabel(boolean show) { return this; }

        /** The library's wheel style; the stand-in uses Android's pickers. */
        public Builder setChooseDateModel(int model) { return this; }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(context, this);
        }
    }
}
