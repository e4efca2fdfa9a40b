package app.room.actions;

/**
 * Single-method interface. refresh takes no arguments and returns nothing.
 */
public interface Refreshable {
    void refresh();
}
