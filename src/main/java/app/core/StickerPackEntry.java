/*
 * Gson-mapped record of one sticker pack as it appears in JSON, with snake_case keys bound through
 * SerializedName. toDto turns it into the app's StickerPackDto. equals, hashCode and toString all
 * cover the same thirteen fields, so two entries compare by value rather than by identity.
 */
package app.core;

import com.valsanor.statussaver.model.dto.StickerPackDto;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StickerPackEntry {
    /**
     * Every field is nullable: a key missing from the JSON leaves its field at its initial value.
     */
    @SerializedName("identifier")
    private String identifier;

    @SerializedName("name")
    private String name;

    @SerializedName("publisher")
    private String publisher;

    @SerializedName("tray_image_file")
    private String trayImageFile;

    @SerializedName("image_data_version")
    private String imageDataVersion;

    /**
     * Boxed so that an absent key stays null; toDto reads null as false.
     */
    @SerializedName("avoid_cache")
    private Boolean avoidCache;

    @SerializedName("publisher_email")
    private String publisherEmail;

    @SerializedName("publisher_website")
    private String publisherWebsite;

    @SerializedName("privacy_policy_website")
    private String privacyPolicyWebsite;

    @SerializedName("android_play_store_link")
    private String androidPlayStoreLink;

    @SerializedName("ios_app_store_link")
    private String iosAppStoreLink;

    @SerializedName("license_agreement_website")
    private String licenseAgreementWebsite;

    /**
     * Starts empty, so a pack without a stickers key still has a list: Gson creates entries
     * through the no-argument constructor, which runs this initializer.
     */
    @SerializedName("stickers")
    private ArrayList<StickerItem> stickers = new ArrayList<>();

    public StickerPackEntry() {
    }

    /**
     * Builds the DTO from ten constructor arguments, in which imageDataVersion and the avoidCache
     * flag come last, after the four website fields. The list, the total size and both store links
     * are assigned afterwards.
     */
    public final StickerPackDto toDto() {
        Boolean bool = this.avoidCache;
        // A missing avoid_cache counts as false.
        boolean z = bool != null ? bool : false;
        StickerPackDto stickerPackDto = new StickerPackDto(this.identifier, this.name, this.publisher, this.trayImageFile, this.publisherEmail, this.publisherWebsite, this.privacyPolicyWebsite, this.licenseAgreementWebsite, this.imageDataVersion, z);
        ArrayList<StickerItem> arrayList = this.stickers;
        Intrinsics.checkNotNullParameter(arrayList, "stickers");
        // The DTO gets this same list object, not a copy, so later changes through either one show
        // in both.
        stickerPackDto.stickers = arrayList;
        // totalSize is set to 0 on every conversion.
        stickerPackDto.totalSize = 0L;
        stickerPackDto.androidPlayStoreLink = this.androidPlayStoreLink;
        stickerPackDto.iosAppStoreLink = this.iosAppStoreLink;
        return stickerPackDto;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final ArrayList<StickerItem> getStickers() {
        return this.stickers;
    }

    public final String getTrayImageFile() {
        return this.trayImageFile;
    }

    /**
     * Value equality over all thirteen fields; a null field equals only null, and stickers compare
     * as lists, element by element.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerPackEntry)) {
            return false;
        }
        StickerPackEntry stickerPackEntry = (StickerPackEntry) obj;
        if (!Intrinsics.areEqual(this.identifier, stickerPackEntry.identifier) || !Intrinsics.areEqual(this.name, stickerPackEntry.name) || !Intrinsics.areEqual(this.publisher, stickerPackEntry.publisher) || !Intrinsics.areEqual(this.trayImageFile, stickerPackEntry.trayImageFile) || !Intrinsics.areEqual(this.imageDataVersion, stickerPackEntry.imageDataVersion) || !Intrinsics.areEqual(this.avoidCache, stickerPackEntry.avoidCache) || !Intrinsics.areEqual(this.publisherEmail, stickerPackEntry.publisherEmail) || !Intrinsics.areEqual(this.publisherWebsite, stickerPackEntry.publisherWebsite) || !Intrinsics.areEqual(this.privacyPolicyWebsite, stickerPackEntry.privacyPolicyWebsite) || !Intrinsics.areEqual(this.androidPlayStoreLink, stickerPackEntry.androidPlayStoreLink) || !Intrinsics.areEqual(this.iosAppStoreLink, stickerPackEntry.iosAppStoreLink) || !Intrinsics.areEqual(this.licenseAgreementWebsite, stickerPackEntry.licenseAgreementWebsite) || !Intrinsics.areEqual(this.stickers, stickerPackEntry.stickers)) {
            return false;
        }
        return true;
    }

    /**
     * 31-multiplier chain over the fields in declaration order, with null counted as 0 and int
     * overflow wrapping around. With every field null and no stickers, each step gives 0, and the
     * result is the empty list's hash, 1.
     */
    @Override
    public final int hashCode() {
        String str = this.identifier;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.publisher;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.trayImageFile;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.imageDataVersion;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool = this.avoidCache;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str6 = this.publisherEmail;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.publisherWebsite;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.privacyPolicyWebsite;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.androidPlayStoreLink;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.iosAppStoreLink;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.licenseAgreementWebsite;
        if (str11 != null) {
            i = str11.hashCode();
        }
        // Unlike the other fields, stickers is added last without a further multiply by 31.
        return this.stickers.hashCode() + ((hashCode11 + i) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled StickerPackEntryDto rather than with this class's name.
        return "StickerPackEntryDto(identifier=" + this.identifier + ", name=" + this.name + ", publisher=" + this.publisher + ", trayImageFile=" + this.trayImageFile + ", imageDataVersion=" + this.imageDataVersion + ", avoidCache=" + this.avoidCache + ", publisherEmail=" + this.publisherEmail + ", publisherWebsite=" + this.publisherWebsite + ", privacyPolicyWebsite=" + this.privacyPolicyWebsite + ", androidPlayStoreLink=" + this.androidPlayStoreLink + ", iosAppStoreLink=" + this.iosAppStoreLink + ", licenseAgreementWebsite=" + this.licenseAgreementWebsite + ", stickers=" + this.stickers + ')';
    }
}
