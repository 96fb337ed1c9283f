/*
 * Predicate that decides whether a given component is selected.
 */
package app.player.base;

public interface ComponentFilter {
    boolean accept(Component component);
}
