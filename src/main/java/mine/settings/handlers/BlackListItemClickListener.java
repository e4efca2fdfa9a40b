/*
 * Handles taps on child views of a blacklist row. The avatar opens that user's personal home page
 * through the router. The remove button shows the loading view and launches a RemoveBlackUserTask
 * on the CommonViewModel. The result goes to a BlackListRemoveCallback, which keeps the tapped
 * position so the row can be removed once the request succeeds.
 */
package mine.settings.handlers;

import android.view.View;

import app.ui3.RemoveBlackUserTask;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import kotlin.jvm.internal.Intrinsics;
import router.Router;

import java.util.ArrayList;

public final class BlackListItemClickListener implements OnItemChildClickListener {
    public final BlackListActivity activity;

    public BlackListItemClickListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        BlackListActivity blackListActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // The adapter position indexes straight into the activity's blackUsers list, so that list
        // must match what the adapter shows.
        ArrayList<BlackUser> blackUsers = blackListActivity.blackUsers;
        if (id == R.id.avatar) {
            Object item = blackUsers.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "list[position]");
            BlackUser user = (BlackUser) item;
            // The user id reaches the home page under the extra key extraCommon.
            Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUserId()).navigation(blackListActivity);
        } else if (view.getId() == R.id.remove) {
            // The loading view stays up until BlackListRemoveCallback hides it, on success or on
            // failure.
            LoadingViewKt.toggleVisibility(blackListActivity.getLoading(), true);
            Object item = blackUsers.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "list[position]");
            BlackUser user = (BlackUser) item;
            CommonViewModel commonViewModel = (CommonViewModel) blackListActivity.viewModel$delegate.getValue();
            int userId = user.getUserId();
            // The position is captured now and later removed from the adapter, so rows must not
            // shift while the request runs.
            BlackListRemoveCallback blackListRemoveCallback = new BlackListRemoveCallback(blackListActivity, position);
            app.viewmodel.ViewModelLaunch.launch(commonViewModel, new RemoveBlackUserTask(commonViewModel, userId, blackListRemoveCallback, null));
        }
    }
}
