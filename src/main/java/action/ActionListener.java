/*
 * A marker type with no methods, so implementers provide nothing.
 */
package action;

public interface ActionListener {
}
