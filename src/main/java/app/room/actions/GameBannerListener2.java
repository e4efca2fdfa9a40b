/*
 * Handles taps on game banners in a RoomBaseFragment2 by banner category. Category 1 opens the
 * singing-game dialog, 2 routes the banner's URL to the web activity, and 3 opens the game-box
 * dialog. Both dialog categories need a positive activity id parsed from the banner's navigation
 * params; without one the user gets a try-again toast and no dialog. Any other category does
 * nothing.
 */
package app.room.actions;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.star.cosmo.room.view.game.GameView;
import room.dialog.GameBoxDialog;
import room.dialog.GameSingingDialog;
import kotlin.jvm.internal.Intrinsics;
import router.Router;
import toast.ToastUtil;

public final class GameBannerListener2 implements GameView.BannerClickListener {
    public final RoomBaseFragment2 fragment;

    public GameBannerListener2(RoomBaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "data");
        int category = banner.getCategory();
        RoomBaseFragment2 roomBaseFragment2 = fragment;
        if (category == 1) {
            int act = 0;
            // Parses only when params are non-empty and StringKt.isAllDigits accepts them. For
            // example, "12" gives act 12, while "" leaves act at 0. parseInt throws
            // NumberFormatException for a digit string beyond the int range.
            if ((banner.getNavi().getParams().length() > 0) && StringKt.isAllDigits(banner.getNavi().getParams())) {
                act = Integer.parseInt(banner.getNavi().getParams());
            }
            // Zero, including "0" or "000", counts as no activity: the toast is shown and the
            // method returns before the other category checks.
            if (act <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            // The dialog receives both the room id and the parsed activity id only through its
            // arguments bundle.
            bundle.putInt("roomId", roomBaseFragment2.getRoomId());
            bundle.putInt("act", act);
            gameSingingDialog.setArguments(bundle);
            // Shown through the parent fragment manager, so the dialog is attached to the
            // fragment's host rather than to this fragment.
            gameSingingDialog.show(roomBaseFragment2.getParentFragmentManager(), gameSingingDialog.getTag());
        }

        if (banner.getCategory() == 2) {
            // The banner's URL is passed to the web route as the url extra, as it stands, and
            // navigation uses this fragment's context.
            Router.build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(roomBaseFragment2.requireContext());
        }

        if (banner.getCategory() == 3) {
            int act = 0;
            // Same parsing rule as category 1, written with the negated test: empty or rejected
            // params leave act at 0.
            if ((banner.getNavi().getParams().length() <= 0) || !StringKt.isAllDigits(banner.getNavi().getParams())) {
                act = 0;
            } else {
                act = Integer.parseInt(banner.getNavi().getParams());
            }

            if (act <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }

            GameBoxDialog gameBoxDialog = new GameBoxDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", roomBaseFragment2.getRoomId());
            bundle.putInt("act", act);
            gameBoxDialog.setArguments(bundle);
            // Like the singing dialog, the game box is shown on the parent fragment manager with
            // the room id and activity id.
            gameBoxDialog.show(roomBaseFragment2.getParentFragmentManager(), gameBoxDialog.getTag());
        }

    }
}
