/*
 * Holds three untyped slots whose meaning depends on which callback runs. For a banner click they
 * are the user data, the profile activity and the image transformer. For a rank period selection
 * they are the popup, the charm page binding and the rank fragment. Each instance is built for one
 * role, so the constructor's argument order must match the callback that will be used, or the
 * casts fail.
 */
package app.relation;

import com.star.cosmo.common.bean.Album;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.imageviewer.ImageViewerKt;
import app.room.databinding.RankCharmPageBinding;
import rank.ui.SelectRankFragment;

/** Serves both as the album banner click listener and as the rank period selection listener. */
public final class BannerAndRankListener implements OnBannerListener, RankSelectAttachPopup.OnSelectListener {
    /**
     * Banner role: user data, activity, transformer. Rank role: popup, binding, fragment.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BannerAndRankListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object data, int position) {
        UserCenterData userCenterData = (UserCenterData) this.first;
        PersonalHomePageActivity activity = (PersonalHomePageActivity) this.second;
        XLiveTransformer clearableTransformer = (XLiveTransformer) this.third;
        // The list is presized to the album count and holds each album's picture in album order,
        // so the clicked banner position indexes straight into it. For example, position 2 opens
        // the viewer on the third album's picture.
        List<Album> albums = userCenterData.getAlbums();
        ArrayList arrayList = new ArrayList(albums.size());
        for (Album album : albums) {
            arrayList.add(album.getPic());
        }
        ImageViewerKt.showImageViewer(activity, arrayList, position, clearableTransformer);
    }

    @Override // com.star.cosmo.room.view.RankSelectAttachPopup.OnSelectListener
    public final void onClick(int index) {
        RankSelectAttachPopup selectView = (RankSelectAttachPopup) this.first;
        RankCharmPageBinding binding = (RankCharmPageBinding) this.second;
        SelectRankFragment fragment = (SelectRankFragment) this.third;
        // The popup closes before the label and the data are updated.
        selectView.dismiss();
        String str;
        // Only indices 2 to 6 change the label: 2 today, 3 this week, 4 this month, 5 yesterday, 6
        // last week. Any other index keeps the current label. Every index still reaches loadRank,
        // which receives it unchanged as the period, together with page 1 and the fragment's rank
        // type.
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index == 6) {
                            str = "上周";
                            binding.tvSelect.setText(str);
                        }
                    } else {
                        str = "昨日";
                        binding.tvSelect.setText(str);
                    }
                } else {
                    str = "本月";
                    binding.tvSelect.setText(str);
                }
            } else {
                str = "本周";
                binding.tvSelect.setText(str);
            }
        } else {
            str = "今日";
            binding.tvSelect.setText(str);
        }
        ((RankViewModel) fragment.viewModel.getValue()).loadRank(1, ((Number) fragment.rankType.getValue()).intValue(), index);
    }
}
