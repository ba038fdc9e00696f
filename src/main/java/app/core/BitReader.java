/*
 * Reads a byte range bit by bit, most significant bit first, including unsigned and signed
 * exp-Golomb codes, while stepping over emulation prevention bytes so they never count as payload.
 * The position is a byte index plus a bit offset. Every read and skip advances it, then calls
 * checkPosition, which throws if the position passed the end. hasBits and readZeroRun let callers
 * test for enough data first, because reading past the end fails the assertion instead of
 * returning a value.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

public final class BitReader {
    public byte[] data;
    /**
     * Bit offset 0 to 7 within data[bytePos], counted from the most significant bit.
     */
    public int bitPos;
    /**
     * Exclusive end index; a position equal to length is valid only when bitPos is 0.
     */
    public int length;
    public int bytePos;

    /**
     * start and end are indexes into data; checkPosition throws at once if start is negative or
     * past end.
     */
    public BitReader(byte[] data, int start, int end) {
        this.data = data;
        this.bytePos = start;
        this.length = end;
        this.bitPos = 0;
        checkPosition();
    }

    /**
     * Works out where skipBits(n) would stop without moving: it finds the end byte and bit, then
     * lengthens the span by one byte for each emulation prevention byte inside it. Ending exactly
     * at length counts only on a byte boundary. Example: bytePos 0, bitPos 3 and n 10 give end
     * byte 1, bit 5.
     */
    public final boolean hasBits(int n) {
        int pos = this.bytePos;
        int bytes = n / 8;
        int endByte = pos + bytes;
        int endBit = (n - (bytes * 8)) + this.bitPos;
        if (endBit > 7) {
            endByte++;
            endBit -= 8;
        }
        while (true) {
            pos++;
            if (pos > endByte || endByte >= this.length) {
                break;
            }
            if (isEmulationPrevention(pos)) {
                endByte++;
                pos += 2;
            }
        }
        int limit = this.length;
        if (endByte >= limit) {
            return endByte == limit && endBit == 0;
        }
        return true;
    }

    // Checks, without moving the position, whether a whole exp-Golomb code can be read.
    public final boolean readZeroRun() {
        int savedBytePos = this.bytePos;
        int savedBitPos = this.bitPos;
        int zeros = 0;
        while (this.bytePos < this.length && !readBit()) {
            zeros++;
        }
        boolean reachedEnd = this.bytePos == this.length;
        this.bytePos = savedBytePos;
        this.bitPos = savedBitPos;
        // A code with k leading zeros needs k zeros, the 1 and k suffix bits, so 2k+1 bits from
        // the saved position.
        return !reachedEnd && hasBits((zeros * 2) + 1);
    }

    public final boolean readBit() {
        int value = this.data[this.bytePos];
        int bit = this.bitPos;
        boolean set = (value & (128 >> bit)) != 0;
        int nextBit = bit + 1;
        this.bitPos = nextBit;
        if (nextBit == 8) {
            this.bitPos = 0;
            int pos = this.bytePos;
            // On moving into the next byte, an emulation prevention byte there is jumped over as
            // well.
            this.bytePos = pos + (isEmulationPrevention(pos + 1) ? 2 : 1);
        }
        checkPosition();
        return set;
    }

    /**
     * Collects whole bytes from the left while more than 8 bits remain, shifting each into place,
     * then takes the top bits of the last byte and masks the result to n bits. Example: bitPos 4
     * and n 6 yield the low 4 bits of one byte followed by the top 2 bits of the next.
     */
    public final int readBits(int n) {
        this.bitPos += n;
        int result = 0;
        while (this.bitPos > 8) {
            this.bitPos -= 8;
            int pos = this.bytePos;
            result |= (this.data[pos] & 0xff) << this.bitPos;
            this.bytePos = pos + (isEmulationPrevention(pos + 1) ? 2 : 1);
        }
        int pos = this.bytePos;
        int value = (-1 >>> (32 - n)) & (result | ((this.data[pos] & 0xff) >> (8 - this.bitPos)));
        // A bitPos of exactly 8 means the last byte was used up, so the position moves to the next
        // byte as readBit does.
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos = pos + (isEmulationPrevention(pos + 1) ? 2 : 1);
        }
        checkPosition();
        return value;
    }

    public final int readUnsignedExpGolomb() {
        int zeros = 0;
        while (!readBit()) {
            zeros++;
        }
        // Example: bits 00101 give 2 zeros, base 3 and suffix 01, so the result is 4.
        int base = (1 << zeros) - 1;
        return base + (zeros > 0 ? readBits(zeros) : 0);
    }

    public final int readSignedExpGolomb() {
        int readUnsignedExpGolomb = readUnsignedExpGolomb();
        // Maps odd codes to positive and even codes to negative values: 0, 1, 2, 3, 4 become 0, 1,
        // -1, 2, -2.
        return (readUnsignedExpGolomb % 2 == 0 ? -1 : 1) * ((readUnsignedExpGolomb + 1) / 2);
    }

    public final void skipBit() {
        int nextBit = this.bitPos + 1;
        this.bitPos = nextBit;
        if (nextBit == 8) {
            this.bitPos = 0;
            int pos = this.bytePos;
            this.bytePos = pos + (isEmulationPrevention(pos + 1) ? 2 : 1);
        }
        checkPosition();
    }

    /**
     * Jumps n bits directly, then walks the bytes it passed and pushes bytePos one further for
     * each emulation prevention byte, so those bytes are not counted in n.
     */
    public final void skipBits(int n) {
        int pos = this.bytePos;
        int bytes = n / 8;
        int endByte = pos + bytes;
        this.bytePos = endByte;
        int endBit = (n - (bytes * 8)) + this.bitPos;
        this.bitPos = endBit;
        if (endBit > 7) {
            this.bytePos = endByte + 1;
            this.bitPos = endBit - 8;
        }
        while (true) {
            pos++;
            if (pos > this.bytePos) {
                break;
            } else if (isEmulationPrevention(pos)) {
                this.bytePos++;
                pos += 2;
            }
        }
        checkPosition();
    }

    public final void checkPosition() {
        boolean valid = false;
        if (this.bytePos >= 0 && (this.bytePos < this.length || (this.bytePos == this.length && this.bitPos == 0))) {
            valid = true;
        }
        // Assertions.checkState throws IllegalStateException when the position is out of range.
        Assertions.checkState(valid);
    }

    // True where data[n] is an emulation prevention byte (0x03 after two zero bytes).
    public final boolean isEmulationPrevention(int n) {
        // The n >= 2 and n < length tests keep all three array reads inside the range.
        return n >= 2 && n < this.length && this.data[n] == 3 && this.data[n + (-2)] == 0 && this.data[n + (-1)] == 0;
    }
}
