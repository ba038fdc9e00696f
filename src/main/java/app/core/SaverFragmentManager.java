/*
 * FragmentManager subclass that adds no fields, methods or overrides.
 */
package app.core;

import androidx.fragment.app.FragmentManager;

public final class SaverFragmentManager extends FragmentManager {
}
