package app.square;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

public final class CommentDeleteClickListener extends mm.l_2 implements lm.l_2 {

    public final CommentActivity activity;
    /**
     * Fixed when the listener is built and read against the adapter data only at click time.
     */
    public final int position;

    public CommentDeleteClickListener(CommentActivity commentActivity, int position) {
        super(1);
        this.activity = commentActivity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        mm.k_2.f((View) obj, "$this$null");
        CommentActivity commentActivity = this.activity;
        Comment comment = (Comment) commentActivity.commentAdapter.getData().get(this.position);
        // A null entry starts no request and leaves the loading view as it was.
        if (comment != null) {
            LoadingViewKt.toggleVisibility(commentActivity.getLoadingView(), true);
            CommentViewModel commentViewModel = commentActivity.getCommentViewModel();
            MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
            // Moment details must be present at this point, because their id is sent with the
            // comment id.
            mm.k_2.c(momentsDetails);
            int momentsId = momentsDetails.getMomentsId();
            int commentId = comment.getCommentId();
            CommentDeleteCallback commentDeleteCallback = new CommentDeleteCallback(commentActivity);
            // CommentDeleteCallback receives the activity, which handles the outcome of the delete
            // request.
            androidx.datastore.preferences.protobuf.y0_2.e(commentViewModel, new DeleteCommentTask(commentViewModel, momentsId, commentId, commentDeleteCallback, null));
        }
        return zl.o_2.a;
    }
}
