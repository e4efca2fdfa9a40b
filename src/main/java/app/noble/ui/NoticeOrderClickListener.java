package app.noble.ui;

import com.youth.banner.listener.OnBannerListener;

/**
 * The noble screen's banner taps (NobleActivity.initView). It is made without the screen, so a tap
 * on a title's picture does nothing beyond the banner's own paging.
 */
public final class NoticeOrderClickListener implements OnBannerListener {
    @Override
    public final void OnBannerClick(Object data, int position) {
    }
}
