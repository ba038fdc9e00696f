/*
 * Interface reporting whether something is enabled, with shared default parser and factory
 * instances built once.
 */
package app.core;

public abstract interface Toggleable
{
  public abstract boolean isEnabled();
  
  public static final class Constants
  {
    public static final MultiTypeHandler DEFAULT_PARSER = new MultiTypeHandler(13);
    public static final DefaultValueFactory DEFAULT_FACTORY = new DefaultValueFactory(9);
  }
}
