/*
 * Builds a single-choice language list inside a dialog. bindView reads the saved index from shared
 * preferences and fills a RecyclerView with one LanguageAdapter row per code. A tap goes back
 * through a callback that first dismisses the dialog and then forwards the row index. The adapter
 * keeps only the code array and the ticked index, so a new choice shows only when the dialog is
 * bound again.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The language list (layout cn: list pb, "Cancel" pc). One row (layout c9) per entry of
 * R.array.language_codes, named in its own language; the saved key_language_index is ticked.
 * Tapping a row closes the dialog and hands its index to the listener (LanguageSelectAction).
 */
public final class LanguageDialog extends BaseAdDialogFragment {
    /**
     * Set by the caller before any row is tapped, and invoked with the row's Integer index; left
     * null, a tap only closes the dialog.
     */
    public Function1 listener;

    @Override
    public final int getLayoutId() {
        return R.layout.cn;
    }

    @Override
    public final void bindView(View view) {
        String[] codes = view.getResources().getStringArray(R.array.language_codes);
        // The returned instance is not kept, and getPreferences is read next. When that gives
        // null, the first code (index 0) is ticked.
        PrefsHelper.instanceProvider.getInstance();
        SharedPreferences preferences = PrefsHelper.getPreferences();
        int selected = preferences != null ? preferences.getInt("key_language_index", 0) : 0;
        RecyclerView list = view.findViewById(R.id.pb);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The dialog is dismissed before the listener runs. The lambda returns Unit because
        // Function1 is a Kotlin function type.
        list.setAdapter(new LanguageAdapter(codes, selected, index -> {
            dismissAllowingStateLoss();
            if (this.listener != null) {
                this.listener.invoke(index);
            }
            return kotlin.Unit.INSTANCE;
        }));
        // Cancel closes the dialog without calling the listener.
        view.findViewById(R.id.pc).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public static final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
        public final String[] codes;
        public final int selected;
        public final Function1<Integer, kotlin.Unit> onSelect;

        public LanguageAdapter(String[] codes, int selected, Function1<Integer, kotlin.Unit> onSelect) {
            this.codes = codes;
            this.selected = selected;
            this.onSelect = onSelect;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.c9, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Each code becomes a Locale and is named in that same locale, so a code "de" shows
            // "Deutsch" rather than "German".
            Locale locale = new Locale(this.codes[position]);
            holder.name.setText(locale.getDisplayLanguage(locale));
            holder.check.setChecked(position == this.selected);
            // The position is read at tap time, not captured at bind, so a recycled holder reports
            // its current row. While a layout is pending, getAdapterPosition can give -1
            // (NO_POSITION), which is passed on as is.
            holder.itemView.setOnClickListener(v -> this.onSelect.invoke(holder.getAdapterPosition()));
            // A CheckBox consumes its own taps, so it needs the same handler as the row to react.
            holder.check.setOnClickListener(v -> this.onSelect.invoke(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return this.codes.length;
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final CheckBox check;
            public final TextView name;

            public Holder(View itemView) {
                super(itemView);
                this.check = itemView.findViewById(R.id.pd);
                this.name = itemView.findViewById(R.id.pe);
            }
        }
    }
}
