/*
 * Application subclass that stores itself in the static instance field during onCreate and offers
 * a lazily built CommonViewModel. CommonApplicationHolder.getInstance returns that instance, and
 * throws UninitializedPropertyAccessException if onCreate has not run yet. The view model comes
 * from a ViewModelProvider over a new ViewModelStore, using the factory that getViewModelFactory
 * returns.
 */
package app;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;


import com.star.cosmo.base.BaseApplication;
import com.star.cosmo.common.di.CommonViewModelFactory;

import com.star.cosmo.common.ui.CommonViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public class CommonApplication extends BaseApplication {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * CommonViewModel, which is then cached for every later read.
     */
    public final Lazy<CommonViewModel> commonViewModel;

    public CommonApplication() {
        // Built on first access only, so commonViewModelFactory must be set before commonViewModel is
        // first read.
        commonViewModel = LazyKt.lazy(new Function0<CommonViewModel>() {
            @Override
            public CommonViewModel invoke() {
                // The ViewModelStore is created here and kept nowhere else, so no activity or
                // fragment owns or clears it.
                return new ViewModelProvider(
                        new ViewModelStore(), getViewModelFactory()
                ).get(CommonViewModel.class);
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public static CommonApplication instance;
    public CommonViewModelFactory commonViewModelFactory;

    public static final class CommonApplicationHolder {
        /**
         * The call on the next line always throws when instance is null, so the throw null after
         * it is never reached.
         */
        public static CommonApplication getInstance() {
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commonApplication");
                throw null;
            }
            return instance;
        }
    }

    public final CommonViewModelFactory getViewModelFactory() {
        final CommonViewModelFactory it = commonViewModelFactory;
        if(it == null) {
            // Throws if commonViewModelFactory was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("commonViewModelFactory");
            throw null;
        }
        return it;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
