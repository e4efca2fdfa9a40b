package app.data;

import com.star.cosmo.room.utils.DialogManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Opens a user's card in the room once the user's data has been loaded.
 */
public final class UserCard {
    private UserCard() {
    }

    /**
     * Loads userIds through the manager and shows the card of userId when it is among the loaded
     * users. The manager may answer twice (cache first, then network); the card opens once, on the
     * first answer that holds the user.
     */
    public static void show(String userId, UserDataManager manager, List<String> userIds, boolean isForceRefresh) {
        final AtomicBoolean shown = new AtomicBoolean(false);
        manager.getBatchUsersData(userIds, users -> {
            for (TRTCVoiceRoomDef.UserInfo user : users) {
                if (userId.equals(user.userId)) {
                    if (shown.compareAndSet(false, true)) {
                        DialogManager.INSTANCE.showPersonDialog(userId);
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        }, isForceRefresh);
    }
}
