/*
 * Submits the first-login profile choices. It shows the loading view, then sends the birthday
 * month-day, birth year and gender stored on the activity to the view model's user info update.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveProfileAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final FirstLoginInfoSelectActivity activity;

    public SaveProfileAction(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity) {
        super(1);
        this.activity = firstLoginInfoSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.activity;
        // The loading view is shown here and is not hidden anywhere in this class.
        LoadingViewKt.toggleVisibility(firstLoginInfoSelectActivity.getLoadingView(), true);
        String monthDay = firstLoginInfoSelectActivity.monthDay;
        int birthYear = firstLoginInfoSelectActivity.birthYear;
        // Values are whatever the birthday callback and gender selection last stored on the
        // activity.
        int gender = firstLoginInfoSelectActivity.gender;
        ((MineGeneralViewModel) firstLoginInfoSelectActivity.viewModel.getValue()).updateUserInfo(new UpdateUserInfoParam(null, monthDay, null, null, null, null, null, null, Integer.valueOf(gender), null, null, Integer.valueOf(birthYear)));
    }
}
