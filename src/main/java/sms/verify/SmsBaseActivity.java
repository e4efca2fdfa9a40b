package sms.verify;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ui.BaseActivity;
import com.valtedor.account.ui.verify.SmsVerifyActivity;
import com.valtedor.account.ui.verify.SmsVerifyActivity_GeneratedInjector;

import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of SmsVerifyActivity: Hilt's component (the activity is injected once its context is
 * available, its view models come from Hilt's factory) and the countdown before a code can be sent
 * again, which starts when the page opens.
 */
public abstract class SmsBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SmsBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((SmsVerifyActivity_GeneratedInjector) generatedComponent()).injectSmsVerifyActivity((SmsVerifyActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void initRequestData() {
        startCountdown();
    }

    /** Counts down before the code can be sent again. */
    public abstract void startCountdown();
}
