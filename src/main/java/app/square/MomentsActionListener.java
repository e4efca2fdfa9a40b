/*
 * Acts on the option picked for a moment in the square feed. Index 0 opens a report page in the
 * web screen, index 1 adds the moment's author to the blacklist through the fragment's view model,
 * and any other index does nothing.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.config.WebUrls;
import app.ui3.OptionDialog;

import java.util.List;

public final class MomentsActionListener implements OptionDialog.OptionSelectListener {

    public final MomentsDetails details;
    /**
     * Host activity used as the context for navigating to the report page.
     */
    public final androidx.appcompat.app.AppCompatActivity dialog;
    public final SquareFragment2 fragment;

    public MomentsActionListener(MomentsDetails momentsDetails, androidx.appcompat.app.AppCompatActivity host, SquareFragment2 squareFragment2) {
        this.details = momentsDetails;
        this.dialog = host;
        this.fragment = squareFragment2;
    }

    @Override
    public final void onOptionSelected(int index, List<String> options) {
        MomentsDetails momentsDetails = this.details;
        if (index != 0) {
            if (index == 1) {
                SquareFragment2 squareFragment2 = this.fragment;
                // The loading view is shown before the job starts, and the job gets a
                // BlacklistCallback bound to the fragment.
                LoadingViewKt.toggleVisibility(squareFragment2.getLoadingView(), true);
                SquareRecommondViewModel viewModel = squareFragment2.getViewModel();
                int userId = momentsDetails.getUserId();
                BlacklistCallback blacklistCallback = new BlacklistCallback(squareFragment2);
                app.viewmodel.ViewModelLaunch.launch(viewModel, new AddBlacklistJob(viewModel, userId, blacklistCallback, null));
                return;
            }
            return;
        }
        int momentsId = momentsDetails.getMomentsId();
        int userId2 = momentsDetails.getUserId();
        // For momentsId 42 and userId 7, the URL ends in ?reportId=42&type=2&userId=7.
        router.Router.build("/module_web/WebActivity").withString("url", WebUrls.reportUsersUrl + "?reportId=" + momentsId + "&type=2&userId=" + userId2).navigation(this.dialog);
    }
}
