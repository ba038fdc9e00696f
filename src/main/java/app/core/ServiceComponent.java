/*
 * Keeps a component's dependencies in one array, in the order the chosen constructor lists them;
 * the class neither reads nor checks them.
 */
package app.core;

import android.content.Context;
import com.google.android.datatransport.runtime.time.Clock;
import javax.inject.Provider;

/**
 * A component built by the factories from its dependencies, which it keeps as given.
 */
public class ServiceComponent {
    public final Object[] dependencies;

    public ServiceComponent(Clock wallClock, Clock clock, SettingsConfig settings, StoreComponent store, Provider<String> nameProvider) {
        // Five entries: 0 wall clock, 1 clock, 2 settings, 3 store, 4 name provider. Nulls are
        // stored as they come.
        this.dependencies = new Object[]{wallClock, clock, settings, store, nameProvider};
    }

    public ServiceComponent(PrimaryDependency primary, SecondaryDependency secondary, TertiaryDependency tertiary, QuaternaryDependency quaternary, QuinaryDependency quinary, SenaryDependency senary, SeptenaryDependency septenary, OctonaryDependency octonary, Context context) {
        this.dependencies = new Object[]{primary, secondary, tertiary, quaternary, quinary, senary, septenary, octonary, context};
    }
}
