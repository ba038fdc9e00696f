/*
 * Turns session-state bundles into a filtered list for listener.onSessionStates, after the
 * superclass has handled the raw list. For each Bundle, it builds an AssetPackState per name in
 * pack_names and wraps them with total_bytes_to_download in AssetPackStates. It keeps the c()
 * value of the first state only if its status is 1, 2, 3 or 7.
 */
package app.core;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SessionStatesListener extends AssetPackCallback {

    public final AssetPackStateManager stateManager;

    public SessionStatesListener(AssetPackStateManager assetPackStateManager, AssetPackCallbackOwner owner) {
        super(assetPackStateManager, owner);
        this.stateManager = assetPackStateManager;
    }

    @Override
    public final void onGetSessionStates(ArrayList arrayList) {
        // The superclass sees the unfiltered list before it is filtered here.
        super.onGetSessionStates(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Bundle bundle : (ArrayList<Bundle>) arrayList) {
            AssetPackStateManager manager = this.stateManager;
            PackStateSource stateSource = manager.stateSource;
            ArrayList extraPacks = new ArrayList();
            PackStateDefaults defaults = PackStateDefaults.INSTANCE;
            List packNames = bundle.getStringArrayList("pack_names");
            HashMap states = new HashMap();
            int size = packNames.size();
            for (int i = 0; i < size; i++) {
                String name = (String) packNames.get(i);
                // Each state is built from the bundle, the manager's state source and pack store,
                // and the shared defaults.
                states.put(name, AssetPackState.i(bundle, name, stateSource, manager.packStore, defaults));
            }
            for (String name : (ArrayList<String>) extraPacks) {
                states.put(name, AssetPackState.h(name, 4, 0, 0L, 0L, 0.0, 1, "", ""));
            }
            long totalBytes = bundle.getLong("total_bytes_to_download");
            // Only one state per bundle is considered: the first that the map's values yield.
            AssetPackState c = (AssetPackState) new AssetPackStates(states, totalBytes).packStates.values().iterator().next();
            if (c == null) {
                AssetPackStateManager.LOGGER.warn("onGetSessionStates: Bundle contained no pack.", new Object[0]);
                continue;
            }
            int d = c.status();
            // Bundles whose first state has any other status add nothing to the result.
            if (d == 1 || d == 7 || d == 2 || d == 3) {
                arrayList2.add(c.c());
            }
        }

        listener.onSessionStates(arrayList2);
    }
}
