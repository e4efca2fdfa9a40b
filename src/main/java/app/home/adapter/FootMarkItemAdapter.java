/*
 * Binds room entries to the footmark list row layout. Each bind resets and loads the category
 * icons, the optional activity frame and animation images, the rounded cover, the name, the
 * formatted heat value and up to four seat avatars. Coil image requests are enqueued per view, and
 * every room field falls back to null or 0 when the entry has no room. Load-more support comes
 * from the LoadMoreModule interface.
 */
package app.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.CommonRoundImageView;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import app.ui2.ViewExtensionsKt;

import e5.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.dialog2.ImageBinder;

public final class FootMarkItemAdapter extends BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule{
    public FootMarkItemAdapter(ArrayList list) {
        super(R.layout.home_item_footmark_item_view, list);
    }

    /**
     * Items must be QuickMultipleEntity; the room they wrap may be null, so every read below
     * guards against that.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        QuickMultipleEntity item = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ConstraintLayout clTitle = holder.getView(R.id.cl_title);
        TextView tvActive = holder.getView(R.id.tv_active);
        CommonRoundImageView iv1 = holder.getView(R.id.iv_1);
        CommonRoundImageView iv2 = holder.getView(R.id.iv_2);
        CommonRoundImageView iv3 = holder.getView(R.id.iv_3);
        CommonRoundImageView iv4 = holder.getView(R.id.iv_4);
        ImageView ivTag = holder.getView(R.id.iv_tag);
        ImageView ivTag2 = holder.getView(R.id.iv_tag_2);
        ImageView ivActivityFrame = holder.getView(R.id.iv_activity_frame);
        ImageView ivActivityAnim = holder.getView(R.id.iv_activity_anim);
        ImageView ivActivityAnimLeft = holder.getView(R.id.iv_activity_anim_left);
        // The title block is hidden on every bind, so this row layout never shows it.
        ViewExtensionsKt.setVisible(clTitle, false);
        TextView tvName = holder.getView(R.id.tv_name);
        PartyListBean.Room room = item.getRoom();
        String iconPath = null;
        if (room != null) {
             iconPath = room.getRoom_category_icon();
        }
        // A request is enqueued even when the icon path is null, so both tag views are reloaded on
        // every bind instead of keeping a recycled row's image.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivTag.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivTag.getContext());
        builder.data(iconPath);
        builder.target(ivTag);
        imageLoader.enqueue(builder.build());
        PartyListBean.Room room2 = item.getRoom();
        String room_other_category_icon = null;
        if (room2 != null) {
            room_other_category_icon = room2.getOther_category_icon();
        }
        coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(ivTag2.getContext());
        coil.request.ImageRequest.Builder builder2 = new coil.request.ImageRequest.Builder(ivTag2.getContext());
        builder2.data(room_other_category_icon);
        builder2.target(ivTag2);
        imageLoader2.enqueue(builder2.build());

        List<String> room_frame_url = null;
        if (item.getRoom() != null) {
            room_frame_url = item.getRoom().getRoom_frame_url();
        }
        // A missing frame list, or one with fewer than three entries, hides all three activity views.
        if (room_frame_url == null || room_frame_url.size() < 3) {
            ViewExtensionsKt.setVisible(ivActivityFrame, false);
            ViewExtensionsKt.setVisible(ivActivityAnim, false);
            ViewExtensionsKt.setVisible(ivActivityAnimLeft, false);
        } else if (room_frame_url.size() > 2) {
            ViewExtensionsKt.setVisible(ivActivityFrame, true);
            ViewExtensionsKt.setVisible(ivActivityAnim, true);
            ViewExtensionsKt.setVisible(ivActivityAnimLeft, true);
            String str = room_frame_url.get(0);
            coil.ImageLoader imageLoader3 = coil.Coil.imageLoader(ivActivityFrame.getContext());
            coil.request.ImageRequest.Builder builder3 = new coil.request.ImageRequest.Builder(ivActivityFrame.getContext());
            builder3.data(str);
            builder3.target(ivActivityFrame);
            imageLoader3.enqueue(builder3.build());

            String str2 = room_frame_url.get(1);
            coil.ImageLoader imageLoader4 = coil.Coil.imageLoader(ivActivityAnim.getContext());
            coil.request.ImageRequest.Builder builder4 = new coil.request.ImageRequest.Builder(ivActivityAnim.getContext());
            builder4.data(str2);
            builder4.target(ivActivityAnim);
            imageLoader4.enqueue(builder4.build());

            String str3 = room_frame_url.get(2);
            coil.ImageLoader imageLoader5 = coil.Coil.imageLoader(ivActivityAnimLeft.getContext());
            coil.request.ImageRequest.Builder builder5 = new coil.request.ImageRequest.Builder(ivActivityAnimLeft.getContext());
            builder5.data(str3);
            ImageBinder.load(builder5, ivActivityAnimLeft, imageLoader5);
        }
        // imgUrl stays null when there is no room or no cover path, which skips the thumbnail
        // conversion.
        String imgUrl = null;
        if (item.getRoom() != null && item.getRoom().getCover_path() != null) {
            imgUrl = StringKt.imageThumbnail100dp(item.getRoom().getCover_path());
        }
        coil.ImageLoader imageLoader6 = coil.Coil.imageLoader(ivAvatar.getContext());
        coil.request.ImageRequest.Builder builder6 = new coil.request.ImageRequest.Builder(ivAvatar.getContext());
        builder6.data(imgUrl);
        builder6.target(ivAvatar);
        // The cover fades in over 100 ms and has its corners rounded by 12dp, converted to pixels
        // for the current screen density.
        builder6.transitionFactory(new coil.transition.CrossfadeTransition.Factory(100, false));
        float f = DensityUtils.dpToPx(12.0f);
        // same radius on all four corners
        builder6.transformations(new coil.transform.RoundedCornersTransformation(f, f, f, f));
        // The placeholder drawable is shown while the request is still loading.
        builder6.placeholder(R.drawable.common_placeholder_img);
        imageLoader6.enqueue(builder6.build());

        String room_name = null;
        if (item.getRoom() != null) {
            room_name = item.getRoom().getRoom_name();
        }
        tvName.setText(room_name);

        // Heat defaults to 0 when the entry has no room, so the text is still filled from the
        // formatter.
        long heat_value = 0L;
        if (item.getRoom() != null) {
            heat_value = item.getRoom().getHeat_value();
        }
        tvActive.setText(ExtraFunctionKt.formatHotValue(heat_value));

        List<String> seat_user_avatar_list = null;
        if (item.getRoom() != null) {
            seat_user_avatar_list = item.getRoom().getSeat_user_avatar_list();
        }

        // When the list is present, all four avatar slots are hidden first, so that a recycled row
        // does not keep avatars from an earlier item.
        if (seat_user_avatar_list != null) {
            ViewExtensionsKt.setVisible(iv1, false);
            ViewExtensionsKt.setVisible(iv2, false);
            ViewExtensionsKt.setVisible(iv3, false);
            ViewExtensionsKt.setVisible(iv4, false);
            // The last index is size minus 1. An empty list gives -1, so the loop is skipped and
            // all four slots stay hidden.
            int i = kotlin.collections.CollectionsKt.getIndices((Collection) seat_user_avatar_list).getLast();
            if (i >= 0) {
                int i2 = 0;
                // The index runs from 0 to i inclusive, and only indices 0 to 3 map to a view. For
                // example, two avatars give i = 1, which shows iv1 and iv2 and leaves iv3 and iv4
                // hidden; a sixth avatar is walked over without effect.
                while (true) {
                    if (i2 == 0) {
                        ViewExtensionsKt.setVisible(iv1, true);
                        iv1.loadImage(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i2)));
                    } else if (i2 == 1) {
                        ViewExtensionsKt.setVisible(iv2, true);
                        iv2.loadImage(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i2)));
                    } else if (i2 == 2) {
                        ViewExtensionsKt.setVisible(iv3, true);
                        iv3.loadImage(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i2)));
                    } else if (i2 == 3) {
                        ViewExtensionsKt.setVisible(iv4, true);
                        iv4.loadImage(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i2)));
                    }
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
        }
    }

}
