/*
 * Class with no fields or methods; its instances carry only their type.
 */
package app.core;

public final class EmptyHolder {}
