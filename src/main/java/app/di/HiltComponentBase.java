package app.di;

/**
 * Base of {@link ActivityRetainedComponent}.
 */
public abstract class HiltComponentBase implements sk.a_2, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
