/*
 * Called with the selected value from ChooseRelationDialog. It asks the activity's MainViewModel
 * to run the couple check again and reload the couple list for the current user.
 */
package app.relation;

import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.RelationActivity;

import app.host.CheckCoupleTask;
import app.host.CoupleListTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelationSelectedCallback extends Lambda implements Function1 {
    public final RelationActivity activity;

    public RelationSelectedCallback(RelationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object selected) {
        // The string is only null-checked here; a null argument makes checkNotNullParameter throw.
        Intrinsics.checkNotNullParameter((String) selected, "it");
        RelationActivity relationActivity = this.activity;
        MainViewModel viewModel = relationActivity.getViewModel();
        int userId = relationActivity.getUserData().getUserId();
        // Reloads the couple link and then the couple list, re-reading the view model
        // and user id before each.
        app.viewmodel.ViewModelLaunch.launch(viewModel,
                new CheckCoupleTask(viewModel, userId, null));
        MainViewModel nextViewModel = relationActivity.getViewModel();
        int nextUserId = relationActivity.getUserData().getUserId();
        app.viewmodel.ViewModelLaunch.launch(nextViewModel,
                new CoupleListTask(nextViewModel, nextUserId, null));
        return Unit.INSTANCE;
    }
}
