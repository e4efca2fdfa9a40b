/*
 * Fills each row of the guardian ranking list with a sender and receiver pair: both avatars, the
 * sender's user and anchor level badges, both nicknames and the gift total. Unlike the other rank
 * lists, there is no medal image; the number is the absolute position plus 3, so the first row
 * reads "3". Taps on the sender avatar go to RankItemClickListener with action 0, and taps on the
 * receiver avatar go to ClickHandler with action 1.
 */
package room.rank2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;

import app.relation.ClickHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import mine.adapter.AvatarLoader;

import coil.request.ImageRequest;

import java.util.List;

public final class GuardRankAdapter extends BaseQuickAdapter<GuardianBean.GuardianBeanItem, BaseViewHolder> {
   public final Activity activity;

    public GuardRankAdapter(FragmentActivity fragment, List<GuardianBean.GuardianBeanItem> data) {
        super(R.layout.room_item_rank_guard_list,data);
        activity =fragment;
    }

    @Override
    public final void convert(BaseViewHolder holder, GuardianBean.GuardianBeanItem mGuardianBeanItem) {
        ((TextView)holder.getView( R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 3));

        ImageView imageView1 = holder.getView( R.id.iv_img);
        ImageView imageView2 = holder.getView( R.id.iv_img2);

        // The sender avatar loads into iv_img and the receiver avatar into iv_img2, each through
        // its own request builder.
        String senderAvatar = StringKt.avatarGifOrJpgThumbnail(mGuardianBeanItem.getSender_user_info().getAvatar());
        ImageLoader with = ImageLoaders.with(activity);
        ImageRequest.Builder from = new ImageRequest.Builder(imageView1.getContext());
        from.data(senderAvatar);
        // The default avatar is both the placeholder and the error image.
        AvatarLoader.load(from, imageView1, R.mipmap.common_default_avatar,R.mipmap.common_default_avatar,with);

        String receiverAvatar = StringKt.avatarGifOrJpgThumbnail(mGuardianBeanItem.getReceiver_user_info().getAvatar());
        ImageLoader with1 = ImageLoaders.with(activity);
        ImageRequest.Builder from1 = new ImageRequest.Builder(imageView2.getContext());
        from1.data(receiverAvatar);
        AvatarLoader.load(from1, imageView2, R.mipmap.common_default_avatar,R.mipmap.common_default_avatar,with1);

        LevelTextView tvUserLevel = holder.getView( R.id.personalLevelText1);
        LevelTextView tvAnchorLevel = holder.getView( R.id.anchorLevelText1);

        // Both level badges read the sender's info; the first argument is 0 for the user level and
        // 1 for the anchor level, and the second is 1 when the matching rank is not active and 0
        // when it is.
        tvUserLevel.applyBackgroundAsync(0, !mGuardianBeanItem.getSender_user_info().getUser_rank_active() ? 1 : 0,mGuardianBeanItem.getSender_user_info().getUser_level());
        tvAnchorLevel.applyBackgroundAsync(1, !mGuardianBeanItem.getSender_user_info().getLive_rank_active() ? 1 : 0,mGuardianBeanItem.getSender_user_info().getLive_level());



        ((TextView)holder.getView( R.id.tv_name)).setText(mGuardianBeanItem.getSender_user_info().getNickname());

        ((TextView)holder.getView( R.id.tv_msg_content)).setText(mGuardianBeanItem.getReceiver_user_info().getNickname());

        TextView tvLast = holder.getView(R.id.tv_last);

        // Clears compound drawables on all four sides on every bind, so the total shows as plain
        // text.
        tvLast.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The gift total is shortened by format2KNumber.
        tvLast.setText(StringKt.format2KNumber( mGuardianBeanItem.getGift_total_value()));

        // Action 0 of RankItemClickListener opens the sender's home page, or shows a toast when
        // the sender id is 0.
        imageView1.setOnClickListener(new RankItemClickListener(mGuardianBeanItem, 0));

        imageView2.setOnClickListener(new ClickHandler(mGuardianBeanItem,1));

    }
}
