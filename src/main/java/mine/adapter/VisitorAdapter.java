/*
 * Binds a row for each visitor entry: nickname, avatar with a frame, a time line and an age and
 * gender badge. The frame is loaded by user id with EmptyStringCallback, which ignores the string
 * it receives. The avatar gets 8 dp of padding on every side. The mode given at construction sets
 * the wording of the time line. lastTime is read as seconds and multiplied by 1000 before
 * formatting.
 */
package mine.adapter;

import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.VisitorData;

import text.StringUtils;
import util.DateFormatUtils;
import e5.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class VisitorAdapter extends BaseQuickAdapter implements LoadMoreModule {
    /**
     * Set once in the constructor. A value of 0 selects the "visited your homepage" wording, and
     * any other value shows the time alone.
     */
    public final int mode;

    public VisitorAdapter(int mode) {
        super(R.layout.mine_recyclerview_item_contact);
        this.mode = mode;
        // Only the avatar id is registered, so taps on it reach the host as child clicks.
        addChildClickViewIds(new int[]{R.id.avatar});
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        VisitorData visitorData = (VisitorData) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(visitorData, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(visitorData.getNickname());

        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).loadAvatar(visitorData.getAvatar());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).loadFrame(visitorData.getUserId(), true, EmptyStringCallback.INSTANCE);

        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).getAvatar().setPadding(DensityUtils.dp2px(8.0F), DensityUtils.dp2px(8.0F), DensityUtils.dp2px(8.0F), DensityUtils.dp2px(8.0F));
        // With mode 0, the formatted time and 访问了你的主页 are joined by StringUtils.concat. Other
        // modes take the else branch and show only the formatted time.
        if (mode == 0) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.content);
            String time = DateFormatUtils.formatTime(visitorData.getLastTime() * 1000L);
            textView.setText(StringUtils.concat(time, "访问了你的主页"));
        } else {
            ((TextView) baseViewHolder.getView(R.id.content)).setText(String.valueOf(DateFormatUtils.formatTime(visitorData.getLastTime() * 1000L)));
        }

        // Age and sex are handed to the shared badge binder for the genderAgeInfoPanel view.
        ViewsKt.bindAgeAndGender(baseViewHolder.getView(R.id.genderAgeInfoPanel), visitorData.getAge(), visitorData.getSex());

    }
}
