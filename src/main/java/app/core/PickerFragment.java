/*
 * Abstract Fragment base that keeps selection listeners in a LinkedHashSet, so each listener
 * appears once and in the order added.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class PickerFragment<S> extends Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    /**
     * Returns false and changes nothing when the listener is already present.
     */
    public boolean addListener(OnSelectionChangedListener<S> onSelectionChangedListener) {
        return this.listeners.add(onSelectionChangedListener);
    }
}
