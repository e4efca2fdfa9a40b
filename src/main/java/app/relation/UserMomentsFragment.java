/*
 * Moments list for one user's profile page. It reuses the square feed fragment but loads only that
 * user's posts, in pages of 20. initData resolves the host activity and user id before initView
 * starts the first load. loadMoments reads the base class's current page each time it runs.
 */
package app.relation;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.viewmodel.ViewModelLaunch;
import app.room.binding.SwipeListBinding;
import app.square.LoadMomentsCoroutine;
import app.square.SquareFragment2;

public final class UserMomentsFragment extends SquareFragment2 {
    public PersonalHomePageActivity personalHomePageActivity;
    /**
     * -1 means no user is known yet; initData replaces it with the activity's user id.
     */
    public int userId = -1;

    @Override
    public final void initData() {
        PersonalHomePageActivity activity = this.personalHomePageActivity;
        // A page the pager restored after a recreation was never handed its host: it is the
        // activity the page is attached to.
        if (activity == null) {
            activity = (PersonalHomePageActivity) requireActivity();
            this.personalHomePageActivity = activity;
        }
        int id = activity.getUserId();
        this.userId = id;
        // If the host has no user id, the host activity is finished and the personal-page flag is
        // never set.
        if (id == -1) {
            requireActivity().finish();
            return;
        }
        getListConfig().personalPage = true;
    }

    @Override
    public final void initView() {
        StateLayout stateLayout = ((SwipeListBinding) this.mBinding).stateLayout;
        // The state layout is put into its state before the first load starts.
        StateLayout.i(stateLayout, null, 7);
        loadMoments();
    }

    @Override
    public final void loadMoments() {
        SquareRecommondViewModel viewModel = getViewModel();
        int page = this.page;
        int id = this.userId;
        // The base class's current page and this fragment's user id are sent with a page size of
        // 20.
        ViewModelLaunch.launch(viewModel, new LoadMomentsCoroutine(viewModel, new MomentListParam(page, 20, id), null));
    }

    /**
     * Left empty, so this fragment resets no state of its own.
     */
    @Override
    public final void resetState() {
    }
}
