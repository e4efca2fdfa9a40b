package app.gift.wall;

/**
 * The activity's generated component is cast to this and called on injection.
 */
public interface ActivityInjectable {
    void onActivityInjected();
}
