package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.LoginActivity;

public final class LoginInjectionListener implements OnContextAvailableListener {
    public final HiltBaseVmActivity component;

    public LoginInjectionListener(HiltBaseVmActivity component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseVmActivity component = this.component;
        // The flag makes a second context-available callback skip injection.
        if (!component.injected) {
            component.injected = true;
            CompletionCallback generated = (CompletionCallback) component.generatedComponent();
            // This cast throws ClassCastException unless the activity is a LoginActivity. The
            // result is not used.
            LoginActivity activity = (LoginActivity) component;
            generated.onComplete();
        }
    }
}
