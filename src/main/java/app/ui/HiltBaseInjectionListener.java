/*
 * Context-available listener that runs field injection once per activity. The first call sets the
 * activity's injected flag, then casts its generated component to the change-mobile injector and
 * injects the activity as a ChangeMobileActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.valtedor.account.ui.account.ChangeMobileActivity_GeneratedInjector;

/**
 * Injects the change-phone screens (HiltBaseActivity) once their context is available.
 */
public final class HiltBaseInjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity component;

    public HiltBaseInjectionListener(HiltBaseActivity component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity component = this.component;
        // The flag stops a repeat callback from injecting again.
        if (!component.injected) {
            component.injected = true;
            ChangeMobileActivity_GeneratedInjector generated = (ChangeMobileActivity_GeneratedInjector) component.generatedComponent();
            // The cast holds only when the activity is a ChangeMobileActivity; otherwise a
            // ClassCastException is thrown.
            generated.injectChangeMobileActivity((ChangeMobileActivity) component);
        }
    }
}
