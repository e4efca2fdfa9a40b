/*
 * Declares one callback, onLoadComplete, that takes no arguments and returns nothing.
 */
package app.guild.ui;

public interface LoadCompleteListener {
    void onLoadComplete();
}
