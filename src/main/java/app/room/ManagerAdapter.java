/*
 * Binds room manager entries into rows chosen by each entry's getType(). Types 1 and 2 are title
 * rows, and every other type is a user row with a nickname and an 8dp rounded avatar loaded by
 * Coil. User rows attach new click objects on each bind, so a click acts on the entry the row
 * showed at its last bind. The owner sets listener to receive those actions.
 */
package app.room;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import e5.DensityUtils;
import app.ui2.ViewExtensionsKt;

public final class ManagerAdapter extends com.chad.library.adapter.base.BaseDelegateMultiAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Null until the owner sets it; ActionClickListener reads it at click time.
     */
    public ManagerActionListener listener;

    /**
     * ActionClickListener type 0 calls onRemoveManager with the entry's user id.
     */
    public interface ManagerActionListener {

        public void onAddManager(int userId);

        public void onRemoveManager(int mangerUserId);
    }

    public ManagerAdapter() {
        super(0);
        a = new ManagerMultiTypeDelegate();
    }

    /**
     * Supplies the load-more module that LoadMoreModule asks for, built on the given adapter.
     */
    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter) {
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        ManagerSettingEntity item = (ManagerSettingEntity) obj;

        Log.i("ccccc", item.getType() + " " + item);

        // Case order does not matter in a switch, so default covers every type except 1, 2 and 3;
        // for example, type 4 lands there.
        switch (holder.getItemViewType()) {
            case 1:
                ((TextView) holder.getView(R.id.tv_name)).setText(R.string.room_manger);
                break;
            case 2:
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
                break;
            default: {
                ImageView avatar = holder.getView(R.id.iv_img);
                TextView nick = holder.getView(R.id.tv_name);
                String avatarUrl = item.getUser().getAvatar();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(avatar.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(avatar.getContext());
                request.data(avatarUrl);
                request.target(avatar);
                // dp2px converts 8dp to pixels, so the corners keep the same size across screen
                // densities.
                float radius = DensityUtils.dp2px(8.0f);
                request.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
                imageLoader.enqueue(request.build());
                nick.setText(item.getUser().getNickname());

                TextView settingMenu = holder.getView(R.id.tv_setting);
                // The setting button shows only for entries whose getAdmin() is false. Its click
                // goes through ActionClickListener type 0 to onRemoveManager.
                ViewExtensionsKt.setVisible(settingMenu, !item.getAdmin());
                settingMenu.setOnClickListener(new ActionClickListener(this, 0, item));

                TextView dismiss = holder.getView(R.id.tv_dismiss);
                dismiss.setVisibility(View.GONE);
                break;
            }
            // Binds the avatar and nickname the same way as the default branch, but hides the
            // setting button and shows the dismiss button with its own handler.
            case 3: {
                ImageView avatar = holder.getView(R.id.iv_img);
                TextView nick = holder.getView(R.id.tv_name);
                String avatarUrl = item.getUser().getAvatar();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(avatar.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(avatar.getContext());
                request.data(avatarUrl);
                request.target(avatar);
                float radius = DensityUtils.dp2px(8.0f);
                request.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
                imageLoader.enqueue(request.build());
                nick.setText(item.getUser().getNickname());
                TextView settingMenu = holder.getView(R.id.tv_setting);
                settingMenu.setVisibility(View.GONE);
                TextView dismiss = holder.getView(R.id.tv_dismiss);
                dismiss.setVisibility(View.VISIBLE);
                dismiss.setOnClickListener(new ManagerSettingClickListener(this, 0, item));
                break;
            }
        }
    }
}
