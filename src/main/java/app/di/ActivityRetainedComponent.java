package app.di;

/**
 * Component that keeps the retained lifecycle and builds the {@link ComponentPair}.
 */
public final class ActivityRetainedComponent extends HiltComponentBase {

    /**
     * T is ignored: every get() builds a new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl and casts it unchecked, so T must be a
     * supertype of it.
     */
    public static final class SingletonProvider<T> implements javax.inject.Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent self = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapped once here; getActivityRetainedLifecycle() always reads through this field.
        this.provider = dagger.internal.DoubleCheck.provider(new SingletonProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provider.get();
    }

    /** Returns a new {@link ComponentPair}. */
    @Override
    public final ComponentPair b() {
        // A new pair on each call, holding the same singleton component and this retained
        // component.
        return new ComponentPair(singletonComponent, self);
    }
}
