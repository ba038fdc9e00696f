/*
 * Decodes one sample of PGS subtitle data into a list of bitmap cues. decode first inflates
 * zlib-compressed input, then walks segments made of a type byte and a two-byte length. Palette
 * (20), bitmap-data (21) and layout (22) segments accumulate into the shared PgsDecoderState, and
 * a 128 segment turns that state into a cue when every piece is present. The buffers, state and
 * inflater persist across calls, so calls on one instance share mutable state.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();
    public final PgsDecoderState state = new PgsDecoderState();
    /**
     * Created on the first compressed sample and reused for every later one.
     */
    @Nullable
    public Inflater inflater;

    @Override
    public final Subtitle decode(byte[] byteArray, int length, boolean reset) throws SubtitleDecoderException {
        buffer.reset(byteArray, length);
        int dataLimit = buffer.limit();
        int dataPosition = buffer.getPosition();
        // 0x78 is the zlib header byte: the payload is compressed
        if (dataLimit - dataPosition > 0 && (buffer.getData()[dataPosition] & 0xFF) == 120) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            // If inflation fails, the buffer keeps the raw bytes and parsing continues from them.
            if (Util.inflate(buffer, inflatedBuffer, inflater)) {
                buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
            }
        }
        PgsDecoderState state = this.state;
        // Clears state at the start of each sample so partial data from an earlier call cannot
        // complete a cue here.
        state.screenWidth = 0;
        state.screenHeight = 0;
        state.windowX = 0;
        state.windowY = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        state.data.reset(0);
        state.hasPalette = false;

        ArrayList<Cue> cues = new ArrayList<>();
        while (true) {
            int limit = buffer.limit();
            // Fewer than three bytes cannot hold a segment header, so such a tail ends the sample
            // and the cues gathered so far are returned.
            if (limit - buffer.getPosition() < 3) {
                return new PgsSubtitle(Collections.unmodifiableList(cues));
            }
            int segmentType = buffer.readUnsignedByte();
            int segmentLength = buffer.readUnsignedShort();
            int nextSegment = buffer.getPosition() + segmentLength;
            Cue cue = null;
            // A length that runs past the data moves to the end, so the next pass returns; the
            // truncated segment is never parsed.
            if (nextSegment > limit) {
                buffer.setPosition(limit);
            } else {
                int[] palette = state.palette;
                ParsableByteArray bitmapData = state.data;
                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20:
                            // A palette segment is two header bytes plus five-byte entries, so its
                            // length leaves remainder 2; for example, length 12 gives 12/5 = 2
                            // entries.
                            if (segmentLength % 5 == 2) {
                                buffer.skipBytes(2);
                                // Indices not listed in this segment become 0, a fully transparent
                                // colour.
                                Arrays.fill(palette, 0);
                                int entryCount = segmentLength / 5;
                                for (int entry = 0; entry < entryCount; ++entry) {
                                    int paletteIndex = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int cr = buffer.readUnsignedByte();
                                    int cb = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    double y = luma;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // Converts YCrCb to ARGB with BT.601-style factors, clamping
                                    // each channel to 0..255 and putting alpha in the top byte;
                                    // luma 128, Cr 128, Cb 128 and alpha 255 give 0xFF808080.
                                    palette[paletteIndex] = (alpha << 24)
                                            | (Util.constrainValue((int) (y + (crOffset * 1.402d)), 0, 255) << 16)
                                            | (Util.constrainValue((int) ((y - (cbOffset * 0.34414d)) - (crOffset * 0.71414d)), 0, 255)
                                                    << 8)
                                            | Util.constrainValue((int) (y + (cbOffset * 1.772d)), 0, 255);
                                }
                                state.hasPalette = true;
                            }
                            break;
                        case 21:
                            if (segmentLength >= 4) {
                                buffer.skipBytes(3);
                                // The three skipped bytes plus the flag byte read next account for
                                // the 4 subtracted here.
                                int remaining = segmentLength - 4;
                                // Bit 128 of the flag byte starts a new object, which carries a
                                // 24-bit length and the bitmap size; fragments without that bit
                                // append to data already sized.
                                if ((buffer.readUnsignedByte() & 128) != 0) {
                                    int objectLength;
                                    if (remaining < 7 || (objectLength = buffer.readUnsignedInt24()) < 4) {
                                        break;
                                    }
                                    state.bitmapWidth = buffer.readUnsignedShort();
                                    state.bitmapHeight = buffer.readUnsignedShort();
                                    // The 24-bit length includes the four width and height bytes
                                    // just read, so the pixel data is 4 bytes shorter.
                                    bitmapData.reset(objectLength - 4);
                                    remaining -= 7;
                                }
                                int position = bitmapData.getPosition();
                                int bitmapLimit = bitmapData.limit();
                                if (position < bitmapLimit && remaining > 0) {
                                    // Copies no more than this segment holds or the data buffer
                                    // has room for, so oversized fragments are cut short.
                                    int count = Math.min(remaining, bitmapLimit - position);
                                    buffer.readBytes(bitmapData.getData(), position, count);
                                    bitmapData.setPosition(position + count);
                                }
                            }
                            break;
                        case 22:
                            // Reads 4 bytes of screen size, skips 11 and reads 4 bytes of window
                            // position, which needs at least 19 bytes.
                            if (segmentLength < 19) {
                                break;
                            }
                            state.screenWidth = buffer.readUnsignedShort();
                            state.screenHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            state.windowX = buffer.readUnsignedShort();
                            state.windowY = buffer.readUnsignedShort();
                            break;
                    }
                } else if (state.screenWidth == 0 ||
                        state.screenHeight == 0 ||
                        state.bitmapWidth == 0 ||
                        state.bitmapHeight == 0 ||
                        bitmapData.limit() == 0 ||
                        bitmapData.getPosition() != bitmapData.limit() ||
                        !state.hasPalette) {
                    // A 128 segment without screen size, bitmap size, a completely filled data
                    // buffer or a palette produces no cue and discards what was gathered.
                    state.screenWidth = 0;
                    state.screenHeight = 0;
                    state.windowX = 0;
                    state.windowY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    bitmapData.reset(0);
                    state.hasPalette = false;
                } else {
                    bitmapData.setPosition(0);
                    int[] pixels = new int[(state.bitmapWidth * state.bitmapHeight)];
                    int pixelIndex = 0;
                    while (pixelIndex < pixels.length && bitmapData.getPosition() < bitmapData.limit()) {
                        // A non-zero byte is one pixel in that palette colour; a zero byte starts
                        // an escape whose flag byte follows.
                        int colorIndex = bitmapData.readUnsignedByte();
                        int next;
                        if (colorIndex != 0) {
                            next = pixelIndex + 1;
                            pixels[pixelIndex] = palette[colorIndex];
                        } else {
                            int runFlags = bitmapData.readUnsignedByte();
                            // A zero flag byte writes no pixels and is skipped.
                            if (runFlags == 0) {
                                continue;
                            }
                            int runLength;
                            // Bit 64 selects a 14-bit length (the low 6 bits plus the next byte)
                            // instead of a 6-bit one, and bit 128 takes the colour from the
                            // following byte, else 0. For example, 0x00 0xC1 0x05 0x07 fills 261
                            // pixels with palette[7].
                            if ((runFlags & 64) == 0) {
                                runLength = runFlags & 63;
                            } else {
                                runLength = ((runFlags & 63) << 8) | bitmapData.readUnsignedByte();
                            }
                            int runColor;
                            if ((runFlags & 128) == 0) {
                                runColor = 0;
                            } else {
                                runColor = palette[bitmapData.readUnsignedByte()];
                            }
                            // Runs are clipped at the array end so an overlong run cannot
                            // overflow; pixels never reached stay 0.
                            next = Math.min(runLength + pixelIndex, pixels.length);
                            Arrays.fill(pixels, pixelIndex, next, runColor);
                        }
                        pixelIndex = next;
                    }
                    Bitmap bitmap =
                            Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                    Cue.Builder builder = new Cue.Builder();
                    builder.setBitmap(bitmap);

                    // Position, line, size and height are fractions of the screen; window x 480 on
                    // a 1920-wide screen gives position 0.25.
                    float windowX = (float) state.windowX;
                    float screenWidth = (float) state.screenWidth;

                    builder.setPosition(windowX / screenWidth);
                    // 0 is Cue.ANCHOR_TYPE_START, which anchors the bitmap's top-left corner at
                    // the given point; the 0 passed to setLine is LINE_TYPE_FRACTION.
                    builder.setPositionAnchor(0);
                    float windowY = (float) state.windowY;
                    float screenHeight = (float) state.screenHeight;
                    builder.setLine(windowY / screenHeight, 0);
                    builder.setLineAnchor(0);
                    builder.setSize(((float) state.bitmapWidth) / screenWidth);
                    builder.setBitmapHeight(((float) state.bitmapHeight) / screenHeight);
                    cue = builder.build();
                    state.screenWidth = 0;
                    state.screenHeight = 0;
                    state.windowX = 0;
                    state.windowY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    bitmapData.reset(0);
                    state.hasPalette = false;
                }
                // Always resumes at the declared end of the segment, so unknown types and partly
                // read segments stay aligned.
                buffer.setPosition(nextSegment);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
    }

    public static final class PgsDecoderState {
        public final ParsableByteArray data = new ParsableByteArray();
        /**
         * Has 256 entries, so every unsigned byte index from 0 to 255 fits.
         */
        public final int[] palette = new int[256];
        public int bitmapHeight;
        public int bitmapWidth;
        public int screenHeight;
        public int screenWidth;
        public int windowX;
        public int windowY;
        /**
         * Set only by a palette segment and cleared after each 128 segment; a cue needs it to be
         * true.
         */
        public boolean hasPalette;
    }
}
