/*
 * Concrete subclass of StringOps that adds nothing of its own.
 */
package app.core;

public class SharedBaseComponent extends StringOps
{
}
