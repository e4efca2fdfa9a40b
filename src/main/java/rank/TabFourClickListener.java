/*
 * Click handler for RankFragment that highlights tvTypeTwo, dims tvTypeThree, sets the fragment's
 * pageSize to 2 and reloads through loadRank.
 */
package rank;

import android.view.View;

import cn.renbetia.melody.R;
import app.room.databinding.RankTabTwoBinding;

public final class TabFourClickListener implements View.OnClickListener {
    public final RankTabTwoBinding $this_initView;
    public final RankFragment this$0;

    public TabFourClickListener(RankTabTwoBinding rankTabTwoBinding, RankFragment rankFragment) {
        this.$this_initView = rankTabTwoBinding;
        this.this$0 = rankFragment;
    }

    @Override
    public final void onClick(View v) {
        RankTabTwoBinding $this$initView_u24lambda_u2d4 = this.$this_initView;
        RankFragment this$0 = this.this$0;
                    // Both tabs are restyled on every click, so the tab tapped last always shows
                    // as selected.
                    $this$initView_u24lambda_u2d4.tvTypeTwo.setTextColor(this$0.getResources().getColor(R.color.common_d8d8d8));
                    $this$initView_u24lambda_u2d4.tvTypeTwo.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
                    $this$initView_u24lambda_u2d4.tvTypeThree.setBackgroundColor(this$0.getResources().getColor(R.color.base_transparent));
                    $this$initView_u24lambda_u2d4.tvTypeThree.setTextColor(this$0.getResources().getColor(R.color.common_80ffffff));
                    // pageSize is written before the request so the fragment's state matches what
                    // was asked for; tvTypeTwo pairs with 2 here, and tvTypeThree with 3 in
                    // TabThreeClickListener.
                    this$0.pageSize = 2;
                    this$0.getViewModel().loadRank(0, 0, this$0.pageSize);
    }
}
