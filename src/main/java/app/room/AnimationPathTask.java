/*
 * Main-thread runnable, posted by AnimationPathAction, that copies the captured item's animation
 * path onto the seat holder's avatar view.
 */
package app.room;

import com.star.cosmo.room.bean.DecorationBean;

public final class AnimationPathTask implements Runnable {
    public final DecorationBean.DecorationBeanItem item;
    public final PaipaiSeatAdapter.SeatViewHolder holder;

    public AnimationPathTask(DecorationBean.DecorationBeanItem item,
                             PaipaiSeatAdapter.SeatViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void run() {
        PaipaiSeatAdapter.SeatViewHolder holder = this.holder;
        DecorationBean.DecorationBeanItem item = this.item;
        // 加载动效
        String animationPath = item != null ? item.getAnimation_path() : "";
        holder.avatarView.setAnimationPath(animationPath);
    }
}
