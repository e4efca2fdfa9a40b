/*
 * Shows a user's real-name certification read-only. The constructor sets up a lazy that parses the
 * certification from the launching intent's JSON extra. createBinding inflates the layout and
 * checks its required views, and initView styles the status bar and toolbar. initData then fills
 * the ID number and real name labels from the parsed object. Parsing waits until initData first
 * reads the lazy, and later reads reuse the same instance; with observers and listeners left
 * empty, the screen takes no input.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import common.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import cn.renbetia.melody.R;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import app.databinding.RealNameBinding;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.blankj.utilcode.util.GsonUtils;
import app.dialog.ToolbarBackClickListener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.mine.bean.UserCertification;

@Route(path = "/module_mine/RealNameActivity")
public final class RealNameActivity extends BaseBindingActivity {
    /**
     * Kotlin lazy holding the UserCertification parsed from the intent. It is assigned in the
     * constructor but only evaluated later, which matters because an activity has no intent until
     * the framework attaches it after construction.
     */
    public final Lazy userCertification;

    @Override
    public final void initView(ViewBinding viewBinding) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        Toolbar toolbar = ((RealNameBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        // The action bar exists only once setSupportActionBar has run, so the up arrow is enabled
        // after it; the null check covers a theme or setup that yields no bar.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 2));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
    }

    @Override
    public final void initData() {
        UserCertification userCertification = (UserCertification) this.userCertification.getValue();
        TextView idcard = ((RealNameBinding) getBinding()).idcard;
        // Every getValue call returns the one object parsed on first access. The nested
        // certification must be non-null here, since both labels dereference it.
        idcard.setText("身份证号: " + ((UserCertification) this.userCertification.getValue()).getUserCertification().getNumber());
        TextView name = ((RealNameBinding) getBinding()).name;
        name.setText("真实姓名: " + ((UserCertification) this.userCertification.getValue()).getUserCertification().getRealname());
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_real_name_show_activity, null, false);
        // id follows the view currently being looked up, so a failed lookup makes the exception
        // name that view; for example, if name is absent, id is R.id.name when the throw runs.
        int id = R.id.idcard;
        TextView idcard = (TextView) ViewBindings.findChildViewById(view, id);
        if (idcard != null) {
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new RealNameBinding((LinearLayoutCompat) view, idcard, name, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObserver() {}

    @Override
    public final void initListener() {}

    public RealNameActivity() {
        // Producers for a SettingsViewModel that this screen never reads
        new ActivityViewModelFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new ActivityViewModelStoreGetter(this);
        new ActivityCreationExtrasGetter(this);
        // Parses the certification passed as JSON in the "extraCommon" extra
        final class CertificationLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (UserCertification) GsonUtils.fromJson(RealNameActivity.this.getIntent().getStringExtra("extraCommon"),
                        UserCertification.class);
            }

            public CertificationLoader() {
                super(0);
            }
        }
        userCertification = LazyKt.lazy(new CertificationLoader());
    }
}
