/*
 * Immutable pair of a singleton component and an activity-retained component. Despite its name,
 * the componentHolder field holds the SingletonComponent itself, not a ComponentHolder.
 */
package app.di;

/**
 * Holds the components returned by {@link ActivityRetainedComponent#b()}.
 */
public final class ComponentPair {

    public final SingletonComponent componentHolder;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ComponentPair(SingletonComponent componentHolder,
            ActivityRetainedComponent activityRetainedComponent) {
        this.componentHolder = componentHolder;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
