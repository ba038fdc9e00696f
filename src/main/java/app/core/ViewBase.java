package app.core;

/**
 * Base of the view classes. It holds no state of its own.
 */
public class ViewBase {
}
