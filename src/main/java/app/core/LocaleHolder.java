/*
 * Exposes a data object together with a Locale.
 */
package app.core;

import java.util.Locale;

public interface LocaleHolder {

   Object getData();
  Locale getLocale();

}
