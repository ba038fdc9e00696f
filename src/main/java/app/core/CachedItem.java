/*
 * Mutable slot holding an item, a value and an index; reset restores nulls and index -1.
 */
package app.core;

public final class CachedItem {
   public ItemEntry item;
   public Object value;
   public int index = -1;

   public final void reset() {
      this.value = null;
      this.item = null;
      this.index = -1;
   }
}
