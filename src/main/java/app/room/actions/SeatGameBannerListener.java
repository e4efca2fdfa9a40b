/*
 * Handles game-banner taps in a RoomBaseFragment by category. Category 1 opens the singing-game
 * dialog, 2 opens the banner's URL in the web activity, and 3 opens the game-box dialog. The
 * dialogs need a positive activity id parsed from the navigation params; otherwise a try-again
 * toast is shown and the method returns.
 */
package app.room.actions;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.game.GameView;
import room.dialog.GameBoxDialog;
import com.star.cosmo.room.ui.dialog.GameSingingDialog;
import kotlin.jvm.internal.Intrinsics;
import router.Router;
import toast.ToastUtil;

public final class SeatGameBannerListener implements GameView.BannerClickListener {
    public final RoomBaseFragment seatFragment;

    public SeatGameBannerListener(RoomBaseFragment fragment) {
        seatFragment = fragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner data) {
        Intrinsics.checkNotNullParameter(data, "data");
        int category = data.getCategory();
        RoomBaseFragment roomBaseFragment = seatFragment;
        if (category == 1) {
            int parsed = 0;
            // Parses only when StringKt.isAllDigits accepts the params; unlike the other banner
            // listener there is no separate length test. For example, "7" gives 7, and anything
            // rejected leaves 0.
            if (StringKt.isAllDigits(data.getNavi().getParams())) {
                parsed = Integer.parseInt(data.getNavi().getParams());
            }
            // Zero or a rejected value shows the toast and returns, so no dialog opens.
            if (parsed <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            // This dialog class takes the room id in its constructor and again in the arguments
            // bundle, next to the activity id.
            GameSingingDialog gsd = new GameSingingDialog(roomBaseFragment.getRoomId());
            Bundle args = new Bundle();
            args.putInt("roomId", roomBaseFragment.getRoomId());
            args.putInt("act", parsed);
            gsd.setArguments(args);
            gsd.show(roomBaseFragment.getParentFragmentManager(), gsd.getTag());
        }
        // The category checks are separate ifs, but a banner has a single category, so at most one
        // branch runs.
        if (data.getCategory() == 2) {
            Router.build("/module_web/WebActivity")
                    .withString("url", data.getNavi().getUrl())
                    .navigation(roomBaseFragment.requireContext());
        }
        if (data.getCategory() == 3) {
            int parsed = 0;
            // Same parsing rule as category 1; a digit string beyond the int range makes parseInt
            // throw NumberFormatException.
            if (StringKt.isAllDigits(data.getNavi().getParams())) {
                parsed = Integer.parseInt(data.getNavi().getParams());
            }
            if (parsed <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameBoxDialog gbd = new GameBoxDialog();
            Bundle args = new Bundle();
            args.putInt("roomId", roomBaseFragment.getRoomId());
            args.putInt("act", parsed);
            gbd.setArguments(args);
            // Shown through the parent fragment manager, so it is attached to the fragment's host.
            gbd.show(roomBaseFragment.getParentFragmentManager(), gbd.getTag());
        }
    }
}
