/*
 * Reacts to a choice in an OptionDialog over CommentActivity. Option 0 shows the loading dialog
 * and launches DeleteMomentTask for the id of the moment on screen; every other index, and the
 * list argument, is ignored.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import java.util.List;

import app.ui3.OptionDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CommentRefreshListener implements OptionDialog.OptionSelectListener {
    public final CommentActivity activity;

    public CommentRefreshListener(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override // app.ui3.OptionDialog.OptionSelectListener
    public final void onOptionSelected(int i, List<String> list) {
        if (i == 0) {
            CommentActivity commentActivity = this.activity;
            LoadingViewKt.toggleVisibility(commentActivity.getLoadingDialog(), true);
            CommentViewModel commentViewModel = commentActivity.getCommentViewModel();
            MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
            // Precondition: the moment details must be loaded before this option can be chosen,
            // since a null value throws here.
            Intrinsics.checkNotNull(momentsDetails);
            int momentsId = momentsDetails.getMomentsId();
            app.viewmodel.ViewModelLaunch.launch(commentViewModel, new DeleteMomentTask(commentViewModel, momentsId, null));
        }
    }
}
