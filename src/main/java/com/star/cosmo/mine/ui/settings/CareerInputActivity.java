/*
 * Text-input screen limited to 6 characters. It sets the title, the hint and the initial counter
 * text of the inherited input layout.
 */
package com.star.cosmo.mine.ui.settings;

import android.widget.TextView;

import app.databinding.InputContentBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(
        path = "/module_mine/CareerInputActivity"
)
public final class CareerInputActivity extends InputContentActivity {
    @Override
    public final int getMaxLength() {
        // Keep this in line with the "0/6" counter text set in configureViews.
        return 6;
    }

    @Override
    public final void configureViews() {
        ((TextView)this.findViewById(R.id.title)).setText("请输入你的职业");
        ((InputContentBinding)this.getMBinding()).inputContent.setHint("请输入你的职业");
        ((InputContentBinding)this.getMBinding()).numberTag.setText("0/6");
    }
}
