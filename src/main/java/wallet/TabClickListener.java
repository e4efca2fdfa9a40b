package wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.cosmo.wallet.ui.WalletActivity;

import cn.renbetia.melody.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A preset amount of the wallet: the tapped container becomes selectedTab and is highlighted, the
 * others plain; a typed amount is cleared, since the preset now counts.
 */
public final class TabClickListener extends Lambda implements Function1 {
    public final WalletActivity activity;

    public TabClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        WalletActivity.bindingOf(activity).moneyInput.setText("");
        List<Pair<FrameLayout, TextView>> tabs = activity.getTabPairs();
        for (int i = 0; i < tabs.size(); i++) {
            FrameLayout container = tabs.get(i).getFirst();
            if (container == view) {
                activity.selectedTab = i;
                container.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            } else {
                container.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg);
            }
        }
        return Unit.INSTANCE;
    }
}
