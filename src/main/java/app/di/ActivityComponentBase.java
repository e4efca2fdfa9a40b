package app.di;

/** Base of {@link SingletonComponent}. */
public abstract class ActivityComponentBase implements ApplicationInjector, app.factory.ViewModelSource,
        tk.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, xk.a_2 {
}
