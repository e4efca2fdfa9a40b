package app.di;

/** Base of {@link SingletonComponent}. */
public abstract class ActivityComponentBase implements ApplicationInjector, app.factory.ViewModelSource,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
