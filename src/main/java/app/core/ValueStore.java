/*
 * Interface declaring clear, typed lookup by size, size, put and setLevel.
 */
package app.core;

public interface ValueStore {
   void clear();

   Object get(Class type, int size);

   Object size();

   <T> void put(T value);

   void setLevel(int level);
}
