/*
 * Reuses the input screen to edit a self-introduction. configureViews sets the title, hint,
 * initial counter and a 140dp minimum field height, and getMaxLength raises the cap from 9 to 30.
 */
package com.star.cosmo.mine.ui.settings;

import android.widget.TextView;

import app.databinding.InputContentBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.blankj.utilcode.util.SizeUtils;

@Route(path = "/module_mine/IntroduceInputActivity")
public final class IntroduceInputActivity extends InputContentActivity {

    /**
     * The title is found with findViewById because the binding keeps no field for it.
     */
    @Override
    public final void configureViews() {
        ((TextView) this.findViewById(cn.renbetia.melody.R.id.title)).setText("介绍下自己");
        ((InputContentBinding) getMBinding()).inputContent.setHint("介绍下自己");
        ((InputContentBinding) getMBinding()).numberTag.setText("0/30");
        ((InputContentBinding) getMBinding()).inputContent.setMinHeight(SizeUtils.dp2px(140.0F));
    }

    @Override
    public final int getMaxLength() {
        return 30;
    }
}
