/*
 * Click listener with an empty action: clicks reach it and nothing happens.
 */
package app.mine;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int i = MineFragment.DEFAULT_VALUE;
        // 空实现：不处理点击事件
    }

}
