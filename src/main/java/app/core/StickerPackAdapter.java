/*
 * RecyclerView adapter that shows each sticker of one pack as a square image. It loads the image
 * with Glide, either from the sticker's file name as given or from a URL built with the pack
 * identifier. It adds a scroll listener when attached and removes it when detached, and keeps the
 * attached RecyclerView so hidePreview can restore its alpha. The item count follows the pack's
 * sticker list, capped by maxItems when that is positive.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meltato.android.sdk.utils.UtilsAds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valsanor.statussaver.model.dto.StickerPackDto;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created with this adapter in the constructor; it is added on attach and removed on detach.
     */
    public final PreviewScrollListener scrollListener;
    public final int maxItems;
    public final StickerPackDto stickerPack;
    public final int stickerSize;
    public final int padding;
    public final SimpleDraweeView previewView;
    public final int placeholderRes;
    /**
     * Alpha that hidePreview gives back to the list.
     */
    public final float shownAlpha;
    public final float hiddenAlpha;
    /**
     * Set on attach and cleared on detach; hidePreview checks it for null.
     */
    public RecyclerView recyclerView;
    public float dimAlpha;
    public float restAlpha;
    /**
     * Optional view that hidePreview shows when the preview is hidden.
     */
    public View progressView;

    /**
     * imageSize becomes the width and height of each item image, and padding its inset on every
     * side.
     */
    public StickerPackAdapter(StickerPackDto stickerPack, int imageSize, int padding,
                              SimpleDraweeView previewView) {
        this.maxItems = 0;
        this.shownAlpha = 1f;
        this.hiddenAlpha = 0.2f;
        this.placeholderRes = R.drawable.nf;
        this.scrollListener = new PreviewScrollListener(this);
        this.stickerPack = stickerPack;
        this.stickerSize = imageSize;
        this.padding = padding;
        this.previewView = previewView;
    }

    /**
     * Acts only while the preview is visible: it shows the progress view if there is one, hides
     * the preview while keeping its layout space, and returns the list to full opacity.
     */
    public final void hidePreview() {
        SimpleDraweeView localCopy = this.previewView;
        if (localCopy != null && localCopy.getVisibility() == View.VISIBLE) {
            if (this.progressView != null) {
                AppUtils.show(progressView);
            }

            if (localCopy.getVisibility() != View.INVISIBLE) {
                localCopy.setVisibility(View.INVISIBLE);
            }
            if (recyclerView != null) {
                recyclerView.setAlpha(this.shownAlpha);
            }
        }

    }

    @Override
    public final int getItemCount() {
        // A null pack or a null list makes the count null, and checkNotNull then throws, so both
        // must be set before the adapter is queried.
        Integer stickersSize = this.stickerPack != null
                && this.stickerPack.stickers != null ?
                this.stickerPack.stickers != null ?
                        this.stickerPack.stickers.size() :
                        null : null;
        Intrinsics.checkNotNull(stickersSize);
        int count = stickersSize;
        // maxItems 0 means no cap; a cap of 30 on 45 stickers gives 30.
        return this.maxItems > 0 ? Math.min(count, this.maxItems) : count;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Stored before the listener is added so hidePreview can reach the list.
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Plain holder; the image view is looked up by id on each bind.
     */
    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public StickerViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StickerPackDto stickerPack = this.stickerPack;
        if (stickerPack != null) {
            StickerPackAdapter.StickerViewHolder stickerViewHolder;
            // A holder of any other type is left as it is.
            if (holder instanceof StickerViewHolder) {
                stickerViewHolder = (StickerViewHolder) holder;
            } else {
                stickerViewHolder = null;
            }

            if (stickerViewHolder != null) {
                View itemView = stickerViewHolder.itemView;
                ((SimpleDraweeView) itemView.findViewById(R.id.a3m)).setActualImageResource(this.placeholderRes);
                itemView.getContext();
                // The result of UtilsAds.f() picks the branch: true gives Glide the file name as
                // it is, false builds a URL from it.
                boolean loadFromUrl = UtilsAds.f();
                // Stays empty when the list, the sticker or its file name is null.
                String fileName = "";
                if (loadFromUrl) {
                    RequestManager requestManager = Glide.with(itemView.getContext());
                    List<StickerItem> stickers = stickerPack.stickers;
                    if (stickers != null) {
                        StickerItem sticker = stickers.get(position);
                        if (sticker != null) {
                            String imageFileName = sticker.getImageFileName();
                            if (imageFileName != null) {
                                fileName = imageFileName;
                            }
                        }
                    }
                    ((RequestBuilder) requestManager.load(fileName).placeholder(R.drawable.nf))
                            .into((SimpleDraweeView) itemView.findViewById(R.id.a3m));
                } else {
                    RequestManager requestManager = Glide.with(itemView.getContext());
                    String baseUrl = ImageUrls.BASE_PATH;
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    List<StickerItem> stickers = stickerPack.stickers;
                    if (stickers != null) {
                        StickerItem sticker = stickers.get(position);
                        if (sticker != null) {
                            String imageFileName = sticker.getImageFileName();
                            if (imageFileName != null) {
                                fileName = imageFileName;
                            }
                        }
                    }
                    // The converted name is combined with the context and the pack identifier into
                    // the URL that Glide loads.
                    String imageName = ImageUrls.toFileName(fileName);
                    ((RequestBuilder) requestManager.load(ImageUrls.buildUrl(context, stickerPack.identifier, imageName))
                            .placeholder(R.drawable.nf))
                            .into((SimpleDraweeView) itemView.findViewById(R.id.a3m));
                }

                ((SimpleDraweeView) itemView.findViewById(R.id.a3m)).setOnClickListener(
                        new PreviewClickListener(this, itemView, position));
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, since RecyclerView adds the item itself.
        View stickItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.h2, parent, false);
        Intrinsics.checkNotNullExpressionValue(stickItemView, "from(parent.context).inf\u2026mage_item, parent, false)");
        RecyclerView.ViewHolder vh = new StickerViewHolder(stickItemView);
        ViewGroup.LayoutParams layoutParams = ((SimpleDraweeView) vh.itemView.findViewById(R.id.a3m)).getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "vh.itemView.sticker_preview.layoutParams");
        // Both sides get stickerSize, so each item image is square.
        layoutParams.width = layoutParams.height = this.stickerSize;
        ((SimpleDraweeView) vh.itemView.findViewById(R.id.a3m)).setLayoutParams(layoutParams);
        // The same padding on all four sides insets the image inside its square.
        int viewPadding = this.padding;
        ((SimpleDraweeView) vh.itemView.findViewById(R.id.a3m)).setPadding(viewPadding, viewPadding, viewPadding, viewPadding);
        return vh;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(this.scrollListener);
        // Dropping the reference makes hidePreview skip the alpha reset once the adapter is
        // detached.
        this.recyclerView = null;
    }
}
