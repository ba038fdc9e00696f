/*
 * RecyclerView adapter that shows SenderDto rows, each with a name, an avatar and a selection
 * checkbox. Rows come from the senders list, and the int selectionState, read through
 * EnumUtils.toZeroBased, decides whether checkboxes are hidden (0) or shown and checked from
 * selectionPredicate (1). Click, long-press and checkbox listeners are rebuilt on every bind from
 * the adapter and the current item, so a recycled view never keeps an earlier row's listeners.
 * resetSelection switches the mode and redraws every row.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.valsanor.statussaver.databinding.LayoutSenderItemBinding;
import com.valsanor.statussaver.model.dto.SenderDto;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SenderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @SuppressLint("NotifyDataSetChanged")
    public final void resetSelection() {
        // Zero-based state 0 moves selectionState to 2, and state 1 clears the selection and
        // stores 1; any other state only triggers the redraw.
        int state = EnumUtils.toZeroBased(this.selectionState);
        if (state != 0) {
            if (state == 1) {
                this.selectedSenders.clear();
                this.selectionState = 1;
            }
        } else this.selectionState = 2;

        // notifyDataSetChanged rebinds all rows, because a mode change alters every row's checkbox
        // rather than a single item.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNull(holder, "holder");
        SenderViewHolder holders = (SenderViewHolder) holder;
        // RecyclerView supplies a position below getItemCount, which is the size of senders.
        SenderDto item = this.senders.get(position);
        Intrinsics.checkNotNull(item, "item");
        LayoutSenderItemBinding binding = holders.binding;
        binding.nameText.setText(item.name);
        RequestManager requestManager = Glide.with(binding.rootView.getContext());
        // load the avatar bytes as a bitmap; Glide's load(byte[]) turns off disk and memory
        // caching unless set already
        RequestBuilder<Bitmap> request = requestManager.asBitmap()
                .load(Base64.decode(Base64.encode(item.avatar, Base64.DEFAULT), Base64.DEFAULT));
        // Encoding and then decoding with the same Base64 flag gives back the original avatar
        // bytes. The placeholder drawable shows until the bitmap is ready.
        request.placeholder(R.drawable.mp).into(binding.avatarImage);
        int state = EnumUtils.toZeroBased(this.selectionState);
        CompoundButton checkBox = binding.selectCheckBox;
        // The old listener is removed first, so that setChecked on a recycled view does not fire a
        // listener bound to the row that view showed before.
        checkBox.setOnCheckedChangeListener(null);
        // State 0 hides the checkbox, and state 1 shows it and checks it when selectionPredicate
        // returns true for this item. Any other state leaves the visibility and checked state as
        // the recycled view had them.
        if (state != 0) {
            if (state == 1) {
                Intrinsics.checkNotNullExpressionValue(checkBox, "mBinding.senderStateCheckbox");
                AppUtils.show(checkBox);
                // The cast unboxes the predicate's Boolean, so a null result would throw
                // NullPointerException.
                checkBox.setChecked(((Boolean)this.selectionPredicate.invoke(item)));
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(checkBox, "mBinding.senderStateCheckbox");
            AppUtils.hide(checkBox);
        }

        holders.itemView.setOnClickListener(new SenderClickListener(this, item, holders));
        holders.itemView.setOnLongClickListener(new SenderLongClickListener(this, item));
        // The checkbox listener is attached only after setChecked, so the state set during binding
        // is not reported as a change.
        checkBox.setOnCheckedChangeListener(new SenderCheckListener(this, item, holders));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        Intrinsics.checkNotNull(parent, "parent");
        // The inflated row view is bound to its generated binding, which the holder keeps so that
        // each bind reads the views from it directly.
        final LayoutSenderItemBinding binding = LayoutSenderItemBinding.bind(AppUtils.inflate2(parent, R.layout.d3));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(parent.inflate(com.…yout.layout_sender_item))");
        return new SenderViewHolder(binding);
    }

    @SuppressWarnings("unused")
    public final class SenderViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_SENDER = 0;
        public final LayoutSenderItemBinding binding;

        public SenderViewHolder(@NonNull LayoutSenderItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return senders.size();
    }

    public final RecyclerView recyclerView;
    public final Function1<SenderDto, Unit> onItemClick;
    public final Function0<Unit> onSelectionChanged;
    public final Function1<SenderDto, Unit> onItemLongPress;
    public final ArrayList<SenderDto> senders;
    /**
     * The LinkedHashSet keeps strings in the order they were added and ignores repeats;
     * resetSelection empties it.
     */
    public final LinkedHashSet<String> selectedSenders;
    public final SenderSelectedCheck selectionPredicate;
    /**
     * Raw mode value, passed through EnumUtils.toZeroBased before every comparison in this class.
     */
    public int selectionState;

    /**
     * Starts with empty sender and selection collections and selectionState 1; the predicate is
     * built with a reference to this adapter.
     */
    public SenderAdapter(RecyclerView recyclerView, Function1<SenderDto, Unit> onItemClick, Function0<Unit> onSelectionChanged, Function1<SenderDto, Unit> onItemLongPress) {
        this.recyclerView = recyclerView;
        this.onItemClick = onItemClick;
        this.onSelectionChanged = onSelectionChanged;
        this.onItemLongPress = onItemLongPress;
        this.senders = new ArrayList<>();
        this.selectedSenders = new LinkedHashSet<>();
        this.selectionPredicate = new SenderSelectedCheck(this);
        this.selectionState = 1;
    }
}
