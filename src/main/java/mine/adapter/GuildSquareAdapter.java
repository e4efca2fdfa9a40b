/*
 * Binds guild entries for the square listing, a row layout of its own with load-more paging. Each
 * row shows the guild name, a leader line and the guild icon. The leader line reads
 * 公会长：nickname(userNumber); for example, nickname B with number 2002 gives 公会长：B(2002).
 */
package mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import coil.request.ImageRequest;

public final class GuildSquareAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public GuildSquareAdapter() {
        super(R.layout.mine_recyclerview_item_square);
        // itemPanel is the only registered child-click view, so opening a guild is handled by the
        // host through that view id.
        addChildClickViewIds(R.id.itemPanel);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        GuildItem guildItem = (GuildItem) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(guildItem, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(guildItem.getGuildName());
        ((TextView) baseViewHolder.getView(R.id.content)).setText("公会长："+guildItem.getNickname()+"("+guildItem.getUserNumber()+")");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.avatar);
        // The guild icon, not a person's picture, is the data for this request.
        String icon = guildItem.getIcon();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data((Object) icon);
        // AvatarLoader.load receives the builder, the target view, the loader and the default
        // avatar resource for both drawable arguments, and the request is completed there.
        AvatarLoader.load(builder, imageView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
    }
}
