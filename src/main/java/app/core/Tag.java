package app.core;

/**
 * The tag half of a {@link TagPair}.
 */
public class Tag {
}
