/*
 * Binds guild search results with load-more paging. Each row shows the guild name, a leader line
 * and the guild icon. The leader line has the form 公会长：nickname(userNumber); for example, a leader
 * named A with number 1001 gives 公会长：A(1001).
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

public final class GuildSearchAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public GuildSearchAdapter() {
        super(R.layout.mine_recyclerview_item_search);
        // Only itemPanel is registered, so picking a result reaches the host through the
        // child-click listener with that view id.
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
        // The icon here is the guild's image. It still goes through the avatar path, with the
        // default avatar resource given for both drawable arguments of AvatarLoader.load.
        String icon = guildItem.getIcon();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data((Object) icon);
        // Hands over the builder, view and loader, so the request itself is built and queued
        // inside AvatarLoader.
        AvatarLoader.load(builder, imageView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
    }
}
