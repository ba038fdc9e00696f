package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One sticker of a pack as the remote sticker JSON gives it: the address of its image.
 */
public final class StickerItem implements Parcelable {
    @SerializedName("image_file")
    public String imageUrl;

    public StickerItem() {
    }

    /**
     * The file the image is stored under in the pack's folder (the last part of its address).
     */
    public final String getFileName() {
        return FileNameUtils.getFileName(this.imageUrl == null ? "" : this.imageUrl);
    }

    /**
     * The address of the image (the preview grid loads it as it is when online).
     */
    public final String getImageFileName() {
        return this.imageUrl;
    }

    public static final Parcelable.Creator<StickerItem> CREATOR = new Parcelable.Creator<StickerItem>() {
        @Override
        public StickerItem createFromParcel(Parcel parcel) {
            StickerItem item = new StickerItem();
            item.imageUrl = parcel.readString();
            return item;
        }

        @Override
        public StickerItem[] newArray(int size) {
            return new StickerItem[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.imageUrl);
    }
}
