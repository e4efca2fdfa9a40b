/*
 * Builds the settings screen. createVB inflates the layout and binds its panels, initView styles
 * the status bar, wires the toolbar back button and attaches a click action to each panel row, and
 * initObserve subscribes to the shared CommonViewModel. Every view-model access goes through one
 * lazy holder set up in the constructor, so whichever call reads it first creates the instance and
 * later calls reuse it. Update details arriving on either appUpdateInfo or version open an
 * UpdateDialog, and text posted to message becomes a toast.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import b5.UpdateDialog;

import app.databinding.SettingsBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.view.SettingLayout;

import com.blankj.utilcode.util.FileUtils;

import androidx.viewbinding.ViewBinding;

import java.io.File;

import app.CommonApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mine.settings.handlers.AboutUsNavAction;
import mine.settings.handlers.AdolescentModeNavAction;
import mine.settings.handlers.ClearCacheClick;
import mine.settings.handlers.ClearCacheClickAction;
import mine.settings.handlers.DebugToastClickListener;
import mine.settings.handlers.LogoutClickAction;
import mine.settings.handlers.ObserverWrapperA;
import mine.settings.handlers.PrivacyNavigateClick;
import mine.settings.handlers.SecureNavigationAction;
import mine.settings.handlers.SettingsSecondWebLinkAction;
import mine.settings.handlers.SettingsWebLinkAction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import com.star.cosmo.common.di.CommonViewModelFactory;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.ToolbarBackClickListener;
import app.ui.ActivityActionClickListener;

import app.ui2.ViewExtensionsKt;

import com.star.cosmo.common.ui.BaseActivity;

import toast.ToastUtil;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Registers the activity with ARouter under this path, so other modules can open it by path string
 * without a compile-time reference to the class.
 */
@Route(path = "/module_mine/SettingsActivity")
public final class SettingsActivity extends BaseActivity {
    public static final int ZERO_FLAG = 0;

    /**
     * LazyKt.lazy defaults to synchronized mode, so the initializer runs once and every later
     * getValue returns the same CommonViewModel.
     */
    public final Lazy viewModelLazy;

