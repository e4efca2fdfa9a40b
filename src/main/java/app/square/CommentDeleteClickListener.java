/*
 * Click handler for a comment's delete action. It looks up the comment at a fixed position in the
 * adapter, shows the loading view, and launches a DeleteCommentTask on the comment view model with
 * a CommentDeleteCallback bound to the activity.
 */
package app.square;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

public final class CommentDeleteClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final CommentActivity activity;
    /**
     * Captured when the listener is built, so it must still match the comment's index in
     * commentAdapter's data at click time.
     */
    public final int position;

    public CommentDeleteClickListener(CommentActivity commentActivity, int position) {
        super(1);
        this.activity = commentActivity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "$this$null");
        CommentActivity commentActivity = this.activity;
        Comment comment = (Comment) commentActivity.commentAdapter.getData().get(this.position);
        // A null entry at that position does nothing.
        if (comment != null) {
            LoadingViewKt.toggleVisibility(commentActivity.getLoadingView(), true);
            CommentViewModel commentViewModel = commentActivity.getCommentViewModel();
            MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
            // Moments details must be set by now; a null value throws here, after the loading view
            // is already shown.
            kotlin.jvm.internal.Intrinsics.checkNotNull(momentsDetails);
            int momentsId = momentsDetails.getMomentsId();
            int commentId = comment.getCommentId();
            CommentDeleteCallback commentDeleteCallback = new CommentDeleteCallback(commentActivity);
            app.viewmodel.ViewModelLaunch.launch(commentViewModel, new DeleteCommentTask(commentViewModel, momentsId, commentId, commentDeleteCallback, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
