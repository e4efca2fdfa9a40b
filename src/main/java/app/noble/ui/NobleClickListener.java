package app.noble.ui;

import android.view.View;

import com.star.cosmo.business.ui.noble.NobleActivity;

import binding.NobleBinding;

/**
 * The noble screen's buttons (NobleActivity.initView): 0 goes back, 1 shows the open-now panel
 * (ff_open_now), 2 hides it again, 3 buys the next title (the loading dialog shows until
 * BusinessViewModel.buyResult answers).
 */
public final class NobleClickListener implements View.OnClickListener {
    public final NobleActivity activity;
    public final int kind;

    public NobleClickListener(NobleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NobleBinding binding = (NobleBinding) activity.getMBinding();
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                binding.ffOpenNow.setVisibility(View.VISIBLE);
                return;
            case 2:
                binding.ffOpenNow.setVisibility(View.GONE);
                return;
            default:
                binding.ffOpenNow.setVisibility(View.GONE);
                activity.getLoading().show();
                activity.getViewModel().nobelUserBuy();
        }
    }
}
