/*
 * View holder that passes the ListView to the base holder and keeps a typed reference to it.
 */
package app.core;

import android.widget.ListView;

import androidx.annotation.NonNull;

public final class ListViewHolder extends ViewHolder {
    public final ListView listView;

    public ListViewHolder(@NonNull ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
