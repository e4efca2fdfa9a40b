/*
 * Handles clicks on game banners in a room and picks an action by the banner's category.
 * Categories 1 and 3 read a numeric id from the banner's navigation params and open a singing or a
 * box game dialog with the room id and that id as "act". Category 2 opens the banner's navigation
 * URL in the web activity through the router. Any other category does nothing.
 */
package app.room.actions;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.view.game.GameView;

import room.dialog.GameBoxDialog;
import room.dialog.GameSingingDialog;
import kotlin.jvm.internal.Intrinsics;
import router.Router;
import toast.ToastUtil;

public final class GameBannerListener implements GameView.OnBannerClickListener {
    public final RoomBaseActivity roomFragment;

    public GameBannerListener(RoomBaseActivity roomFragment) {
        this.roomFragment = roomFragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // i stays 0 unless the params pass the digit check, so missing or non-numeric params end
        // in the retry toast.
        int i = 0;
        if (data.getCategory() == 1) {
            String params = data.getNavi().getParams();
            if (StringKt.isAllDigits(params)) {
                i = Integer.parseInt(params);
            }
            // Zero or negative ids, e.g. params "0", show a please-try-again toast and open no
            // dialog.
            if (i <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", this.roomFragment.getRoomId());
            bundle.putInt("act", i);
            gameSingingDialog.setArguments(bundle);
            // The dialog is shown on the room's parent fragment manager with the dialog's own tag.
            gameSingingDialog.show(this.roomFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        if (data.getCategory() == 2) {
            // Category 2 needs no id check; only the navigation URL is passed on.
            Router.build("/module_web/WebActivity").withString("url", data.getNavi().getUrl()).navigation(this.roomFragment.requireContext());
        }
        if (data.getCategory() == 3) {
            String s = data.getNavi().getParams();
            if (StringKt.isAllDigits(s)) {
                i = Integer.parseInt(s);
            }
            if (i <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameBoxDialog gameBoxDialog = new GameBoxDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", this.roomFragment.getRoomId());
            bundle.putInt("act", i);
            gameBoxDialog.setArguments(bundle);
            gameBoxDialog.show(this.roomFragment.getParentFragmentManager(), gameBoxDialog.getTag());
        }
    }
}
