/*
 * Main-thread runnable, posted by AvatarFrameAction, that sets the captured item's animation path
 * as the frame URL of the holder's AvatarPkView frame view.
 */
package app.room;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.view.avatar.AvatarPkView;

public final class AvatarFrameTask implements Runnable {
    public final DecorationBean.DecorationBeanItem item;
    public final SeatAdapter2.SeatViewHolder holder;

    public AvatarFrameTask(DecorationBean.DecorationBeanItem item,
                           SeatAdapter2.SeatViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void run() {
        SeatAdapter2.SeatViewHolder holder = this.holder;
        DecorationBean.DecorationBeanItem item = this.item;
        // 设置头像框
        String animationPath;
        // With no item the frame URL becomes an empty string, so a missing decoration never
        // dereferences null here.
        if (item != null) {
            animationPath = item.getAnimation_path();
        } else {
            animationPath = "";
        }
        AvatarPkView avatarPkView = holder.avatarPkView;
        avatarPkView.getAvatarFrameView().setFrameUrl(animationPath);
    }
}
