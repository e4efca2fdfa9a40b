/*
 * Fills each row of the charm ranking list with the receiving user's rank, avatar, nickname, sex
 * badge, age and gift total. The row's absolute adapter position decides the rank: the first three
 * rows show a medal image and later rows show a number. Tapping a row hands the item to a
 * CharmRankClickListener with action 0.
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
import com.star.cosmo.room.bean.CharmBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import mine.adapter.AvatarLoader;

import coil.request.ImageRequest;

import java.util.Calendar;
import java.util.List;

public final class CharmRankAdapter extends BaseQuickAdapter<CharmBean.CharmBeanItem, BaseViewHolder> {
    public final Activity activity;
    public CharmRankAdapter(FragmentActivity fragment, List<CharmBean.CharmBeanItem> data) {
        super(R.layout.room_item_rank_charm_list,data);
        activity =fragment;
    }

    @Override
    public final void convert(BaseViewHolder holder, CharmBean.CharmBeanItem mCharmBeanItem) {
        // Rows are recycled, so both visibility branches must be set on every bind; otherwise a
        // row that once showed a medal would keep it when reused at position 5.
        if (holder.getAbsoluteAdapterPosition() < 3) {
            ((TextView)holder.getView( R.id.tv_number)).setVisibility(View.INVISIBLE);
            ((ImageView)holder.getView( R.id.iv_number)).setVisibility(View.VISIBLE);
        } else {
            ((TextView)holder.getView( R.id.tv_number)).setVisibility(View.VISIBLE);
            ((ImageView)holder.getView( R.id.iv_number)).setVisibility(View.INVISIBLE);
        }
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
        // The avatar string goes through avatarGifOrJpgThumbnail before it reaches the image
        // request.
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(mCharmBeanItem.getReceiver_user_info().getAvatar());
        ImageLoader with = ImageLoaders.with(activity);
        ImageRequest.Builder from = new ImageRequest.Builder(imageView.getContext());
        from.data(avatarGifOrJpgThumbnail);
        // The default avatar serves as both the placeholder and the error image, so a missing or
        // failed avatar still fills the slot.
        AvatarLoader.load(from, imageView, R.mipmap.common_default_avatar,R.mipmap.common_default_avatar,with);
        ((TextView)holder.getView( R.id.tv_name)).setText(mCharmBeanItem.getReceiver_user_info().getNickname());
        TextView tvSex = holder.getView(R.id.tv_sex);
        // Only sex value 1 gets the male badge; 0 and any other value fall through to the female
        // badge.
        if (mCharmBeanItem.getReceiver_user_info().getSex() == 1) {
            tvSex.setBackgroundResource(R.mipmap.room_rank_sex_male);
        } else {
            tvSex.setBackgroundResource(R.mipmap.room_rank_sex_female);
        }
        int year = mCharmBeanItem.getReceiver_user_info().getYear();

        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR); // 获取当前年份

        // Age is the current calendar year minus the stored year, so a birthday later in the year
        // is ignored; a stored year 24 below the current one shows 24, and a stored 0 shows the
        // whole current year.
        int yearsDifference = year1 - year;
        // The age is written as text on the same view that carries the sex badge background.
        tvSex.setText(String.valueOf(yearsDifference));
        ((TextView)holder.getView( R.id.tv_time)).setText(StringKt.format2KNumber( mCharmBeanItem.getGift_total_value()));
        // A new listener is set on every bind, replacing the one left by the row's previous item.
        holder.itemView.setOnClickListener(new CharmRankClickListener(mCharmBeanItem, 0));
    }
}
