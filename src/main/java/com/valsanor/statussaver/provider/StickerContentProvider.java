/*
 * Every request goes through the UriMatcher filled in onCreate: query builds MatrixCursor rows,
 * openAssetFile opens one file read-only, getType names the MIME type, and the three write methods
 * always throw. Pack data is never cached; each query, file open and lookup re-reads and re-parses
 * the stored JSON through loadPacks, and findPack scans that list for the identifier segment. A
 * pack's files are served only while the pack is in the stored JSON, and only from inside its own
 * folder.
 */
package com.valsanor.statussaver.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.core.Assertions;
import app.core.FileNameUtils;
import app.core.ImageUrls;
import app.core.StickerItem;
import app.core.StickerPackEntry;

import com.google.gson.Gson;
import com.valsanor.statussaver.model.converter.StickerPackEntryListToken;
import com.valsanor.statussaver.model.dto.StickerPackDto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the downloaded sticker packs to a messaging app under the authority the add-pack intent
 * names (Assertions.STICKER_AUTHORITY): "metadata" (every pack), "metadata/<id>" (one pack),
 * "stickers/<id>" (its stickers) and "stickers_asset/<id>/<file>" (a sticker or the tray image,
 * read from filesDir/stickers_asset/<id>/ and its "try" subfolder). The packs are the ones the
 * remote config JSON stored in the "common_wa_status" preferences lists. Read-only.
 */
public final class StickerContentProvider extends ContentProvider {
    /**
     * Path prefixes of the metadata and sticker-list URIs; getType also uses them in the vendor
     * MIME names.
     */
    private static final String METADATA = "metadata";
    private static final String STICKERS = "stickers";
    /**
     * Codes the matcher returns for each URI shape; they only need to differ from each other and
     * from UriMatcher.NO_MATCH (-1).
     */
    private static final int METADATA_ALL = 1;
    private static final int METADATA_ONE = 2;
    private static final int STICKERS_OF_PACK = 3;
    private static final int ASSET = 4;

