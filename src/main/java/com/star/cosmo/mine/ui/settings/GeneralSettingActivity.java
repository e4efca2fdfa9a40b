/*
 * Settings screen with a toolbar and one SettingLayout panel, which holds a click target on its
 * third item and two switches backed by the AppSettings store. initView styles the status bar and
 * toolbar, then reads each switch's stored Boolean through the store's delegated properties. It
 * sets the switches and only then attaches the toggle listeners. No request is made, and this
 * screen's own code never reads the view model.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.ui.BaseActivity;
import databinding.GeneralSettingBinding;
import app.dialog.ToolbarBackClickListener;
import app.ui2.ViewExtensionsKt;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.SettingLayout;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import mine.settings.handlers.BlackListNavigationClick;
import mine.settings.handlers.ToggleFirstListener;
import mine.settings.handlers.ToggleSecondListener;
import prefs.AppSettings;
import prefs.SettingsProvider;

@Route(
        path = "/module_mine/GeneralSettingActivity"
)
public final class GeneralSettingActivity extends BaseActivity {

    /**
     * Built on the first mViewModel read (the screen itself reads none) and scoped to this
     * activity's ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;

    @Override
    public final SettingsViewModel getMViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    public GeneralSettingActivity() {
        // Same lazy setup as BlackListActivity, but for SettingsViewModel and with the
        // GeneralSetting store, factory and extras getters.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new GeneralSettingViewModelStoreGetter(this), new GeneralSettingViewModelFactoryGetter(this),
                new GeneralSettingCreationExtrasGetter(this));
    }

    /**
     * No request is made; the screen is filled from stored settings in initView.
     */
    @Override
    public final void initRequestData() {
    }

    @Override
    public final ViewBinding createVB() {
        View view = getLayoutInflater().inflate(R.layout.mine_general_setting_activity, null, false);
        // Bind the required child views; the id of the first missing one is reported.
        int id = R.id.bindInfoPanel;
        SettingLayout layout = (SettingLayout) ViewBindings.findChildViewById(view, R.id.bindInfoPanel);
        if (layout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                return new GeneralSettingBinding((LinearLayoutCompat) view, layout, toolbar);
            }
        }
        // If bindInfoPanel is found but the toolbar is not, the message names the toolbar id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {

        GeneralSettingBinding binding = (GeneralSettingBinding) viewBinding;

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        Toolbar toolbar = ((GeneralSettingBinding) this.getMBinding()).toolbar;
        this.setSupportActionBar(toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 1));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        SettingLayout panel = binding.bindInfoPanel;
        // Clicks on panel 3 go through ViewExtensionsKt.setDebouncedClickListener to
        // BlackListNavigationClick, which receives this activity.
        ViewExtensionsKt.setDebouncedClickListener(panel.getPanel3(), new BlackListNavigationClick(this));
        // The switch states are read through the settings store's property delegates.
        SwitchCompat switchButton1 = panel.getSwitchButton1();
        AppSettings store = SettingsProvider.get();
        // Each delegate is read with the KProperty at the index used here: 0 for firstSwitch and 1
        // for secondSwitch. These indexes must follow the order of
        // AppSettings.delegatedProperties.
        KProperty<Object>[] properties = AppSettings.delegatedProperties;
        KProperty<Object> firstProperty = properties[0];
        // The stored value is cast to Boolean and unboxed, so a null value would throw here.
        switchButton1.setChecked((Boolean) store.firstSwitch.getValue(store, firstProperty));
        SwitchCompat switchButton2 = panel.getSwitchButton2();
        AppSettings secondStore = SettingsProvider.get();
        KProperty<Object> secondProperty = properties[1];
        switchButton2.setChecked((Boolean) secondStore.secondSwitch.getValue(secondStore, secondProperty));
        // The listeners are attached after setChecked, so loading the stored state does not itself
        // fire them.
        panel.getSwitchButton1().setOnCheckedChangeListener(new ToggleFirstListener());
        panel.getSwitchButton2().setOnCheckedChangeListener(new ToggleSecondListener());
    }

    @Override
    public final void initListener() {

    }

}