    @Override
    public final CommonViewModel getMViewModel() {
        // Reading the lazy here creates the view model on first use if initObserve has not already
        // done so.
        return (CommonViewModel) viewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createVB() {
        // Inflated without a parent; the root is cast to LinearLayoutCompat below, so the layout
        // root must be that type or a ClassCastException follows.
        View inflate = getLayoutInflater().inflate(R.layout.mine_settings_activity, null, false);
        // id is overwritten before each lookup, so when a lookup fails it still names the view
        // that was missing.
        int id = R.id.aboutUsPanel;
        SettingLayout aboutUsPanel = (SettingLayout) ViewBindings.findChildViewById(inflate, id);
        if (aboutUsPanel != null) {
            id = R.id.cleanPanel;
            SettingLayout cleanPanel = (SettingLayout) ViewBindings.findChildViewById(inflate, id);
            if (cleanPanel != null) {
                id = R.id.logout;
                TextView logout = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (logout != null) {
                    id = R.id.messageNoticePanel;
                    SettingLayout messageNoticePanel = (SettingLayout) ViewBindings.findChildViewById(inflate, id);
                    if (messageNoticePanel != null) {
                        id = R.id.privacyPanel;
                        SettingLayout privacyPanel = (SettingLayout) ViewBindings.findChildViewById(inflate, id);
                        if (privacyPanel != null) {
                            id = R.id.securityPanel;
                            SettingLayout securityPanel = (SettingLayout) ViewBindings.findChildViewById(inflate, id);
                            if (securityPanel != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, id);
                                if (toolbar != null) {
                                    // Reached only when all seven child views were found; the
                                    // nesting stops at the first null.
                                    return new SettingsBinding((LinearLayoutCompat) inflate, aboutUsPanel, cleanPanel, logout, messageNoticePanel, privacyPanel, securityPanel, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if aboutUsPanel and cleanPanel exist but logout is absent, id still holds
        // R.id.logout and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        SettingsBinding applyListLoader = (SettingsBinding) viewBinding;
        // Fails fast with a NullPointerException if the binding passed in is null, before any view
        // is touched.
        Intrinsics.checkNotNullParameter(applyListLoader, "<this>");
        // Sets the bar color, light status icons and content fitted inside the system bars; init
        // must come last because it applies the options set before it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // The toolbar comes from getMBinding() while the panels come from the parameter. If those
        // ever differ, the toolbar and panels belong to different view trees.
        Toolbar toolbar = ((SettingsBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar must become the support action bar first, otherwise getSupportActionBar
        // returns null and the up arrow is never enabled.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 0));
        // Shows the numeric version code, not the version name; a code of 105 yields the subtitle
        // "105".
        String valueOf = String.valueOf(AppUtils.getAppVersionCode());
        SettingLayout aboutUsPanel = applyListLoader.aboutUsPanel;
        aboutUsPanel.setSubTitle1(valueOf);
        SettingLayout securityPanel = applyListLoader.securityPanel;
        // Security, about, clean and logout views use the debounced click helper, while the
        // message-notice and privacy rows use plain setOnClickListener.
        ViewExtensionsKt.setDebouncedClickListener(securityPanel.getPanel1(), new SecureNavigationAction(this));
        ViewExtensionsKt.setDebouncedClickListener(securityPanel.getPanel2(), new AdolescentModeNavAction(this));
        SettingLayout messageNoticePanel = applyListLoader.messageNoticePanel;
        messageNoticePanel.getPanel1().setOnClickListener(new DebugToastClickListener());
        SettingLayout privacyPanel = applyListLoader.privacyPanel;
        // The second argument selects the action inside ActivityActionClickListener; privacy rows
        // 1, 2 and 3 pass 0, 2 and 1 respectively.
        privacyPanel.getPanel1().setOnClickListener(new ActivityActionClickListener(this, 0));
        privacyPanel.getPanel2().setOnClickListener(new ActivityActionClickListener(this, 2));
        privacyPanel.getPanel3().setOnClickListener(new ActivityActionClickListener(this, 1));

        // Passes the same code 2 as privacyPanel's second row, so both rows trigger the same
        // ActivityActionClickListener action.
        messageNoticePanel.getPanel2().setOnClickListener(new ActivityActionClickListener(this, 2));

        ViewExtensionsKt.setDebouncedClickListener(aboutUsPanel.getPanel1(), new AboutUsNavAction(this));
        ViewExtensionsKt.setDebouncedClickListener(aboutUsPanel.getPanel2(), new ClearCacheClickAction(this));
        // The cache is measured synchronously during view setup, so a large cache tree is walked
        // in full before binding finishes.
        File cacheDir = getCacheDir();

        // Size of the cache directory (or file); empty when it cannot be measured.
        String cacheSize2;
        if (cacheDir != null) {
            if (cacheDir.isDirectory()) {
                // FileUtils.getLength sums the directory contents and returns -1 when it cannot,
                // which maps to an empty subtitle.
                long dirLength = FileUtils.getLength(cacheDir);
                // byte2FitMemorySize picks a unit that fits the size, so the subtitle reads as a
                // KB or MB figure rather than raw bytes.
                cacheSize2 = dirLength != -1L ? ConvertUtils.byte2FitMemorySize(dirLength) : "";
            } else {
                // For a non-directory path the file's own length is used, with -1 for a missing
                // file so both branches share the empty fallback; a nonexistent path gives -1 and
                // then "".
                long fileLength = cacheDir.exists() && cacheDir.isFile() ? cacheDir.length() : -1L;
                cacheSize2 = fileLength != -1L ? ConvertUtils.byte2FitMemorySize(fileLength) : "";
            }
        } else {
            cacheSize2 = "";
        }
        SettingLayout cleanPanel = applyListLoader.cleanPanel;
        cleanPanel.setSubTitle1(cacheSize2);

        // cleanPanel's first row and aboutUsPanel's second row both carry clear-cache handlers,
        // built from two different classes.
        ViewExtensionsKt.setDebouncedClickListener(cleanPanel.getPanel1(), new ClearCacheClick(this));
        ViewExtensionsKt.setDebouncedClickListener(cleanPanel.getPanel2(), new PrivacyNavigateClick(this));
        ViewExtensionsKt.setDebouncedClickListener(cleanPanel.getPanel3(), new SettingsWebLinkAction(this));
        ViewExtensionsKt.setDebouncedClickListener(cleanPanel.getPanel4(), new SettingsSecondWebLinkAction(this));

        TextView textView = applyListLoader.logout;
        Intrinsics.checkNotNullExpressionValue(textView, "this.logout");
        ViewExtensionsKt.setDebouncedClickListener(textView, new LogoutClickAction(this));
    }

    @Override
    public final void initRequestData() {
    }

    @Override
    public final void initObserve() {
        // All three LiveData fields are read through the same lazy, so every observer attaches to
        // one CommonViewModel instance.
        LiveData appUpdateInfo = ((CommonViewModel) viewModelLazy.getValue()).appUpdateInfo;

        final class AppUpdateInfoObserver extends Lambda implements Function1 {

            AppUpdateInfoObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                // A null value, or one whose apkUrl is null or empty, is ignored and Unit is still
                // returned.
                if (appUpdateInfo2 != null) {
                    SettingsActivity settingsActivity = SettingsActivity.this;
                    String apkUrl = appUpdateInfo2.getApkUrl();
                    if (!(apkUrl == null || apkUrl.length() == 0)) {
                        // Logs the whole update record as JSON at error level before the dialog is
                        // built.
                        LogUtils.e("appUpdateInfoSuccessful:" + MainKt.toJson(appUpdateInfo2));

                        UpdateDialog.Builder builder = new UpdateDialog.Builder(settingsActivity);
                        String apkUrl2 = appUpdateInfo2.getApkUrl();
                        // These checkNotNullParameter calls throw NullPointerException when a
                        // field is null, so apkUrl, version name, file size and description must
                        // all be present; only the MD5 is optional.
                        Intrinsics.checkNotNullParameter(apkUrl2, "apkUrl");
                        builder.apkUrl = apkUrl2;
                        // The download file name is the app's display name plus ".apk"; an app
                        // named Foo saves as Foo.apk.
                        String apkName = com.blankj.utilcode.util.AppUtils.getAppName() + ".apk";
                        Intrinsics.checkNotNullParameter(apkName, "apkName");
                        builder.apkName = apkName;
                        builder.smallIcon = R.mipmap.common_ic_launcher;
                        builder.apkVersionCode = appUpdateInfo2.getVersionCode();
                        // This path never forces the upgrade and shows toasts but no notification,
                        // unlike the version path below.
                        builder.forcedUpgrade = false;
                        builder.notificationEnabled = false;
                        builder.toastEnabled = true;
                        String versionName = appUpdateInfo2.getVersionName();
                        Intrinsics.checkNotNullParameter(versionName, "apkVersionName");
                        builder.apkVersionName = versionName;
                        String fileSize = appUpdateInfo2.getFileSize();
                        Intrinsics.checkNotNullParameter(fileSize, "apkSize");
                        builder.apkSize = fileSize;
                        String apkMD5 = appUpdateInfo2.getApkMD5();
                        // apkMD5 is assigned only when non-empty; otherwise the builder keeps
                        // whatever it already holds.
                        if (!(apkMD5 == null || apkMD5.length() == 0)) {
                            String apkMD52 = appUpdateInfo2.getApkMD5();
                            Intrinsics.checkNotNullParameter(apkMD52, "apkMD5");
                            builder.apkMD5 = apkMD52;
                        }
                        String apkDescription = appUpdateInfo2.getApkDescription();
                        Intrinsics.checkNotNullParameter(apkDescription, "apkDescription");
                        builder.apkDescription = apkDescription;
                        // Shown straight from the observer, once for each qualifying value
                        // delivered.
                        builder.build().show();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final class AppVersionInfoObserver extends Lambda implements Function1 {

            AppVersionInfoObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Version version = (Version) obj;
                // Mirrors the update-info observer but reads the Version bean, logging the package
                // name before and after the JSON.
                if(version!=null) {
                    SettingsActivity settingsActivity = SettingsActivity.this;
                    String apkUrl = version.getDownload_url();
                    // A null or empty download_url leaves the observer with nothing to do.
                    if (apkUrl == null || apkUrl.length() == 0) {
                    } else {
                        LogUtils.e(com.blankj.utilcode.util.AppUtils.getAppPackageName(), "appVersionSuccessful:" + MainKt.toJson(version), com.blankj.utilcode.util.AppUtils.getAppPackageName());

                        UpdateDialog.Builder builder = new UpdateDialog.Builder(settingsActivity);
                        String apkUrl2 = version.getDownload_url();

                        Intrinsics.checkNotNullParameter(apkUrl2, "apkUrl");
                        builder.apkUrl = apkUrl2;
                        String apkName = com.blankj.utilcode.util.AppUtils.getAppName() + ".apk";
                        Intrinsics.checkNotNullParameter(apkName, "apkName");
                        builder.apkName = apkName;
                        builder.smallIcon = R.mipmap.common_ic_launcher;
                        builder.notificationEnabled = false;
                        builder.toastEnabled = false;
                        // Unlike the update-info path, toasts and automatic install are both off
                        // here.
                        builder.autoInstall = false;
                        builder.apkVersionCode = version.getVersion();
                        // forcedUpgrade is true only when is_mandatory() returns exactly 20; any
                        // other value leaves it false.
                        builder.forcedUpgrade = version.is_mandatory() == 20;
                        String versionName = version.getVersion_str();
                        Intrinsics.checkNotNullParameter(versionName, "apkVersionName");
                        builder.apkVersionName = versionName;
                        // The size is the raw package_size number turned to text, so 5242880
                        // becomes "5242880" with no unit formatting.
                        String fileSize = String.valueOf(version.getPackage_size());
                        Intrinsics.checkNotNullParameter(fileSize, "apkSize");
                        builder.apkSize = fileSize;
                        // check_code fills the MD5 slot and, as above, is copied only when
                        // non-empty.
                        String apkMD5 = version.getCheck_code();
                        if (!(apkMD5 == null || apkMD5.length() == 0)) {
                            String apkMD52 = version.getCheck_code();
                            Intrinsics.checkNotNullParameter(apkMD52, "apkMD5");
                            builder.apkMD5 = apkMD52;
                        }
                        String apkDescription = version.getContent();
                        Intrinsics.checkNotNullParameter(apkDescription, "apkDescription");
                        builder.apkDescription = apkDescription;
                        builder.build().show();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // With this activity as owner, LiveData delivers only while it is active and removes the
        // observer when it is destroyed.
        appUpdateInfo.observe(this, new ObserverWrapperA(0, new AppUpdateInfoObserver()));

        LiveData message = ((CommonViewModel) viewModelLazy.getValue()).message;

        final class ToastMessageObserver extends Lambda implements Function1 {

            ToastMessageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                // Null messages are skipped and StringUtils.isEmpty also skips "", but a string of
                // spaces is still shown.
                if(str!=null) {
                    if (!StringUtils.isEmpty(str)) {
                        ToastUtil.showToast(str);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        message.observe(this, new ObserverWrapperA(0, new ToastMessageObserver()));

        LiveData versionInfo = ((CommonViewModel) viewModelLazy.getValue()).version;

        // Registered last, after message, even though its observer class is declared before the
        // toast one.
        versionInfo.observe(this, new ObserverWrapperA(0, new AppVersionInfoObserver()));

    }

    public SettingsActivity() {
        // Left-over settings view-model delegate parts; only the common view model is used.
        new SettingsActivity$DefaultViewModelFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new SettingsActivity$ViewModelStoreGetter(this);
        new SettingsActivity$ViewModelCreationExtrasGetter(this);
        // Only the initializer is stored; no view model exists until the lazy is first read.
        viewModelLazy = LazyKt.lazy(new CommonViewModelInitializer());
    }

    /**
     * Builds the CommonViewModel from the factory held by CommonApplication, scoped to this
     * activity's ViewModelStore.
     */
    private final class CommonViewModelInitializer extends Lambda implements Function0 {

        private CommonViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Fetched when the lazy initializes, which happens at most once per activity instance.
            CommonViewModelFactory viewModelFactory = CommonApplication.CommonApplicationHolder.getInstance().getViewModelFactory();
            ComponentActivity componentActivity = SettingsActivity.this;
            // ViewModelProvider.get returns the CommonViewModel already in this activity's store
            // if there is one, so a recreated activity after rotation gets the same instance.
            return new ViewModelProvider(componentActivity, viewModelFactory).get(CommonViewModel.class);
        }
    }
}