    /**
     * Empty until onCreate adds the patterns; a URI matching none of them returns NO_MATCH and
     * reaches the default branches.
     */
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        String authority = Assertions.STICKER_AUTHORITY;
        matcher.addURI(authority, METADATA, METADATA_ALL);
        // Each "*" matches exactly one path segment, so "metadata/abc" matches METADATA_ONE but
        // "metadata/abc/x" matches nothing.
        matcher.addURI(authority, METADATA + "/*", METADATA_ONE);
        matcher.addURI(authority, STICKERS + "/*", STICKERS_OF_PACK);
        // Segments are base path, pack identifier, file name; openAssetFile reads the last two by
        // position.
        matcher.addURI(authority, ImageUrls.BASE_PATH + "/*/*", ASSET);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (matcher.match(uri)) {
            case METADATA_ALL:
                return packCursor(uri, loadPacks());
            case METADATA_ONE: {
                List<StickerPackDto> one = new ArrayList<>();
                // An unknown identifier yields an empty cursor with the full column set instead of
                // an error.
                StickerPackDto pack = findPack(uri.getLastPathSegment());
                if (pack != null) {
                    one.add(pack);
                }
                return packCursor(uri, one);
            }
            case STICKERS_OF_PACK: {
                MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                StickerPackDto pack = findPack(uri.getLastPathSegment());
                if (pack != null && pack.stickers != null) {
                    for (StickerItem sticker : pack.stickers) {
                        // One row per sticker; the emoji column is always empty text.
                        cursor.addRow(new Object[]{sticker.getFileName(), ""});
                    }
                }
                setNotificationUri(cursor, uri);
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (matcher.match(uri) != ASSET) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        // For "<base>/abc/tray.webp" the segments are [base path, "abc", "tray.webp"], so index 1
        // is the pack and index 2 the file.
        String identifier = segments.get(1);
        String name = segments.get(2);
        StickerPackDto pack = findPack(identifier);
        // Files present on disk are refused unless their pack is still in the stored JSON.
        if (pack == null) {
            throw new FileNotFoundException("No sticker pack " + identifier);
        }
        File packDir = new File(getContext().getFilesDir(), ImageUrls.BASE_PATH + File.separator + identifier);
        File file = new File(packDir, name);
        if (!file.isFile()) {
            // The tray image is kept in the pack's "try" subfolder.
            file = new File(packDir, "try" + File.separator + name);
        }
        // Canonical paths resolve "..", so a name reaching outside packDir is refused even when
        // the file exists; isFile also fails here when neither location held the file.
        if (!isInside(packDir, file) || !file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Opens the whole file from offset 0 with its length left unknown, read-only whatever mode
        // was asked for.
        return new AssetFileDescriptor(descriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public String getType(Uri uri) {
        String authority = Assertions.STICKER_AUTHORITY;
        switch (matcher.match(uri)) {
            case METADATA_ALL:
                return "vnd.android.cursor.dir/vnd." + authority + "." + METADATA;
            case METADATA_ONE:
                return "vnd.android.cursor.item/vnd." + authority + "." + METADATA;
            case STICKERS_OF_PACK:
                return "vnd.android.cursor.dir/vnd." + authority + "." + STICKERS;
            case ASSET:
                // Only a lowercase ".png" suffix gives image/png; every other name, "tray.PNG"
                // included, is reported as image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    /**
     * Values in each row are positional, so their order must follow this column array; a column
     * added here needs its value at the same index below.
     */
    private Cursor packCursor(Uri uri, List<StickerPackDto> packs) {
        MatrixCursor cursor = new MatrixCursor(new String[]{
                "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
                "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
                "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
                "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
                "animated_sticker_pack"});
        for (StickerPackDto pack : packs) {
            // The tray icon is reduced to its file name (empty for a null path), a missing
            // image_data_version becomes "1", avoidCache becomes 1 or 0, and every pack is
            // reported as not animated.
            cursor.addRow(new Object[]{
                    pack.identifier, pack.name, pack.publisher,
                    FileNameUtils.getFileName(pack.trayImageFile == null ? "" : pack.trayImageFile),
                    pack.androidPlayStoreLink, pack.iosAppStoreLink, pack.publisherEmail, pack.publisherWebsite,
                    pack.privacyPolicyWebsite, pack.licenseAgreementWebsite,
                    pack.imageDataVersion == null ? "1" : pack.imageDataVersion, pack.avoidCache ? 1 : 0, 0});
        }
        setNotificationUri(cursor, uri);
        return cursor;
    }

    /**
     * getContext is null before the provider is attached, so the notification URI is then left
     * unset.
     */
    private void setNotificationUri(MatrixCursor cursor, Uri uri) {
        Context context = getContext();
        if (context != null) {
            cursor.setNotificationUri(context.getContentResolver(), uri);
        }
    }

    /**
     * Linear scan over a freshly parsed list; a null identifier never matches and the first pack
     * with the identifier wins.
     */
    private StickerPackDto findPack(String identifier) {
        for (StickerPackDto pack : loadPacks()) {
            if (identifier != null && identifier.equals(pack.identifier)) {
                return pack;
            }
        }
        return null;
    }

    /** The packs of the stored remote-config JSON (KEY_STICKER_PACK_JSON); none when it is empty or malformed. */
    private List<StickerPackDto> loadPacks() {
        List<StickerPackDto> packs = new ArrayList<>();
        String json = getContext().getSharedPreferences("common_wa_status", Context.MODE_PRIVATE)
                .getString("KEY_STICKER_PACK_JSON", "");
        if (json == null || json.isEmpty()) {
            return packs;
        }
        try {
            List<StickerPackEntry> entries = new Gson().fromJson(json, new StickerPackEntryListToken().getType());
            if (entries != null) {
                for (StickerPackEntry entry : entries) {
                    // Entries without an identifier are dropped, since no URI could address them.
                    if (entry != null && entry.getIdentifier() != null) {
                        packs.add(entry.toDto());
                    }
                }
            }
        } catch (RuntimeException e) {
            // Malformed JSON serves no packs.
        }
        return packs;
    }

    private static boolean isInside(File dir, File file) {
        try {
            // The appended separator stops "/f/abc" from prefix-matching "/f/abcd/x.webp", and
            // makes packDir itself count as outside.
            return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so openAssetFile throws
            // FileNotFoundException.
            return false;
        }
    }
}
