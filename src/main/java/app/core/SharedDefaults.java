/*
 * Exposes one shared default SharedValue instance, created when the interface is initialized.
 */
package app.core;

public interface SharedDefaults {

    public final static SharedValue DEFAULT_VALUE = new SharedValue();
}
