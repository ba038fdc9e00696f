/*
 * Holds one pack's metadata, its sticker list and two flags, and copies them through a Parcel
 * field by field in a fixed order. writeToParcel and CREATOR must stay in step: each field is read
 * back in the same position it was written, so adding or moving a field means changing both.
 */
package com.valsanor.statussaver.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.StickerItem;

import java.util.ArrayList;

/**
 * A sticker pack as the sticker screens show it (built by StickerPackEntry.toDto from the remote
 * JSON). The no-argument form is the empty entry the sticker list puts between packs for an ad.
 * It travels to the detail screen as the "sticker_pack" argument.
 */
public final class StickerPackDto implements Parcelable {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    public String imageDataVersion;
    public boolean avoidCache;
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    /**
     * Starts empty so a pack made by either constructor has a list to iterate; the parcel read
     * replaces it.
     */
    public ArrayList<StickerItem> stickers = new ArrayList<>();
    public long totalSize;
    /**
     * Whether WhatsApp already has the pack, set by StickerPackViewModel.checkWhiteListSticker.
     */
    public boolean whiteListed;

    public StickerPackDto() {
    }

    /**
     * Sets only the ten descriptive fields; the two links, stickers, totalSize and whiteListed
     * keep their defaults (null, empty list, 0, false) until set.
     */
    public StickerPackDto(String identifier, String name, String publisher, String trayImageFile, String publisherEmail,
                          String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
                          String imageDataVersion, boolean avoidCache) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.avoidCache = avoidCache;
    }

    public static final Parcelable.Creator<StickerPackDto> CREATOR = new Parcelable.Creator<StickerPackDto>() {
        @Override
        public StickerPackDto createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads fill the constructor in the
            // written order: nine strings, then avoidCache as an int where any nonzero value is
            // true.
            StickerPackDto pack = new StickerPackDto(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            pack.androidPlayStoreLink = parcel.readString();
            pack.iosAppStoreLink = parcel.readString();
            // Reads back the list that writeTypedList wrote, each item through
            // StickerItem.CREATOR.
            pack.stickers = parcel.createTypedArrayList(StickerItem.CREATOR);
            pack.totalSize = parcel.readLong();
            pack.whiteListed = parcel.readInt() != 0;
            return pack;
        }

        @Override
        public StickerPackDto[] newArray(int size) {
            return new StickerPackDto[size];
        }
    };

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Written in the order createFromParcel reads.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.identifier);
        out.writeString(this.name);
        out.writeString(this.publisher);
        out.writeString(this.trayImageFile);
        out.writeString(this.publisherEmail);
        out.writeString(this.publisherWebsite);
        out.writeString(this.privacyPolicyWebsite);
        out.writeString(this.licenseAgreementWebsite);
        out.writeString(this.imageDataVersion);
        // Booleans travel as 1 or 0 ints, matching the readInt() != 0 checks in createFromParcel.
        out.writeInt(this.avoidCache ? 1 : 0);
        out.writeString(this.androidPlayStoreLink);
        out.writeString(this.iosAppStoreLink);
        out.writeTypedList(this.stickers);
        out.writeLong(this.totalSize);
        out.writeInt(this.whiteListed ? 1 : 0);
    }
}
