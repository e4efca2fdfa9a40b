/*
 * Send button handler for CommentActivity. It rejects empty input, then builds a
 * PublishCommentParam from the typed text, the moment id and the reply target held in the
 * activity's comment field. It then launches PublishCommentCoroutine on the CommentViewModel,
 * hides the keyboard, and empties and unfocuses the input.
 */
package app.square;

import android.view.View;

import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.PublishCommentParam;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import com.star.cosmo.square.databinding.SquareActivityCommentLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.KeyboardUtils;
import toast.ToastUtil;

public final class SendCommentClick extends Lambda implements Function1 {
    public final CommentActivity activity;

    public SendCommentClick(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        CommentActivity commentActivity = this.activity;
        CharSequence text = ((SquareActivityCommentLayoutBinding) commentActivity.getBinding()).inputContent.getText();
        Integer commentId = 0;
        // Null or zero-length text is refused, but whitespace-only text passes.
        if (text == null || text.length() == 0) {
            ToastUtil.show("发布的评论不能为空");
        } else if (commentActivity.getMomentsDetails() != null) {
            commentActivity.getLoadingDialog().show();
            Comment comment = commentActivity.comment;
            // replying to no comment sends 0 for both ids
            Integer userId = comment != null ? comment.getUserId() : commentId;
            Comment comment2 = commentActivity.comment;
            if (comment2 != null) {
                // Replying to comment 15 by user 7 on moment 42 gives PublishCommentParam(text,
                // 42, 7, 15).
                commentId = comment2.getCommentId();
            }
            // The text is copied to a String before the input is cleared below, so clearing cannot
            // change what is sent.
            String obj2 = text.toString();
            MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
            Intrinsics.checkNotNull(momentsDetails);
            int momentsId = momentsDetails.getMomentsId();
            // The reply target's ids are boxed Integers, so a target holding null ids makes these
            // checks throw.
            Intrinsics.checkNotNull(userId);
            int intValue = userId.intValue();
            Intrinsics.checkNotNull(commentId);
            PublishCommentParam publishCommentParam = new PublishCommentParam(obj2, momentsId, intValue, commentId.intValue());
            CommentViewModel commentViewModel = commentActivity.getCommentViewModel();
            app.viewmodel.ViewModelLaunch.launch(commentViewModel, new PublishCommentCoroutine(commentViewModel, publishCommentParam, null));
            KeyboardUtils.hideSoftInput(commentActivity);
            ((SquareActivityCommentLayoutBinding) commentActivity.getBinding()).inputContent.setText("");
            ((SquareActivityCommentLayoutBinding) commentActivity.getBinding()).inputContent.clearFocus();
        }
        return Unit.INSTANCE;
    }
}
