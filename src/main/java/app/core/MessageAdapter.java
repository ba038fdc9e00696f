/*
 * Shows message rows from items, which the adapter reads but never changes itself. Each bind
 * formats the row's timestamp into local time.
 */
package app.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.statussaver.databinding.LayoutDetailedMessageItemBinding;
import com.valsanor.statussaver.model.dto.MessageDto;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One sender's messages, oldest first: the text and the time it came. CallbackDispatcher#20 fills
 * items and dispatches the changes.
 */
public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    /**
     * Filled from outside; each change needs a matching notify call, or the RecyclerView's counts
     * and rows go stale.
     */
    public final ArrayList<MessageDto> items = new ArrayList<>();

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row layout ci is inflated by AppUtils.inflate2 and wrapped in its view binding.
        return new MessageViewHolder(LayoutDetailedMessageItemBinding.bind(AppUtils.inflate2(parent, R.layout.ci)));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageDto item = this.items.get(position);
        holder.binding.titleText.setText(item.content);
        // A new SimpleDateFormat is built on every bind, using the default locale and time zone.
        // timeStamp is read as epoch milliseconds, so 0 shows 00:00 01/01/1970 in UTC.
        holder.binding.messageText.setText(new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(new Date(item.timeStamp)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final LayoutDetailedMessageItemBinding binding;

        public MessageViewHolder(@NonNull LayoutDetailedMessageItemBinding binding) {
            // The binding's root layout becomes the holder's item view.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
