/*
 * Stateless Marker whose instances all compare equal and share the class hash code; callers can
 * use INSTANCE instead of the deprecated constructor.
 */
package app.core;

public final class EmptyMarker implements Marker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();

   @Deprecated
   public EmptyMarker() {
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof EmptyMarker;
   }

   @Override
   public final int hashCode() {
      return EmptyMarker.class.hashCode();
   }
}
