/*
 * Callback that performs an action on one component passed to it.
 */
package app.player.base;

public interface ComponentVisitor {
    void visit(Component component);
}
