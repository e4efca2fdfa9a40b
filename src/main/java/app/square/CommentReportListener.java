/*
 * Handles the two options of a dialog over CommentActivity. Option 0 opens the web page at
 * WebUrls.reportUsersUrl with the moment id and the author id in its query. Option 1 shows the
 * loading dialog and launches CommentAddBacklistCoroutine for the author's user id, handing it a
 * CommentBlockCallback for the result. Other indexes do nothing.
 */
package app.square;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import java.util.List;

import app.config.WebUrls;
import app.ui3.OptionDialog;
import kotlin.jvm.internal.Intrinsics;
import router.Router;

public final class CommentReportListener implements OptionDialog.OptionSelectListener {
    public final CommentActivity activity;

    public CommentReportListener(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override // app.ui3.OptionDialog.OptionSelectListener
    public final void onOptionSelected(int i, List<String> list) {
        Integer num = null;
        CommentActivity commentActivity = this.activity;
        if (i != 0) {
            if (i == 1) {
                LoadingViewKt.toggleVisibility(commentActivity.getLoadingDialog(), true);
                CommentViewModel commentViewModel = commentActivity.getCommentViewModel();
                MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
                // Unlike option 0, this path requires loaded moment details and throws on null.
                Intrinsics.checkNotNull(momentsDetails);
                int userId = momentsDetails.getUserId();
                CommentBlockCallback commentBlockCallback = new CommentBlockCallback(commentActivity);
                app.viewmodel.ViewModelLaunch.launch(commentViewModel, new CommentAddBacklistCoroutine(commentViewModel, userId, commentBlockCallback, null));
            }
        } else {
            Postcard build = Router.build("/module_web/WebActivity");
            String str = WebUrls.reportUsersUrl;
            MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
            // Missing details are tolerated here, because a null Integer concatenates as the text
            // null. For moment 42 by user 7, the url ends with ?reportId=42&type=2&userId=7.
            Integer momentsId = momentsDetails != null ? Integer.valueOf(momentsDetails.getMomentsId()) : null;
            MomentsDetails momentsDetails2 = commentActivity.getMomentsDetails();
            Integer userId = momentsDetails2 != null ? Integer.valueOf(momentsDetails2.getUserId()) : num;
            build.withString("url", str + "?reportId=" + momentsId + "&type=2&userId=" + userId).navigation(commentActivity);
        }
    }
}
