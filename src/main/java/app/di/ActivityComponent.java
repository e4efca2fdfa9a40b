/*
 * Wraps one ViewModelComponent for activity-level use. The constructor accepts singleton and
 * retained components but keeps only the third argument.
 */
package app.di;

/**
 * Returned by {@link ViewModelComponent#a0()}; holds the {@link ViewModelComponent}.
 */
public final class ActivityComponent {

    public final ViewModelComponent viewModelComponent;

    public ActivityComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
