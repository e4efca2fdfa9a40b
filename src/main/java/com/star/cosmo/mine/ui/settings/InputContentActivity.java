/*
 * Shows one text field for editing a short value, seeded from the launch intent's "extraCommon"
 * extra and capped at getMaxLength() characters. createVB inflates the layout and checks that each
 * required child exists before building the binding. initView styles the status bar and toolbar,
 * then wires the save button, a length watcher and a length filter. It calls configureViews last
 * as a hook for subclasses. The settings view model is resolved lazily through three helper
 * lambdas that supply this activity's store, factory and creation extras.
 */
package com.star.cosmo.mine.ui.settings;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.databinding.InputContentBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import mine.settings.handlers.InputContentConfirmClick;
import mine.settings.handlers.InputLengthWatcher;
import app.dialog.ToolbarBackClickListener;

import kotlin.jvm.internal.Reflection;

import app.ui2.ViewExtensionsKt;

import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.ui.BaseActivity;

@Route(path = "/module_mine/InputContentActivity")
public class InputContentActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createVB() {
        // Inflated without a parent, so the root must be a LinearLayoutCompat or the cast in the
        // binding constructor fails.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.mine_activity_input_content, null, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first missing one. The title is checked for presence but is not kept in the binding.
        int i = cn.renbetia.melody.R.id.inputContent;
        AppCompatEditText inputContent = (AppCompatEditText) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.inputContent);
        if (inputContent != null) {
            i = cn.renbetia.melody.R.id.numberTag;
            TextView numberTag = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.numberTag);
            if (numberTag != null) {
                i = cn.renbetia.melody.R.id.save;
                TextView save = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.save);
                if (save != null) {
                    i = cn.renbetia.melody.R.id.title;
                    if ((TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.title) != null) {
                        i = cn.renbetia.melody.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
                        if (toolbar != null) {
                            return new InputContentBinding((LinearLayoutCompat) view, inputContent, numberTag, save, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without numberTag leaves
        // i at R.id.numberTag, and the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        InputContentBinding binding = (InputContentBinding) viewBinding;
        // Sets a dark bar colour with light status-bar icons, and fitsSystemWindows keeps content
        // below the bar. init() applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(cn.renbetia.melody.R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((InputContentBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        // Home-as-up shows the back arrow, whose click goes to the navigation listener below. The
        // built-in title is hidden because the layout has its own title view.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 0));
        TextView save = ((InputContentBinding) getMBinding()).save;
        // Debounced so that rapid taps on save do not fire the confirm handler repeatedly. The
        // handler receives both the activity and the binding.
        ViewExtensionsKt.setDebouncedClickListener(save, new InputContentConfirmClick(this, binding));
        // The LengthFilter cap comes from getMaxLength(), so a subclass override such as 30
        // changes the limit without touching this method.
        InputLengthWatcher inputLengthWatcher = new InputLengthWatcher(this);
        ((InputContentBinding) getMBinding()).inputContent.addTextChangedListener(inputLengthWatcher);
        ((InputContentBinding) getMBinding()).inputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});

        // Runs last so that subclass overrides see the binding, listeners and filter already in
        // place.
        configureViews();
    }

    @Override
    public final void initObserve() {}

    @Override
    public final void initRequestData() {
        // A missing extra becomes an empty string, which leaves the field blank.
        String str = getIntent().getStringExtra("extraCommon");
        ((InputContentBinding) getMBinding()).inputContent.setText(str == null ? "" : str);
    }

    /**
     * Default cap of 9 characters. Subclasses override it to allow longer input.
     */
    public int getMaxLength() {
        return 9;
    }

    /**
     * Empty hook where subclasses set their own texts and sizes.
     */
    public void configureViews(){

    }

    /**
     * Built on the first mViewModel read and scoped to this activity's ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The first call builds the SettingsViewModel in this activity's store, and later calls return
     * that same instance.
     */
    @Override
    public final SettingsViewModel getMViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    /**
     * Each helper reads from the activity only when invoked, so the store, factory and extras are
     * fetched on first access rather than during construction.
     */
    public InputContentActivity() {
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new InputContentActivityStore(this),
                new InputContentActivityFactory(this), new InputContentActivityExtras(this));
    }
}
