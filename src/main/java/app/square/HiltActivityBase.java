/*
 * Activity setup that pairs lazy Hilt component management with fixed screen hooks. The
 * constructor registers the injection listener before any context exists, and ComponentActivity
 * fires it during super.onCreate. The loading dialog is built on first request and released in
 * onDestroy. The default ViewModel factory goes through Hilt.
 */
package app.square;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

/**
 * Base activity that builds its Hilt component lazily. It injects itself through
 * InjectOnContextListener when the context first becomes available. It shows the binding that
 * createViewBinding() makes, then runs initView, observeData, initData and loadInitialData; a touch
 * that shouldInterceptTouch accepts hides the soft keyboard.
 */
public abstract class HiltActivityBase<VB extends ViewBinding> extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Set in onCreate, so it is null before then.
     */
    private VB binding;
    /**
     * Built lazily by getLoadingView. It stays null if never requested, and then onDestroy has
     * nothing to release.
     */
    private LoadingWeakReference loadingView;
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * InjectOnContextListener reads and sets this flag, which limits injection to one time.
     */
    public boolean injected;

    public HiltActivityBase() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    public abstract VB createViewBinding();

    public abstract void initView(VB binding);

    public abstract void observeData();

    public abstract void initData();

    public abstract void loadInitialData();

    /** Whether the screen lays itself out under the status bar (it sets its own bar colours). */
    public boolean isImmersive() {
        return false;
    }

    /** True when the touch falls outside the focused text field, which closes the soft keyboard. */
    public boolean shouldInterceptTouch(MotionEvent event, View view) {
        // If the focused view is not an EditText, touches never close the keyboard.
        if (!(view instanceof EditText)) {
            return false;
        }
        // Receives the field's top-left corner in screen coordinates, to match the raw touch
        // position. For a field at x 100 and width 200, a touch at raw x 350 is outside because
        // 350 is greater than 300, so this returns true.
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] || event.getRawY() > location[1] + view.getHeight();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: it fires the context listener, so injected fields are ready before the
        // hooks below use them.
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        initView(binding);
        observeData();
        initData();
        loadInitialData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View focus = getCurrentFocus();
        // Only ACTION_DOWN is checked, so the keyboard closes at most once per gesture. The event
        // is passed on either way.
        if (event.getAction() == MotionEvent.ACTION_DOWN && focus != null && shouldInterceptTouch(event, focus)) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingView != null) {
            loadingView.onDestroy();
        }
    }

    public final VB getBinding() {
        return binding;
    }

    public final LoadingWeakReference getLoadingView() {
        if (loadingView == null) {
            loadingView = LoadingViewKt.loadingDialog(this);
        }
        return loadingView;
    }

    public final LoadingWeakReference getLoadingDialog() {
        return getLoadingView();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one ActivityComponentManager is created, even with
        // concurrent callers.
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
