package app.relation;

import android.view.View;

import androidx.annotation.NonNull;

import app.viewmodel.ViewModelLaunch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.main.user.MyRelationshipActivity;
import com.star.cosmo.main.user.MyRelationshipViewModel;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

/**
 * The intimacy list's row tap (the MyRelationshipActivity branch of app.moments.ui.MomentsClickListener,
 * which holds square and pretty-number screens that are not built): toggles the row for showing on the
 * user's page, one per relation kind, at most three, and sends the picked ones.
 */
public final class RelationshipPickListener implements OnItemClickListener {
    public final MyRelationshipActivity activity;

    public RelationshipPickListener(MyRelationshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Relationships.Relationship rel = (Relationships.Relationship) adapter.getData().get(position);
        // Within one relation_id only one user can stay selected. The tapped user's status
        // toggles, and every other user in that group is cleared.
        List<Relationships.Relationship> data = (List<Relationships.Relationship>) activity.adapter.getData();
        for (Relationships.Relationship item : data) {
            if (item.getRelation_id() == rel.getRelation_id()) {
                if (rel.getUser_id() != item.getUser_id()) item.setStatus(0);
                if (rel.getUser_id() == item.getUser_id()) item.setStatus(item.getStatus() == 0 ? 1 : 0);
            }
        }
        List<Relationships.Relationship> list = new ArrayList<>();
        for (Relationships.Relationship item : data) {
            if (item.getStatus() == 1) list.add(item);
        }
        // More than three selected rows undo the tapped selection and send nothing.
        if (list.size() > 3) {
            rel.setStatus(0);
            ToastUtil.show("亲密关系最多选择3个展示，请取消其他选择");
        } else {
            LoadingViewKt.toggleVisibility(activity.getLoading(), true);
            MyRelationshipViewModel model = activity.getViewModel();
            ViewModelLaunch.launch(model, new ApplyActivityDetailCoroutine(model, list, null));
        }
    }
}
