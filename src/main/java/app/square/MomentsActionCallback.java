/*
 * Handles a choice made in the option dialog for one moment. Only index 0 does anything: it shows
 * the fragment's loading view and launches BlacklistMomentsLambda on the recommend ViewModel with
 * the moment's id.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.ui3.OptionDialog;

import java.util.List;

public final class MomentsActionCallback implements OptionDialog.OptionSelectListener {
    public final SquareFragment2 fragment;
    public final MomentsDetails details;

    public MomentsActionCallback(SquareFragment2 squareFragment2, MomentsDetails momentsDetails) {
        this.fragment = squareFragment2;
        this.details = momentsDetails;
    }

    @Override
    public final void onOptionSelected(int n, List<String> list) {
        // The choice is matched only by its index. The label list is ignored, and any index other
        // than 0 does nothing.
        if (n == 0) {
            LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), true);
            SquareRecommondViewModel squareRecommondViewModel = this.fragment.getRecommendViewModel();
            int momentsId = this.details.getMomentsId();
            app.viewmodel.ViewModelLaunch.launch(squareRecommondViewModel, new BlacklistMomentsLambda(squareRecommondViewModel, momentsId, null));
        }
    }
}
