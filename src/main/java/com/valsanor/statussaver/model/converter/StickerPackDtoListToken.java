/*
 * Gson type token that captures the generic type List<? extends StickerPackDto> for JSON
 * deserialization.
 */
package com.valsanor.statussaver.model.converter;

import com.google.gson.reflect.TypeToken;
import com.valsanor.statussaver.model.dto.StickerPackDto;

import java.util.List;

public final class StickerPackDtoListToken extends TypeToken<List<? extends StickerPackDto>> {
}
