package app.core;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.g$c;

import java.util.LinkedHashSet;

public abstract class PickerFragment<S> extends Fragment {
    /**
     * Keeps listeners in insertion order and ignores a repeated add.
     */
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

    /**
     * Returns false when this listener is already registered.
     */
    public boolean addListener(g$c onSelectionChangedListener) {
        return this.listeners.add(onSelectionChangedListener);
    }
}
