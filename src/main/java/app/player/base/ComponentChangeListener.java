/*
 * Callback that receives a component once it has been added.
 */
package app.player.base;

public interface ComponentChangeListener {
    void onComponentAdded(Component component);
}
