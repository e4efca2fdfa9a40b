package app.di;

/** Base of {@link SingletonComponent}. */
public abstract class ActivityComponentBase implements ApplicationInjector, app.factory.ViewModelSource,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.internal.GeneratedComponent {
}
