/*
 * Fills each row of the contribution ranking list from the sending user's data: rank, avatar,
 * nickname, sex badge, age and gift total. The row's absolute adapter position decides how the
 * rank is shown: positions 0 to 2 get a medal image, and later positions get a 1-based number.
 * Tapping a row builds a ContributionClickListener with action 0, which opens the sender's home
 * page or shows a toast when the sender id is 0.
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
import com.star.cosmo.room.bean.ContributionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import mine.adapter.AvatarLoader;

import coil.request.ImageRequest;

import java.util.Calendar;
import java.util.List;

public final class ContributionRankAdapter extends BaseQuickAdapter<ContributionBean.ContributionBeanItem, BaseViewHolder> {
    /**
     * The host activity; each bind uses it to obtain the image loader.
     */
    public final Activity activity;

    public ContributionRankAdapter(FragmentActivity fragment, List<ContributionBean.ContributionBeanItem> data) {
        super(R.layout.room_item_rank_contribute_list,data);
        this.activity = fragment;
    }

    @Override
    public final void convert(BaseViewHolder holder, ContributionBean.ContributionBeanItem mContributionBeanItem) {
        // Both views are set on every bind because recycled rows keep the visibility from their
        // previous position.
        if (holder.getAbsoluteAdapterPosition() < 3) {
            ((TextView)holder.getView( R.id.tv_number)).setVisibility(View.INVISIBLE);
            ((ImageView)holder.getView( R.id.iv_number)).setVisibility(View.VISIBLE);
        } else {
            ((TextView)holder.getView( R.id.tv_number)).setVisibility(View.VISIBLE);
            ((ImageView)holder.getView( R.id.iv_number)).setVisibility(View.INVISIBLE);
        }
        // Each of positions 0, 1 and 2 gets its own medal image; the number text is only written
        // from position 3 on.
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
        ImageView imageView = holder.getView( R.id.iv_img);
        // Every field in this row comes from the sender's user info, unlike the charm list, which
        // shows the receiver.
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(mContributionBeanItem.getSender_user_info().getAvatar());
        ImageLoader with = ImageLoaders.with(activity);
        ImageRequest.Builder from = new ImageRequest.Builder(imageView.getContext());
        from.data(avatarGifOrJpgThumbnail);
        // The same default avatar is given as placeholder and as error image.
        AvatarLoader.load(from, imageView, R.mipmap.common_default_avatar,R.mipmap.common_default_avatar,with);
        ((TextView)holder.getView( R.id.tv_name)).setText(mContributionBeanItem.getSender_user_info().getNickname());
        TextView tvSex = holder.getView(R.id.tv_sex);
        // A sex value of 1 selects the male badge; any other value gets the female one.
        if (mContributionBeanItem.getSender_user_info().getSex() == 1) {
            tvSex.setBackgroundResource(R.mipmap.room_rank_sex_male);
        } else {
            tvSex.setBackgroundResource(R.mipmap.room_rank_sex_female);
        }
        int year = mContributionBeanItem.getSender_user_info().getYear();

        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR); // 获取当前年份

        // The age is only the difference between calendar years: a stored year 30 below the
        // current one displays 30, whether or not the birthday has passed.
        int yearsDifference = year1 - year;
        tvSex.setText(String.valueOf(yearsDifference));
        ((TextView)holder.getView( R.id.tv_time)).setText(StringKt.format2KNumber( mContributionBeanItem.getGift_total_value()));
        // Action 0 selects the home page branch of ContributionClickListener, with this row's item
        // as its target.
        holder.itemView.setOnClickListener(new ContributionClickListener(mContributionBeanItem, 0));
    }
}
