package app.gift.wall;

import com.star.cosmo.main.gift.GiftWallActivity;

/**
 * The activity's generated component is cast to this and called on injection with the activity,
 * whose fields it injects.
 */
public interface ActivityInjectable {
    void injectGiftWallActivity(GiftWallActivity giftWallActivity);
}
