/*
 * Click handler for GlobalRankFragment that highlights tvTypeTwo, dims tvTypeThree, sets rankType
 * to 2 and reloads through loadRankByType.
 */
package rank;

import android.view.View;

import cn.renbetia.melody.R;
import app.room.databinding.GlobalAchieveBinding;

public final class TabTwoClickListener implements View.OnClickListener {
    public final GlobalAchieveBinding $this_initView;
    public final GlobalRankFragment this$0;

    public TabTwoClickListener(GlobalAchieveBinding globalAchieveBinding, GlobalRankFragment globalRankFragment) {
        this.$this_initView = globalAchieveBinding;
        this.this$0 = globalRankFragment;
    }

    @Override
    public final void onClick(View v) {
       GlobalAchieveBinding $this$initView_u24lambda_u2d3 = this.$this_initView;
       GlobalRankFragment this$0 = this.this$0;
                    $this$initView_u24lambda_u2d3.tvTypeTwo.setTextColor(this$0.getResources().getColor(R.color.common_d8d8d8));
                    $this$initView_u24lambda_u2d3.tvTypeTwo.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
                    // Both tabs get new colours and backgrounds on every click, so a repeated tap
                    // on the active tab only reloads.
                    $this$initView_u24lambda_u2d3.tvTypeThree.setBackgroundColor(this$0.getResources().getColor(R.color.base_transparent));
                    $this$initView_u24lambda_u2d3.tvTypeThree.setTextColor(this$0.getResources().getColor(R.color.common_80ffffff));
                    // rankType is set before the call that reads it; tvTypeTwo maps to 2 here and
                    // tvTypeThree to 3 in TabOneClickListener.
                    this$0.rankType = 2;
                    this$0.getViewModel().loadRankByType(this$0.rankType);
    }
}
