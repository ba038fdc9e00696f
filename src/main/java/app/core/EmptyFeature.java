/*
 * BaseFeature subclass that adds no fields or behaviour of its own.
 */
package app.core;

public final class EmptyFeature extends BaseFeature {
}
