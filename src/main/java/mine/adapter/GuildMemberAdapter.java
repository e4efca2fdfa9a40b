/*
 * Binds one guild member per row. Each row shows the nickname, a "派对ID:" line built from the user
 * number, the avatar and the member's total followed by "钻石". For example, a total of 120 reads
 * "120钻石".
 */
package mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.mine.bean.GuildUserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class GuildMemberAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public GuildMemberAdapter() {
        super(R.layout.mine_recyclerview_guild_statistics_member_info);
        // Registering the avatar id makes taps on it arrive as child clicks, so the host can tell
        // them apart from a tap on the whole row.
        addChildClickViewIds(R.id.avatar);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        GuildUserInfo user = (GuildUserInfo) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(user, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(user.getNickname());
        ((TextView) baseViewHolder.getView(R.id.content)).setText("派对ID:"+user.getUserNumber());
        ImageView iv = (ImageView) baseViewHolder.getView(R.id.avatar);
        String avatar = user.getAvatar();
        // Avatar loading goes through the shared loadAvatar extension instead of a Coil request
        // built in this adapter.
        ImageViewsKt.loadAvatar(iv,avatar);
        ((TextView) baseViewHolder.getView(R.id.income)).setText(user.getTotal() + "钻石");

    }
}
