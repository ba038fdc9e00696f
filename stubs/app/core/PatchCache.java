// Stand-in for DivKit's patch cache (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The patches given for each data tag, in order.
 */
public class PatchCache {
    final Map<String, List<String>> patches = new HashMap<>();

    public void apply(String dataTag, String patch) {
        List<String> list = patches.get(dataTag);
        if (list == null) {
            list = new ArrayList<>();
            patches.put(dataTag, list);
        }
        list.add(patch);
    }
}
