/*
 * Serves as two different callbacks built around one untyped target. As a row child-click listener
 * it casts the target to ApplyGuildFragment and answers the chosen application. As a user-list
 * callback it casts the target to a Function1 and passes it a map of users.
 */
package app.guild.ui;

import android.view.View;

import app.viewmodel.ViewModelLaunch;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApplyItemClickListener implements OnItemChildClickListener, TRTCVoiceRoomCallback.UserListCallback {
    /**
     * Must be an ApplyGuildFragment for onItemChildClick and a Function1 or null for onCallback.
     * Any other type throws ClassCastException when that method runs.
     */
    public final Object target;

    public ApplyItemClickListener(Object obj) {
        this.target = obj;
    }

    /**
     * The row is removed and the adapter is notified before the view id is checked, so a click on
     * any other child view only removes the row. The agree view sends 1 with the item's id and the
     * other view sends 2, each after showing the loading dialog.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ApplyGuildFragment applyGuildFragment = (ApplyGuildFragment) this.target;
        int initialIndex = ApplyGuildFragment.INITIAL_INDEX;
        ApplyGuildItem applyGuildItem = applyGuildFragment.items.remove(position);
        baseAdapter.notifyItemRemoved(position);
        if (view.getId() == R.id.agree) {
            applyGuildFragment.loadingDialog().show();
            GuildViewModel guildViewModel = applyGuildFragment.getViewModel();
            int guildId = applyGuildFragment.guildId;
            int id = applyGuildItem.getId();
            ViewModelLaunch.launch(guildViewModel, new ApplyResponseAction(guildId, 1, id, guildViewModel, null));
        } else if (view.getId() == R.id.object) {
            applyGuildFragment.loadingDialog().show();
            GuildViewModel guildViewModel = applyGuildFragment.getViewModel();
            int guildId = applyGuildFragment.guildId;
            int id = applyGuildItem.getId();
            ViewModelLaunch.launch(guildViewModel, new ApplyResponseAction(guildId, 2, id, guildViewModel, null));
        }
    }

    /**
     * Does nothing when the list is null. Otherwise it builds an insertion-ordered map keyed by
     * userId, where a repeated id keeps its last entry. It invokes the target only if the target
     * is non-null.
     */
    @Override
    public final void onCallback(int code, String message, List list) {
        Function1 callback = (Function1) this.target;
        if (list != null) {
            Map<String, TRTCVoiceRoomDef.UserInfo> userMap = new LinkedHashMap<>();
            for (TRTCVoiceRoomDef.UserInfo userInfo : (List<TRTCVoiceRoomDef.UserInfo>) list) {
                userMap.put(userInfo.userId, userInfo);
            }
            if (callback != null) {
                callback.invoke(userMap);
            }
        }
    }
}
