/*
 * Binds CoupleList.Couple items into main_relation_item rows. The avatar and frame images load
 * through Coil, the nickname and remaining days are set as text, and items of type 2 are redrawn
 * as an invite slot. Only invite rows are clickable. Their click goes to the callback field, which
 * the owner assigns after construction and which ClickDispatcher type 0 also calls.
 */
package main.relation;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.CoupleList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class CoupleAdapter extends BaseQuickAdapter {
    /**
     * Optional; the invite slot's click checks it for null before calling it.
     */
    public Callback callback;

    /**
     * Receives taps on the invite slot; it is given no item or position.
     */
    public interface Callback {
        void onClick();
    }

    public CoupleAdapter(ArrayList arrayList) {
        super(R.layout.main_relation_item, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CoupleList.Couple couple = (CoupleList.Couple) obj;
        ((CircleImageView) baseViewHolder.getView(R.id.iv_avatar)).setBorderColor(Color.rgb(253, 225, 246));
        ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        String avatar = couple.getAvatar();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(avatarView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(avatarView.getContext());
        imageRequestBuilder.data(avatar);
        imageRequestBuilder.target(avatarView);
        imageLoader.enqueue(imageRequestBuilder.build());
        ImageView frameView = (ImageView) baseViewHolder.getView(R.id.iv_avatar_frame);
        String img = couple.getImg();
        coil.ImageLoader frameLoader = coil.Coil.imageLoader(frameView.getContext());
        coil.request.ImageRequest.Builder frameRequestBuilder = new coil.request.ImageRequest.Builder(frameView.getContext());
        frameRequestBuilder.data(img);
        frameRequestBuilder.target(frameView);
        frameLoader.enqueue(frameRequestBuilder.build());
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(couple.getNickname());
        TextView timeView = (TextView) baseViewHolder.getView(R.id.tv_time);
        // Seconds left: end_time is compared with the current time, divided down from milliseconds
        // to seconds.
        long end_time = couple.getEnd_time() - (Calendar.getInstance().getTimeInMillis() / ((long) 1000));
        String str = "";
        if (end_time > 0) {
            // Rounds a partial day up: 3600 s left shows 1 day, 86400 s shows 1 day.
            // Zero or negative leaves the text empty.
            str = "(剩余" + TimeUnit.SECONDS.toDays(end_time + TimeUnit.DAYS.toSeconds(1) - 1) + "天)";
        }
        timeView.setText(str);
        // Type 2 reuses the avatar view and name text filled above: a second image request, for
        // the invite icon, is enqueued to the same avatar view, and the name is replaced.
        if (couple.getType() == 2) {
            ImageView inviteView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
            Integer invite = R.mipmap.main_relation_invite;
            coil.ImageLoader inviteLoader = coil.Coil.imageLoader(inviteView.getContext());
            coil.request.ImageRequest.Builder inviteRequestBuilder = new coil.request.ImageRequest.Builder(inviteView.getContext());
            inviteRequestBuilder.data(invite);
            inviteRequestBuilder.target(inviteView);
            inviteLoader.enqueue(inviteRequestBuilder.build());
            ((TextView) baseViewHolder.getView(R.id.tv_name)).setText("邀请");
            // The lambda reads the callback field when tapped, so a callback assigned after
            // binding is still used.
            baseViewHolder.itemView.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onClick();
                }
            });
        } else {
            // Rows are recycled, so a non-invite row must drop any listener left over from an
            // earlier invite binding.
            baseViewHolder.itemView.setOnClickListener(null);
        }
    }
}
