/*
 * Page-change callback for LoudSpeakerDialog's pager. Only a page selection does work: it clears
 * the dialog's selectedText and, once freeInfo is set, writes that tab's free count into tvFree.
 */
package room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * // 页面监听
 */
public final class LoudSpeakerPageListener extends ViewPager2.OnPageChangeCallback {

    public final LoudSpeakerDialog dialog;

    public LoudSpeakerPageListener(LoudSpeakerDialog dialog) {
        this.dialog = dialog;
    }

    // 当前滚动状态
    @Override
    public final void onPageScrollStateChanged(int i) {
        // The scroll-state and scroll-offset callbacks only pass through to the base class.
        super.onPageScrollStateChanged(i);
    }

    // 滚动时调用，获取滚动位置和其他信息
    @Override
    public final void onPageScrolled(int i, float v, int i2) {
        super.onPageScrolled(i, v, i2);
    }

    // 切换区块
    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        LoudSpeakerDialog dialog = this.dialog;
        // Cleared first, even while freeInfo is still null, so text chosen on the previous tab is
        // not kept.
        dialog.selectedText = "";
        LoudSpeakerFreeBean loudSpeakerFreeBean = dialog.freeInfo;
        if (loudSpeakerFreeBean != null) {
            TextView textView;
            String string;
            // Position 0 uses small_broadcast and every other position uses big_broadcast; with
            // big_broadcast 3 on position 1, room_user_diamond is formatted with "3".
            if (position == 0) {
                textView = dialog.tvFree;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    textView = null;
                }
                string = dialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getSmall_broadcast()));
            } else {
                textView = dialog.tvFree;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    textView = null;
                }
                string = dialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getBig_broadcast()));
            }
            textView.setText(string);
        }
    }
}
