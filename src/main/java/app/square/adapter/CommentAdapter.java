/*
 * Binds Comment items to comment rows: time, nickname, like count, avatar, gender icon, content
 * with an optional highlighted reply target, like state and a delete icon. Item types 1 and 2
 * share one layout. Child clicks on the like panel, avatar, moment panel and both delete views are
 * registered for the caller's child-click listener.
 */
package app.square.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.square.data.Comment;

import util.DateFormatUtils;
import e5.DensityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends BaseMultiItemQuickAdapter<Comment, BaseViewHolder> {

    /**
     * When true, every row shows the delete icon whatever the ownership; it is read on each bind,
     * so rows that are already bound change only when rebound.
     */
    public boolean showDelete;

    public CommentAdapter() {
        super(0);
        // Both item types map to the same row layout, so the type does not change how a row looks.
        SparseIntArray layouts = a.getValue();
        int layout = R.layout.square_recyclerview_item_comment;
        layouts.put(1, layout);

        layouts = a.getValue();
        layout = R.layout.square_recyclerview_item_comment;
        layouts.put(2, layout);

        addChildClickViewIds(R.id.likePanel);
        addChildClickViewIds(R.id.avatar);
        addChildClickViewIds(R.id.momentPanel);
        addChildClickViewIds(R.id.ivDelete);
        addChildClickViewIds(R.id.ivDeleteContainer);
    }

    @Override
    public void convert(BaseViewHolder holder, Comment item) {
        int viewType;

        Intrinsics.checkNotNullParameter(holder, "holder");
        // The time text below treats createTime as seconds and passes milliseconds to
        // DateFormatUtils; e.g. 1000 gives (1000 - 2) * 1000 = 998000.
        Intrinsics.checkNotNullParameter(item, "item");

        ((TextView) holder.getView(R.id.timelineTv))
                .setText(DateFormatUtils.format((item.getCreateTime() - 2) * 1000L));

        ((TextView) holder.getView(R.id.username))
                .setText(item.getUserNikename());

        ((TextView) holder.getView(R.id.tvLike))
                .setText(String.valueOf(item.getThumbsupCount()));

        ImageView avatarView = (ImageView) holder.getView(R.id.avatar);
        ImageViewsKt.loadAvatar(avatarView, item.getUserAvatar());

        ImageView ivGender = (ImageView) holder.getView(R.id.ivGender);
        // Reset to VISIBLE (0) first because rows are recycled and an earlier bind may have set
        // GONE (8).
        ivGender.setVisibility(0);
        viewType = item.getSex();
        if (viewType == 1) {
            int res = R.mipmap.square_trends_icon_boy;
            ivGender.setImageResource(res);
        } else if (viewType == 2) {
            int res = R.mipmap.square_trends_icon_girl;
            ivGender.setImageResource(res);
        } else {
            ivGender.setVisibility(8);
        }

        // A positive reUserId marks a reply; the text becomes the reply prefix, the target's
        // nickname, a space, then the content.
        if (item.getReUserId() > 0) {
            String content = "回复 " + item.getReUserNikename() + " " + item.getCommentContent();
            SpannableString spannableString = new SpannableString(content);
            // The prefix string is three characters long, so the color span runs from index 3 to 3
            // + nickname length; e.g. a nickname of "Ann" colors indices 3 to 6. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2C80FF")),
                    3,
                    item.getReUserNikename().length() + 3,
                    33
            );
            ((TextView) holder.getView(R.id.momentContent)).setText(spannableString);
        } else {
            ((TextView) holder.getView(R.id.momentContent))
                    .setText(item.getCommentContent());
        }

        // Like icon handling
        ImageView ivLike = (ImageView) holder.getView(R.id.ivLike);
        // Widens the like icon's touch area by 100dp converted to pixels.
        float roundRadius = DensityUtils.dpToPx(100.0f);
        ClickUtils.expandClickArea(ivLike, roundRadius);

        TextView likeNum = (TextView) holder.getView(R.id.tvLike);
        // Both branches set an image, so a recycled row never keeps the previous item's like
        // state.
        if (item.isAlreadyLike()) {
            int resId = R.mipmap.square_trends_icon_like_img_selected;
            ivLike.setImageResource(resId);
        } else {
            int resId = R.mipmap.square_trends_icon_like_img;
            ivLike.setImageResource(resId);
        }

        // Gender icon handling
        viewType = item.getSex();
        // For sex 1 or 2 this sets a different drawable over the one chosen above; any other value
        // hides the icon again.
        if (viewType == 1) {
            int resId = R.mipmap.common_message_boy_img;
            ivGender.setImageResource(resId);
        } else if (viewType == 2) {
            int resId = R.mipmap.common_trends_icon_girl;
            ivGender.setImageResource(resId);
        } else {
            ivGender.setVisibility(8);
        }

        // Delete button visibility
        ImageView ivDelete = (ImageView) holder.getView(R.id.ivDelete);
        int visibility;
        // Shown for the user's own comments or when showDelete is on; GONE otherwise, so the row
        // gives up that space.
        if (item.commentOwnerIsMe() || showDelete) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        ivDelete.setVisibility(visibility);
    }
}
