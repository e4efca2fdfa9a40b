/*
 * Shows the message-notice setting panel with a back-arrow toolbar and holds four fixed option
 * labels in options. createVB checks that the panel and toolbar exist before building the binding.
 * initView styles the status bar with dark icons, sets up the toolbar, and attaches
 * MessageNoticeDialogClick to the panel's first row. Nothing is observed or requested on this
 * screen. The settings view model is built lazily through the store, factory and extras helpers.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.databinding.MessageNoticeBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.SettingLayout;

import java.util.List;

import mine.settings.handlers.MessageNoticeDialogClick;

import kotlin.jvm.internal.Reflection;

import app.ui2.ViewExtensionsKt;

import app.dialog.ToolbarBackClickListener;
import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.ui.BaseActivity;

@Route(path = "/module_mine/MessageNoticeActivity")
public final class MessageNoticeActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;

    /**
     * Four labels in display order. listOf returns a read-only list.
     */
    public final List<String> options = kotlin.collections.CollectionsKt.listOf(new String[]{"接收所有消息提醒", "不接收消息提醒", "只接收聊天消息", "只接收关注的人的聊天信息"});

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createVB() {
        // Inflated without a parent, so the root must be a LinearLayoutCompat for the binding
        // cast.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.mine_message_notice_activity, null, false);
        // i tracks the id under lookup so that the thrown message names the first missing view.
        // For example, if bindInfoPanel exists but the toolbar does not, the message names
        // toolbar.
        int i = cn.renbetia.melody.R.id.bindInfoPanel;
        SettingLayout bindInfoPanel = (SettingLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.bindInfoPanel);
        if (bindInfoPanel != null) {
            i = cn.renbetia.melody.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
            if (toolbar != null) {
                return new MessageNoticeBinding((LinearLayoutCompat) view, bindInfoPanel, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        MessageNoticeBinding binding = (MessageNoticeBinding) viewBinding;

        // Sets a light bar colour with dark status-bar icons, and fitsSystemWindows keeps content
        // below the bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(cn.renbetia.melody.R.color.common_view_background);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((MessageNoticeBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Shows the back arrow handled by the navigation listener below.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 2));
        toolbar.setTitleTextColor(androidx.core.content.ContextCompat.getColor(this, cn.renbetia.melody.R.color.common_view_background));
        // This later call replaces the colour set just above, so the title is drawn in base_black.
        toolbar.setTitleTextColor(androidx.core.content.ContextCompat.getColor(this, cn.renbetia.melody.R.color.base_black));
        // Debounced so that quick repeated taps on the first panel row trigger the handler once.
        ViewExtensionsKt.setDebouncedClickListener(binding.bindInfoPanel.getPanel1(), new MessageNoticeDialogClick(this));
    }

    /**
     * Left empty because this screen watches no LiveData and fetches nothing.
     */
    @Override
    public final void initObserve() {}

    @Override
    public final void initRequestData() {}

    /**
     * Built on the first mViewModel read and scoped to this activity's ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The first call creates the SettingsViewModel in this activity's store, and later calls reuse
     * it.
     */
    @Override
    public final SettingsViewModel getMViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    /**
     * No helper is invoked here; each one runs only when the view model is first read.
     */
    public MessageNoticeActivity() {
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new MessageNoticeActivityStore(this),
                new MessageNoticeActivityFactory(this), new MessageNoticeActivityExtras(this));
    }
}
