/*
 * Immutable wrapper around one SingletonComponent. SingletonComponent creates a new one, wrapping
 * itself, on each call.
 */
package app.di;

/**
 * Returned by {@link SingletonComponent#e()}.
 */
public final class ComponentHolder {

    public final SingletonComponent singletonComponent;

    public ComponentHolder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
