// Stand-in for DivKit's runtime variable (DivKit is not served here).
package app.core;

import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A named variable at run time, of one of the variable types, holding its current value. */
public abstract class TypeConverted {
    public final String name;
    /** Who is told when the value changes. */
    public final Observers observable = new Observers();

    private TypeConverted(String name) {
        this.name = name;
    }

    /** The observers of one variable. */
    public static final class Observers {
        private final List<Object> observers = new ArrayList<>();

        /**
         * This stub only stores the observer and never calls it, and every value here is final,
         * whereas DivKit's variables can be set and tell their observers of each change.
         */
        public void addObserver(Object observer) {
            observers.add(observer);
        }
    }

    /** The current value. */
    public abstract Object getValue();

    public static final class BooleanValue extends TypeConverted {
        public final boolean value;

        public BooleanValue(String name, boolean value) {
            super(name);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    public static final class IntegerValue extends TypeConverted {
        public final long value;

        public IntegerValue(String name, long value) {
            super(name);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    public static final class NumberValue extends TypeConverted {
        public final double value;

        public NumberValue(String name, double value) {
            super(name);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    public static final class StringValue extends TypeConverted {
        public final String value;

        public StringValue(String name, String value) {
            super(name);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    public static final class ColorValue extends TypeConverted {
        public final int value;

        public ColorValue(String name, int value) {
            super(name);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    public static final class UrlValue extends TypeConverted {
        public final Uri value;

        public UrlValue(String name, Uri value) {
            super(name);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    public static final class DictValue extends TypeConverted {
        public final JSONObject value;

        public DictValue(String name, JSONObject value) {
            super(name);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
