/*
 * Holds one singleton-level component and one activity-retained component as public final fields,
 * each set once in the constructor.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentPair2 implements GeneratedComponent {
    public final SingletonComponent appComponent;
    public final ActivityRetainedComponent activityComponent;

    public ComponentPair2(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = singletonComponent;
        this.activityComponent = activityRetainedComponent;
    }
}
