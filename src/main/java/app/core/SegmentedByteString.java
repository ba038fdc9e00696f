/*
 * Byte string kept as several byte arrays, each contributing a range, instead of one flat array.
 * Byte access, equality, hashing and range comparison walk the segments using the directory, so no
 * joined copy is needed. base64, hex, sha256 and toString first join everything through
 * toByteArray. The superclass is given EMPTY and every content-dependent method is overridden
 * here.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class SegmentedByteString extends ByteString {

    // Cumulative segment end positions, followed by each segment's start offset.
    public final transient int[] directory;

    public final transient byte[][] segments;

    public SegmentedByteString(byte[][] bArr, int[] iArr) {
        super(ByteString.Companion.EMPTY);
        this.segments = bArr;
        this.directory = iArr;
    }

    @Override
    public final String base64() {
        return new ByteString(toByteArray()).base64();
    }

    @Override
    public final byte getByte(int i6) {
        // The position is checked against size() before the segment lookup.
        AppUtils.checkOffsetAndCount(this.directory[this.segments.length - 1], i6, 1L);
        int iO = CoroutineUtils.segmentIndex(this, i6);
        // Example: segments A at offset 2 with 3 bytes and B at offset 0 with 4 bytes give
        // directory [3, 7, 2, 0]; byte 4 is in segment 1, so the index is (4 - 3) + 0 = 1 in B.
        return this.segments[iO][(i6 - (iO == 0 ? 0 : this.directory[iO - 1])) + this.directory[this.segments.length + iO]];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByteString) {
            ByteString other = (ByteString) obj;
            // Equal sizes plus a full-length prefixEquals let it match any ByteString, flat or
            // segmented.
            if (other.size() == size() && prefixEquals(other, size())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i6 = this.hash;
        // Zero means not computed yet, so a content hash of exactly 0 is recomputed on each call.
        if (i6 != 0) {
            return i6;
        }
        int length = this.segments.length;
        int i9 = 0;
        int i10 = 0;
        int i11 = 1;
        while (i10 < length) {
            int i12 = this.directory[length + i10];
            int i13 = this.directory[i10];
            byte[] bArr = this.segments[i10];
            // A segment's end in its array is its start offset plus its length, the gap between
            // consecutive cumulative ends.
            int i14 = (i13 - i9) + i12;
            while (i12 < i14) {
                i11 = (i11 * 31) + bArr[i12];
                i12++;
            }
            i10++;
            i9 = i13;
        }
        this.hash = i11;
        return i11;
    }

    @Override
    public final String hex() {
        return new ByteString(toByteArray()).hex();
    }

    @Override
    public final boolean prefixEquals(ByteString byteString, int i10) {
        Intrinsics.checkNotNullParameter(byteString, "other");
        // Asking for a prefix longer than this string gives false.
        if (size() - i10 < 0) {
            return false;
        }
        int i11 = i10 + 0;
        int iO = CoroutineUtils.segmentIndex(this, 0);
        int i6 = 0;
        int i12 = 0;
        while (i6 < i11) {
            int i13 = iO == 0 ? 0 : this.directory[iO - 1];
            int i14 = this.directory[iO] - i13;
            int i15 = this.directory[this.segments.length + iO];
            // Each pass compares the part of the current segment below the end. With directory [3,
            // 7, 2, 0] and length 5, the first pass compares 3 bytes from A[2] and the second
            // compares min(5, 7) - 3 = 2 bytes from B[0].
            int iMin = Math.min(i11, i14 + i13) - i6;
            if (!byteString.rangeEquals(i12, this.segments[iO], i15 + (i6 - i13), iMin)) {
                return false;
            }
            i12 += iMin;
            i6 += iMin;
            iO++;
        }
        return true;
    }

    @Override
    public final ByteString sha256() {
        return new ByteString(toByteArray()).sha256();
    }

    @Override
    public final int size() {
        return this.directory[this.segments.length - 1];
    }

    public final byte[] toByteArray() {
        byte[] bArr = new byte[size()];
        int length = this.segments.length;
        int i6 = 0;
        int i9 = 0;
        int i10 = 0;
        // Copies each segment's range in order; i10 holds the previous cumulative end and i9 the
        // write position in the result.
        while (i6 < length) {
            int i11 = this.directory[length + i6];
            int i12 = this.directory[i6];
            int i13 = i12 - i10;
            ArraysKt.copyInto(this.segments[i6], bArr, i9, i11, i11 + i13);
            i9 += i13;
            i6++;
            i10 = i12;
        }
        return bArr;
    }

    @Override
    public final String toString() {
        return new ByteString(toByteArray()).toString();
    }

    @Override
    public final void write(Buffer buffer, int i6) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int i9 = 0 + i6;
        int iO = CoroutineUtils.segmentIndex(this, 0);
        int i10 = 0;
        while (i10 < i9) {
            int i11 = iO == 0 ? 0 : this.directory[iO - 1];
            int i12 = this.directory[iO] - i11;
            int i13 = this.directory[this.segments.length + iO];
            int iMin = Math.min(i9, i12 + i11) - i10;
            int i14 = (i10 - i11) + i13;
            // Each chunk becomes a Segment over array range [i14, i14 + iMin), with the fourth
            // argument set to true.
            Segment segment = new Segment(this.segments[iO], i14, i14 + iMin, true);
            Segment segment2 = buffer.head;
            if (segment2 == null) {
                // An empty buffer gets the segment as head of a one-element circular list;
                // otherwise it is pushed after the tail, head.prev.
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                Segment segment3 = segment2.prev;
                Intrinsics.checkNotNull(segment3);
                segment3.push(segment);
            }
            i10 += iMin;
            iO++;
        }
        // Writing always starts at position 0 and adds exactly i6 bytes to the buffer's size.
        buffer.size += (long) i6;
    }

    @Override
    public final byte[] internalArray() {
        return toByteArray();
    }

    @Override
    public final boolean rangeEquals(int i6, byte[] bArr, int i9, int i10) {
        Intrinsics.checkNotNullParameter(bArr, "other");
        // Offsets or counts outside either side give false rather than an exception.
        if (i6 < 0 || i6 > size() - i10 || i9 < 0 || i9 > bArr.length - i10) {
            return false;
        }
        int i11 = i10 + i6;
        int iO = CoroutineUtils.segmentIndex(this, i6);
        while (i6 < i11) {
            int i12 = iO == 0 ? 0 : this.directory[iO - 1];
            int i13 = this.directory[iO] - i12;
            int i14 = this.directory[this.segments.length + iO];
            int iMin = Math.min(i11, i13 + i12) - i6;
            if (!AppUtils.rangeEquals(this.segments[iO], i14 + (i6 - i12), bArr, i9, iMin)) {
                return false;
            }
            i9 += iMin;
            i6 += iMin;
            iO++;
        }
        return true;
    }
}
