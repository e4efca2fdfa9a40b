/*
 * Handles a click by the action its type picks: type 0 takes target as a ManagerAdapter and data
 * as a ManagerSettingEntity, and passes the entry's user id to the adapter's listener through
 * onRemoveManager if a listener is set. Any other type takes target as a one-argument function and
 * calls it with data cast to GiftMsg.TopBoss.
 */
package app.room;

import android.view.View;

import com.star.cosmo.room.bean.ManagerSettingEntity;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener{

public final int type;
public final Object target;
public final Object data;

public ActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
        }

@Override
public void onClick(View v) {
        switch(type) {
            case 0: {
                ManagerAdapter manager = (ManagerAdapter) target;
                ManagerSettingEntity item = (ManagerSettingEntity) data;

                // Read at click time, not at construction.
                ManagerAdapter.ManagerActionListener listener = manager.listener;
                if (listener != null) {
                    listener.onRemoveManager(item.getUser().getUser_id());
                }
                break;
            }
            default: {
                Function1 function = (Function1) target;
                GiftMsg.TopBoss topBoss = (GiftMsg.TopBoss) data;
                function.invoke(topBoss);
                break;
            }
        }
}
}
