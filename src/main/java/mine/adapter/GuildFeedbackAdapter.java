/*
 * Renders one guild membership event per row: the member's nickname and user number, the avatar, a
 * label for the event type and the time of the event. The event time is read as seconds,
 * multiplied by 1000 into a Date and shown as yyyy-MM-dd HH:mm. The user number appears in
 * brackets as "(ID:" plus the number plus ")". The adapter implements LoadMoreModule, the
 * library's hook for paged loading.
 */
package mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildFeedback;

import util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.Date;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;
import coil.request.ImageRequest;

public final class GuildFeedbackAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public GuildFeedbackAdapter() {
        super(R.layout.mine_guild_item_feedback);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        GuildFeedback guildFeedback = (GuildFeedback) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(guildFeedback, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(guildFeedback.getNickname());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.avatar);
        String avatar = guildFeedback.getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data((Object) avatar);
        // The builder already holds the avatar URL. AvatarLoader.load also gets the target view,
        // the loader fetched above and the default avatar resource for both of its drawable
        // arguments.
        AvatarLoader.load(builder, imageView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
        TextView textView = (TextView) baseViewHolder.getView(R.id.content);
        // Type codes 1 to 6 mean, in order: applied to join, joined, applied to leave, left,
        // forced out, and removed from the guild.
        switch (guildFeedback.getType()) {
            case 1:
                textView.setText("申请加入公会");
                break;
            case 2:
                textView.setText("已加入公会");
                break;
            case 3:
                textView.setText("申请退出公会");
                break;
            case 4:
                textView.setText("已退出公会");
                break;
            case 5:
                textView.setText("强制退出公会");
                break;
            case 6:
                textView.setText("用户被移除公会");
                break;
            // Any other code leaves the text untouched, so a recycled holder keeps the label of
            // the row it showed before.
            default:
                break;
        }

        ((TextView) baseViewHolder.getView(R.id.timeline)).setText(String.valueOf(DateFormatUtils.getDateFormat("yyyy-MM-dd HH:mm").format(new Date(guildFeedback.getCreateTime() * 1000L))));
        ((TextView) baseViewHolder.getView(R.id.subTitle)).setText("(ID:" + guildFeedback.getUserNumber() + ")");
    }
}
