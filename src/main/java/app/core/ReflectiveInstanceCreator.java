/*
 * Gson object constructor that allocates instances of one class through UnsafeAllocator without
 * running any constructor. Fields start at their default values until Gson fills them, and any
 * allocation failure becomes a RuntimeException naming the class.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public final class ReflectiveInstanceCreator implements ObjectConstructor<Object> {
    public final Class type;

    public ReflectiveInstanceCreator(Class type) {
        this.type = type;
    }

    @Override
    public final Object construct() {
        Class type1 = this.type;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type1);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type1 + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
