/*
 * Binds a list of StickerPackDto to a RecyclerView, picking a pack row or an ad row by whether a
 * pack has an identifier. Pack rows set their text fields and rebuild their thumbnail strip on
 * every bind. Each image loads either from its address or from a path ImageUrls.buildUrl makes
 * from the pack's identifier, as UtilsAds.f() decides. Column count and spacing changes apply from
 * the next bind, and setData refills the shared list in place and redraws every row.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltato.android.sdk.utils.UtilsAds;
import com.valsanor.statussaver.model.dto.StickerPackDto;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The sticker pack list: one row (layout ca) per pack with its name, publisher, sticker count,
 * size on disk and a strip of up to columnCount thumbnails (layout cc); the empty placeholder
 * entries that StickerPackViewModel.queryStickerPack inserts (no identifier) are ad rows (cb).
 * Tapping a row's info opens the pack (onPackSelected); tapping its thumbnails adds it
 * (packListener).
 */
public final class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PACK = 0;
    private static final int TYPE_AD = 1;

    public final Context context;
    public final List<StickerPackDto> packs;
    public final Function1 onPackSelected;
    public final OnAddStickerListener packListener;
    /** Thumbnails per row, set by StickerPackFragment.updateColumnCount. */
    public int columnCount = 1;
    /** Space between thumbnails in pixels, set by StickerPackFragment.updateColumnCount. */
    public int itemSpacing;

    /**
     * The list is stored, not copied; setData later empties and refills it, so the caller's list
     * changes with it.
     */
    public StickerPackListAdapter(Context context, List<StickerPackDto> packs, Function1 onPackSelected,
                                  OnAddStickerListener packListener) {
        this.context = context;
        this.packs = packs;
        this.onPackSelected = onPackSelected;
        this.packListener = packListener;
    }

    public interface OnAddStickerListener {
        void onAddSticker(StickerPackDto stickerPack);

        /** The name ClickHandler#1 calls. */
        default void onPackClick(StickerPackDto stickerPack) {
            // Forwards to onAddSticker, so an implementer needs to write only that one method.
            onAddSticker(stickerPack);
        }
    }

    public static final class PackViewHolder extends RecyclerView.ViewHolder {
        public PackViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The ad row. */
    public static final class PackHolder extends RecyclerView.ViewHolder {
        public static final int index = 0;

        public PackHolder(View itemView) {
            super(itemView);
        }
    }

    /** Replaces the rows with [newPacks]. */
    public final void setData(List<StickerPackDto> newPacks) {
        // Skipped when given this adapter's own list: clearing it first would empty the source
        // before addAll, leaving no rows.
        if (newPacks != this.packs) {
            this.packs.clear();
            this.packs.addAll(newPacks);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.packs.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.packs.get(position).identifier == null ? TYPE_AD : TYPE_PACK;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            return new PackHolder(inflater.inflate(R.layout.cb, parent, false));
        }
        return new PackViewHolder(inflater.inflate(R.layout.ca, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows are shown as inflated and need no binding.
        if (!(holder instanceof PackViewHolder)) {
            return;
        }
        StickerPackDto pack = this.packs.get(position);
        View itemView = holder.itemView;
        Context ctx = itemView.getContext();
        ((TextView) itemView.findViewById(R.id.a3f)).setText(pack.name);
        ((TextView) itemView.findViewById(R.id.a1w)).setText(pack.publisher);
        // A null sticker list counts as 0, which also leaves the strip empty.
        int count = pack.stickers != null ? pack.stickers.size() : 0;
        ((TextView) itemView.findViewById(R.id.a3k)).setText(String.valueOf(count));
        ((TextView) itemView.findViewById(R.id.a3g)).setText(StickerDetailFragment.formatSize(localSize(ctx, pack)));

        LinearLayout strip = itemView.findViewById(R.id.a3h);
        // Rows are recycled, so the previous pack's thumbnails are removed before this pack's are
        // added.
        strip.removeAllViews();
        int thumbSize = ctx.getResources().getDimensionPixelSize(R.dimen.aeg);
        // Example: columnCount 4 shows 3 thumbnails for a 3-sticker pack and 4 for a 30-sticker
        // pack.
        int shown = Math.min(this.columnCount, count);
        // Read once per bind, so every thumbnail of a row takes the same kind of source: the
        // address as given, or the path built from its file name.
        boolean online = UtilsAds.f();
        for (int i = 0; i < shown; i++) {
            SimpleDraweeView thumb = (SimpleDraweeView) LayoutInflater.from(ctx).inflate(R.layout.cc, strip, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thumbSize, thumbSize);
            // Only the gaps between thumbnails get itemSpacing; the first one starts at the
            // strip's edge.
            if (i > 0) {
                params.leftMargin = this.itemSpacing;
            }
            thumb.setLayoutParams(params);
            StickerItem sticker = pack.stickers.get(i);
            // A null sticker or address becomes an empty string, so the later steps always get
            // non-null text.
            String url = sticker != null && sticker.imageUrl != null ? sticker.imageUrl : "";
            Object source = online ? url : ImageUrls.buildUrl(ctx, pack.identifier, ImageUrls.toFileName(url));
            Glide.with(ctx).load(source).placeholder(R.drawable.nf).into(thumb);
            strip.addView(thumb);
        }
        // Listeners are set on each bind so they carry the pack now at this position, not one from
        // an earlier bind.
        itemView.findViewById(R.id.a3e).setOnClickListener(new ClickActionListener(2, this, pack));
        strip.setOnClickListener(new ClickHandler(1, this, pack));
    }

    /** The bytes of the pack's stickers in filesDir/stickers_asset/<identifier>/. */
    private static long localSize(Context ctx, StickerPackDto pack) {
        long total = 0L;
        if (pack.stickers != null) {
            for (StickerItem sticker : pack.stickers) {
                String name = ImageUrls.toFileName(sticker != null && sticker.imageUrl != null ? sticker.imageUrl : "");
                // File.length gives 0 for a missing file, so stickers not on disk add nothing, and
                // a pack with none of its files on disk shows a size of 0.
                total += new File(ImageUrls.buildUrl(ctx, pack.identifier, name)).length();
            }
        }
        return total;
    }
}
