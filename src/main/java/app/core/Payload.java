package app.core;

/**
 * A payload carried next to a tag or passed along a chain of handlers.
 */
public class Payload {
}
