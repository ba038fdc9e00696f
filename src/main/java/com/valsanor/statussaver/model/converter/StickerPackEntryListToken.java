/*
 * Gson type token that captures List<? extends StickerPackEntry> for generic JSON deserialization.
 */
package com.valsanor.statussaver.model.converter;

import app.core.StickerPackEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StickerPackEntryListToken extends TypeToken<List<? extends StickerPackEntry>> {
}
