/*
 * Encoding steps form a singly linked chain rooted at EMPTY. add and addBinaryShift return a new
 * node and never change the old one, so chains may share a prefix. appendTo writes only this
 * node's own bits.
 */
package barcode.encoder;

import com.google.zxing.common.BitArray;

/**
 * One step of an encoding, linked back to the step before it: either a code of a given bit length
 * or a binary-shift run of bytes of the input.
 */
final class EncodingEdge {

    /**
     * The root: it has no previous node and a zero-length code, so writing it adds nothing.
     */
    static final EncodingEdge EMPTY = new EncodingEdge(null, 0, 0, false);

    private final EncodingEdge previous;
    // The code, or the start of the byte run
    private final int value;
    // The code's bit length, or the byte count of the run
    private final int count;
    private final boolean binaryShift;

    private EncodingEdge(EncodingEdge previous, int value, int count, boolean binaryShift) {
        this.previous = previous;
        this.value = value;
        this.count = count;
        this.binaryShift = binaryShift;
    }

    EncodingEdge getPrevious() {
        return previous;
    }

    EncodingEdge add(int value, int bitCount) {
        return new EncodingEdge(this, value, bitCount, false);
    }

    EncodingEdge addBinaryShift(int start, int byteCount) {
        return new EncodingEdge(this, start, byteCount, true);
    }

    /**
     * A binary-shift run writes B/S (31) and its length: 5 bits up to 31 bytes, a second B/S with
     * the rest after byte 31 up to 62 bytes, and above that 0 (5 bits) and count - 31 (11 bits).
     */
    void appendTo(BitArray bits, byte[] text) {
        if (!binaryShift) {
            bits.appendBits(value, count);
            return;
        }
        for (int i = 0; i < count; i++) {
            // Worked runs: 10 bytes write B/S, 10, then the bytes; 40 bytes write B/S, 31, 31
            // bytes, then B/S, 9, 9 bytes; 100 bytes write B/S and 69 as one 16-bit value; 0 bytes
            // write nothing at all.
            if (i == 0 || (i == 31 && count <= 62)) {
                bits.appendBits(31, 5);
                if (count > 62) {
                    bits.appendBits(count - 31, 16);
                } else if (i == 0) {
                    bits.appendBits(Math.min(count, 31), 5);
                } else {
                    bits.appendBits(count - 31, 5);
                }
            }
            // Masking keeps negative Java bytes in the range 0 to 255; value is the start of the
            // run, so text needs at least value + count bytes.
            bits.appendBits(text[value + i] & 0xFF, 8);
        }
    }
}
