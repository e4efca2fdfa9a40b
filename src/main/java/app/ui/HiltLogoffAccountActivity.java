/*
 * Base activity that creates its Hilt ActivityComponentManager lazily, on the first
 * generatedComponent call. The constructor registers LogoffInjectionListener to run once a context
 * is available. The default ViewModel factory is wrapped with Hilt's activity factory, which falls
 * back to the inherited factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class HiltLogoffAccountActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public HiltLogoffAccountActivity() {
      this.addOnContextAvailableListener(new LogoffInjectionListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field and the lock together ensure one manager is
      // created even if two threads call this at the same time.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
