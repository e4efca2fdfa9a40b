package wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.cosmo.wallet.ui.WalletActivity;

import cn.renbetia.melody.R;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * The wallet's typed amount (yuan): while it holds a number, no preset is chosen (selectedTab -1)
 * and gbInputTv shows the diamonds it buys, 100 a yuan, which getSelectedAmount then reads.
 */
public final class MoneyTextWatcher implements TextWatcher {
    public final WalletActivity activity;

    public MoneyTextWatcher(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextView gbInputTv = WalletActivity.bindingOf(activity).gbInputTv;
        Integer yuan = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) String.valueOf(s)).toString());
        if (yuan == null) {
            gbInputTv.setText("");
            return;
        }
        activity.selectedTab = -1;
        for (Pair<FrameLayout, TextView> tab : activity.getTabPairs()) {
            tab.getFirst().setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg);
        }
        gbInputTv.setText(String.valueOf(yuan * 100));
    }
}
