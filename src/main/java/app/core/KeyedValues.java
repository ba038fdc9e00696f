/*
 * Value holder of a key, a label and a string map, compared by content. equals and hashCode use
 * the same three fields and treat each as nullable, so equal objects hash alike.
 */
package app.core;

import java.util.Map;

public final class KeyedValues {
    public String key;
    public Map<String, String> values;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than instanceof.
        if (obj != null && KeyedValues.class == obj.getClass()) {
            KeyedValues keyedValues = (KeyedValues) obj;
            String key = this.key;
            if (key != null ? !key.equals(keyedValues.key) : keyedValues.key != null) {
                return false;
            }
            String label = this.label;
            if (label != null ? !label.equals(keyedValues.label) : keyedValues.label != null) {
                return false;
            }
            Map<String, String> values = this.values;
            if (values != null) {
                // Map equality compares entries, not map identity.
                return values.equals(keyedValues.values);
            }
            return keyedValues.values == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // Fields fold in as key, label, values with multiplier 31; for example key hash 1, null
        // label and null map give (1*31+0)*31+0 = 961.
        int i = (key != null ? key.hashCode() : 0) * 31;
        String label = this.label;
        int i2 = (i + (label != null ? label.hashCode() : 0)) * 31;
        Map<String, String> values = this.values;
        return i2 + (values != null ? values.hashCode() : 0);
    }
}
