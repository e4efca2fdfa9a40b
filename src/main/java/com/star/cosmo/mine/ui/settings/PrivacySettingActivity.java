/*
 * Shows three privacy switches and a tappable privacy content image, keeping the switches in step
 * with settings held by SettingsViewModel. initRequestData launches LoadSettingsAction through the
 * view model, and initObserve watches its settingList LiveData. Each emitted list sets switches 1,
 * 2 and 3 from the entries whose profile flag is 10, 12 or 13. initView gives each switch its own
 * check-change listener and attaches a debounced click to the image. One lazily built view model
 * serves every getter.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.PrivacySettingBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.mine.bean.SettingBean;

import app.dialog.ToolbarBackClickListener;
import app.ui2.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

import mine.settings.handlers.BaseVbVmHiltActivity;
import mine.settings.handlers.LiveDataFunctionObserver;
import mine.settings.handlers.LoadSettingsAction;
import mine.settings.handlers.PrivacyCheckListener;
import mine.settings.handlers.PrivacyFlagToggle;
import mine.settings.handlers.PrivacyItemToggle;
import mine.settings.handlers.PrivacySettingWebLinkAction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

@Route(path = "/module_mine/PrivacySettingActivity")
public final class PrivacySettingActivity extends BaseVbVmHiltActivity {
    public static final int DEFAULT_FLAG;
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Static accessor that lets the local callback class reach the binding, cast from the base
     * binding type to this screen's type.
     */
    public static final PrivacySettingBinding getBindingOf(PrivacySettingActivity activity) {
        return (PrivacySettingBinding) activity.getMBinding();
    }

    /**
     * Both getters return the single instance that viewModelLazy creates on first access.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final SettingsViewModel getMViewModel() {
        return getViewModel();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createVB() {
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.mine_privacy_setting_activity, null, false);
        // i tracks the id being looked up. metchChattingPanel must exist but is not kept in the
        // binding.
        int i = cn.renbetia.melody.R.id.enterRoomPanel;
        SettingLayout enterRoomPanel = (SettingLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.enterRoomPanel);
        if (enterRoomPanel != null) {
            i = cn.renbetia.melody.R.id.metchChattingPanel;
            if ((SettingLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.metchChattingPanel) != null) {
                i = cn.renbetia.melody.R.id.privacyContent;
                ImageView privacyContent = (ImageView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.privacyContent);
                if (privacyContent != null) {
                    i = cn.renbetia.melody.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
                    if (toolbar != null) {
                        return new PrivacySettingBinding((LinearLayoutCompat) view, enterRoomPanel, privacyContent, toolbar);
                    }
                }
            }
        }
        // Reached only when a view is missing. For example, a layout without privacyContent leaves
        // i at that id, and the message names it.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObserve() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is at
        // least started and stop once it is destroyed.
        LiveData liveData = getViewModel().settingList;
        // Syncs the three switches with the profile flags 10, 12 and 13
        final class SettingListCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object value) {
                // A null emission leaves every switch unchanged.
                if (value != null) {
                    List list = (List) value;
                    PrivacySettingActivity activity = PrivacySettingActivity.this;
                    // An empty list turns all three switches off.
                    if (list.isEmpty()) {
                        getBindingOf(activity).enterRoomPanel.getSwitchButton1().setChecked(false);
                        getBindingOf(activity).enterRoomPanel.getSwitchButton2().setChecked(false);
                        getBindingOf(activity).enterRoomPanel.getSwitchButton3().setChecked(false);
                    } else {
                        // Entries with any other flag are skipped, and a switch with no matching
                        // entry keeps its previous state. If a flag appears twice, the later
                        // entry's setting decides the switch.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            SettingBean bean = (SettingBean) iterator.next();
                            switch (bean.getProfile_flag()) {

                                case 10:
                                    getBindingOf(activity).enterRoomPanel.getSwitchButton1().setChecked(ExtraFunctionKt.toBoolean(bean.getSetting_flag()));
                                    break;
                                case 12:
                                    getBindingOf(activity).enterRoomPanel.getSwitchButton2().setChecked(ExtraFunctionKt.toBoolean(bean.getSetting_flag()));
                                    break;
                                case 13:
                                    getBindingOf(activity).enterRoomPanel.getSwitchButton3().setChecked(ExtraFunctionKt.toBoolean(bean.getSetting_flag()));
                                    break;
                            }
                        }
                    }

                }
                // Returns Unit because the callback implements Kotlin's Function1.
                return Unit.INSTANCE;
            }

            public SettingListCallback() {
                // super(1) records that invoke takes one argument.
                super(1);
            }
        }
        SettingListCallback callback = new SettingListCallback();
        // The callback is wrapped as the Observer that LiveData.observe requires.
        liveData.observe(this, new LiveDataFunctionObserver(callback));
    }

    @Override
    public final void initRequestData() {
        // Starts the load through ViewModelLaunch with a null second argument. The observer
        // registered in initObserve receives whatever settingList then emits.
        SettingsViewModel model = getViewModel();
        ViewModelLaunch.launch(model, new LoadSettingsAction(model, null));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        PrivacySettingBinding vb = (PrivacySettingBinding) viewBinding;
        // Sets a dark bar colour with light status-bar icons, and fitsSystemWindows keeps content
        // below the bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(cn.renbetia.melody.R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((PrivacySettingBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 1));
        SettingLayout enterRoomPanel = vb.enterRoomPanel;
        // Each switch gets its own listener type, so a change to one switch is handled separately
        // from the other two.
        enterRoomPanel.getSwitchButton1().setOnCheckedChangeListener(new PrivacyCheckListener(this));
        enterRoomPanel.getSwitchButton2().setOnCheckedChangeListener(new PrivacyItemToggle(this));
        enterRoomPanel.getSwitchButton3().setOnCheckedChangeListener(new PrivacyFlagToggle(this));
        ImageView privacyContent = vb.privacyContent;
        // Debounced so that repeated taps on the image run the link action once.
        ViewExtensionsKt.setDebouncedClickListener(privacyContent, new PrivacySettingWebLinkAction(this));
    }

    /**
     * The factory is built first and passed along with the store and extras helpers. None of them
     * is invoked until the view model is first read.
     */
    public PrivacySettingActivity() {
        PrivacySettingActivityFactory factory = new PrivacySettingActivityFactory(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new PrivacySettingActivityStore(this), factory,
                new PrivacySettingActivityExtras(this));
    }
}
