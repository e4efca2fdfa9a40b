package app;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.factory.ViewModelFactory;

import com.star.cosmo.base.BaseApplication;

import com.star.cosmo.common.ui.CommonViewModel;

import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import p4.CollectionUtils;

public class CommonApplication extends BaseApplication {

    public final SynchronizedLazyImpl commonViewModel;

    public CommonApplication() {
        // Built on first access only, so viewModelFactory must be set before commonViewModel is
        // first read.
        commonViewModel = CollectionUtils.lazy(new Function0<CommonViewModel>() {
            @Override
            public CommonViewModel invoke() {
                // A fresh ViewModelStore scopes CommonViewModel to this application object, not to
                // any activity.
                return new ViewModelProvider(
                        new ViewModelStore(), getViewModelFactory(), 0
                ).get(CommonViewModel.class);
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public static CommonApplication instance;
    public ViewModelFactory viewModelFactory;

    public static final class CommonApplicationHolder {
        public static CommonApplication getInstance() {
            // Throws until onCreate() has assigned instance; the following throw null is never
            // reached.
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commonApplication");
                throw null;
            }
            return instance;
        }
    }

    public final ViewModelFactory getViewModelFactory() {
        final ViewModelFactory it = viewModelFactory;
        if(it == null) {
            // Throws if viewModelFactory was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("commonViewModelFactory");
            throw null;
        }
        return it;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate() returns; getInstance() throws before this point.
        instance = this;
    }
}
