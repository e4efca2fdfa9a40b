/*
 * Fills each row of the love gift ranking list with the sender and receiver avatars, the gift
 * image, the receiver's level badges, both nicknames and how long ago the gift was sent. Rank
 * display follows the absolute adapter position: medal images for the first three rows and a
 * 1-based number after that. The elapsed time comes from the item's timestamp in seconds and is
 * shown in the largest fitting unit, from seconds up to years. Taps on the sender avatar go to
 * ClickHandler2 with action 2, and taps on the receiver avatar go to LoveRankClickListener with
 * action 0.
 */
package room.rank2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.LoveRankBean;

import app.relation.ClickHandler2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import main.relation.LongFormatter;

import mine.adapter.AvatarLoader;

import coil.request.ImageRequest;

import y2.ImageTransforms;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LoveRankAdapter extends BaseQuickAdapter<LoveRankBean.LoveRankBeanItem, BaseViewHolder> {
    public final Activity activity;

    public LoveRankAdapter(FragmentActivity fragment, List<LoveRankBean.LoveRankBeanItem> data) {
        super(R.layout.room_item_rank_love_list,data);
        activity =fragment;
    }

    @Override
    public final void convert(BaseViewHolder holder, LoveRankBean.LoveRankBeanItem mLoveRankBeanItem) {
        // Both visibility states are set on every bind so that recycled rows do not keep a medal
        // or a number from another position.
        if (holder.getAbsoluteAdapterPosition() < 3) {
            ((TextView)holder.getView( R.id.tv_number)).setVisibility(View.INVISIBLE);
            ((ImageView)holder.getView( R.id.iv_number)).setVisibility(View.VISIBLE);
        } else {
            ((TextView)holder.getView( R.id.tv_number)).setVisibility(View.VISIBLE);
            ((ImageView)holder.getView( R.id.iv_number)).setVisibility(View.INVISIBLE);
        }
        LevelTextView tvUserLevel = holder.getView( R.id.personalLevelText1);
        LevelTextView tvAnchorLevel = holder.getView( R.id.anchorLevelText1);


        // In this list the level badges describe the receiver, not the sender; the second argument
        // is 1 when that rank is inactive and 0 when it is active.
        tvUserLevel.applyBackgroundAsync(0, !mLoveRankBeanItem.getReceiver_user_info().getUser_rank_active() ? 1 : 0,mLoveRankBeanItem.getReceiver_user_info().getUser_level());
        tvAnchorLevel.applyBackgroundAsync(1, !mLoveRankBeanItem.getReceiver_user_info().getLive_rank_active() ? 1 : 0,mLoveRankBeanItem.getReceiver_user_info().getLive_level());


        switch (holder.getAbsoluteAdapterPosition()) {
            case 0:
                ((ImageView)holder.getView( R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
                break;
            case 1:
                ((ImageView)holder.getView( R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
                break;
            case 2:
                ((ImageView)holder.getView( R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
                break;
            default:
                ((TextView)holder.getView( R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
                break;
        }
        ImageView imageView1 = holder.getView( R.id.iv_img);
        ImageView imageView2 = holder.getView( R.id.iv_img2);
        ImageView imageView3 = holder.getView( R.id.iv_gift);

        String senderAvatar = StringKt.avatarGifOrJpgThumbnail(mLoveRankBeanItem.getSender_user_info().getAvatar());
        ImageLoader with = ImageLoaders.with(activity);
        ImageRequest.Builder fromSender = new ImageRequest.Builder(imageView1.getContext());
        // Here the url field is assigned directly, where the other adapters call data() on the
        // builder.
        fromSender.url = senderAvatar;
        AvatarLoader.load(fromSender, imageView1, R.mipmap.common_default_avatar,R.mipmap.common_default_avatar,with);

        String receiverAvatar = StringKt.avatarGifOrJpgThumbnail(mLoveRankBeanItem.getReceiver_user_info().getAvatar());
        ImageLoader with1 = ImageLoaders.with(activity);
        ImageRequest.Builder fromReceiver = new ImageRequest.Builder(imageView2.getContext());
        fromReceiver.url = receiverAvatar;
        AvatarLoader.load(fromReceiver, imageView2, R.mipmap.common_default_avatar,R.mipmap.common_default_avatar,with1);




        // The gift image also passes through avatarGifOrJpgThumbnail, but it is loaded directly
        // rather than through AvatarLoader, so no default image is given for it.
        String giftImgUrl = StringKt.avatarGifOrJpgThumbnail(mLoveRankBeanItem.getGift_img());
        ImageLoader with2 = ImageLoaders.with(activity);
        ImageRequest.Builder from = new ImageRequest.Builder(imageView3.getContext());
        from.url = giftImgUrl;
        from.setInto(imageView3);
        from.transformation = new ImageTransforms.RoundedCorners(100, 2);
        // The target and the transformation must be set before build(), because the built request
        // is what the loader runs.
        with2.load(from.build());


        ((TextView)holder.getView( R.id.tv_name)).setText(mLoveRankBeanItem.getSender_user_info().getNickname());

        ((TextView)holder.getView( R.id.tv_msg_content)).setText("打赏 "+mLoveRankBeanItem.getReceiver_user_info().getNickname());

        // The timestamp is in seconds; the cast to long happens before the multiplication by 1000,
        // so the millisecond value cannot overflow int.
        long d = (long) mLoveRankBeanItem.getLove_gift_timestamp() * 1000;

        // A timestamp later than the device clock gives a negative span, which lands in the
        // seconds branch.
        long millis =  System.currentTimeMillis() - d;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long days = TimeUnit.MILLISECONDS.toDays(millis);

        TextView time = holder. getView(R.id.tv_time);;

        // Each tier is checked in order and uses truncating division; for example, 3 days and 5
        // hours shows "3 天前", and 20 days shows 20 / 7 = 2 weeks.
        if (seconds < 60) {
            time.setText(LongFormatter.format(seconds).append(" 秒前").toString());
        } else if (minutes < 60) {
            time.setText(LongFormatter.format(minutes).append(" 分钟前").toString());
        } else if (hours < 24) {
            time.setText(LongFormatter.format(hours).append(" 小时前").toString());
        } else if (days < 7) {
            time.setText(LongFormatter.format(days).append(" 天前").toString());
        } else if (days < 30) {
            // At 29 days this still shows 4 weeks, since the switch to months happens only at 30.
            time.setText(LongFormatter.format(days / 7).append(" 星期前").toString());
        } else if (days < 365) {
            // Months are counted as 30 days, so 45 days shows 1 and 364 days shows 12.
            time.setText(LongFormatter.format(days / 30).append(" 月前").toString());
        } else {
            time.setText(LongFormatter.format(days / 365).append(" 年前").toString());
        }

        imageView1.setOnClickListener(new ClickHandler2(mLoveRankBeanItem, 2));

        // Action 0 opens the receiver's home page, or shows a toast when the receiver id is 0.
        imageView2.setOnClickListener(new LoveRankClickListener(mLoveRankBeanItem, 0));

    }
}
