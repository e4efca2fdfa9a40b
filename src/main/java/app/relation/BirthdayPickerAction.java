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
        // The picker is configured for this activity. Its callback writes the picked date back
        // onto the same activity.
        sd.a_2.a_3 builder = sd.a_2.b_2.a(this.activity);
        builder.k = 0;
        builder.g = "";
        builder.b = false;
        builder.j = new int[]{0, 1, 2};
        builder.d = false;
        builder.l = Color.BLACK;
        builder.p = 0;
        // Both fixed dates are parsed with the pattern "yyyy-MM-dd".
        builder.h = TimeUtils.string2Date("1996-01-01", "yyyy-MM-dd");
        builder.i = TimeUtils.string2Date("2023-01-01", "yyyy-MM-dd");
        builder.q = new BirthdayPickerCallback(this.activity);
        builder.f = "确定";
        new sd.a_2(builder.a, builder).show();
        // This runs right after the picker opens, before any date is picked. The callback runs it
        // again after a pick.
        this.activity.refreshConfirmState();
    }
}
