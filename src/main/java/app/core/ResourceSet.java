package app.core;

/**
 * The resources a load may draw on.
 */
public class ResourceSet {
}
