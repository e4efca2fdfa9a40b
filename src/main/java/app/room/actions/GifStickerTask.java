/*
 * Main-thread task that shows a GIF sticker on the room's center avatar view. It cancels any
 * running sticker timer, loads the URL into the sticker ImageView through the image loader, makes
 * the view visible and starts a new GifStickerTimer. The timer is kept in the avatar view's
 * stickerTimer field, so each run of this task shares and replaces it.
 */
package app.room.actions;

import android.os.CountDownTimer;
import android.widget.ImageView;

import app.room.binding.AvatarRoomBinding;
import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;

import imageload.ImageLoaderClient;
import imageloader.ImageLoaders;
import imagerequest.ImageLoadRequest;
import sticker.GifStickerTimer;
import app.ui2.ViewExtensions;

public final class GifStickerTask implements Runnable {

    public final RoomBaseActivity fragment;
    public final String url;

    public GifStickerTask(RoomBaseActivity fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void run() {
        int flag = RoomBaseActivity.FLAG;
        RoomBaseActivity fragment = this.fragment;
        String url = this.url;
        AvatarLiveCenterView avatarView = ((AvatarRoomBinding) fragment.binding).avatarView;
        com.blankj.utilcode.util.LogUtils.d("startGifSticker");
        CountDownTimer countDownTimer = avatarView.stickerTimer;
        // Cancelling first keeps an earlier countdown from running on alongside the new one; the
        // old timer is then replaced.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ImageView ivSticker = avatarView.getIvSticker();
        ImageLoaderClient imageLoader = ImageLoaders.get(ivSticker.getContext());
        ImageLoadRequest.Builder requestBuilder = new ImageLoadRequest.Builder(ivSticker.getContext());
        requestBuilder.url = url;
        requestBuilder.target(ivSticker);
        // The request targets ivSticker directly, so the loaded image is delivered into that same
        // view.
        imageLoader.enqueue(requestBuilder.build());
        ViewExtensions.setVisible(avatarView.getIvSticker(), true);
        avatarView.stickerTimer = new GifStickerTimer(avatarView);
        com.blankj.utilcode.util.LogUtils.d("start " + avatarView.stickerTimer);
        CountDownTimer countDownTimer2 = avatarView.stickerTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
    }
}
