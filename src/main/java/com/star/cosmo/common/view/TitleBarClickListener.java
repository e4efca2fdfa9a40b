/*
 * Click listener whose handler only reads TitleBarView.DEFAULT_FLAG into a local.
 */
package com.star.cosmo.common.view;

import android.view.View;

public final class TitleBarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int flag = TitleBarView.DEFAULT_FLAG;
    }
}
