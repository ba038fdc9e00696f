/*
 * Listens for item selection in a list popup and, once a real item is selected, makes the popup's
 * list show its selection highlight again.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow popupWindow;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView,
            View view,
            int position,
            long id) {
        // A position of -1 means no valid item, so the highlight stays hidden. The list field may
        // be null and is checked before use.
        if (position != -1) {
            PopupListView listView = this.popupWindow.a_14;
            if (listView != null) {
                listView.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public PopupSelectionListener(ListPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
