/*
 * Concrete subclass of ViewBase that adds no members or behavior.
 */
package app.core;

public class BaseView extends ViewBase {
}
