package app.di;

/**
 * Base of {@link ActivityRetainedComponent}.
 */
public abstract class HiltComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
