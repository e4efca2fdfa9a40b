package app.room.actions;

/**
 * Single-method interface. refresh7 takes no arguments and returns nothing.
 */
public interface Refreshable {
    void refresh7();
}
