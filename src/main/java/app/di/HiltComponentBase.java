package app.di;

/**
 * Base of {@link ActivityRetainedComponent}.
 */
public abstract class HiltComponentBase implements sk.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, dagger.hilt.internal.GeneratedComponent {
}
