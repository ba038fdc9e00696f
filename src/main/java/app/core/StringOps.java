package app.core;

/**
 * Base of the string helper components. It holds no state of its own.
 */
public class StringOps {
}
