/*
 * Immutable step in a cost search over encodings: each state holds a chain of encoded tokens
 * (edge), the current mode, the number of bytes in an open byte segment and the running bit total.
 * The methods advance, withModeSwitch, withShift and withEci each return a new state, so many
 * candidate paths can share the earlier part of one chain. isNotWorseThan compares two candidates
 * by bit cost, including the cost still owed for their pending byte segments. toBitArray closes
 * any open segment and writes the chain out from the oldest token on.
 */
package barcode.encoder;

import com.google.zxing.common.BitArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class EncodingState {
    
    /**
     * Starting state: empty edge chain, mode 0, no pending bytes and zero bits.
     */
    static final EncodingState INITIAL = new EncodingState(
            EncodingEdge.EMPTY,
            0,
            0, 0);
    
    private final EncodingEdge edge;
    /**
     * Derived from byteCount in the constructor, so it always matches the pending segment length.
     */
    private final int charCountBits;

    
    private final int mode;

    private final int byteCount;

    private final int bitCount;

    
    private EncodingState(EncodingEdge edge, int mode, int byteCount, int bitCount) {
        this.edge = edge;
        this.mode = mode;
        this.byteCount = byteCount;
        this.bitCount = bitCount;
        this.charCountBits = computeCharCountBits(byteCount);
    }

    
    /**
     * Adds the byte at index i to the open byte segment and charges its bits at once, while the
     * segment's token is written only when the segment is flushed.
     */
    EncodingState advance(int i) {
        EncodingEdge edge = this.edge;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // Modes 2 and 4 latch to mode 0 before the byte segment goes on.
        // Table entries hold the code in the low 16 bits and its bit length in the high 16 bits.
        if (mode == 4 || mode == 2) {
            int latch = EncodingTables.LATCH_TABLE[mode][0];
            int bits = latch >> 16;
            edge = edge.add(latch & 0xFFFF, bits);
            mode = 0;
            bitCount += bits;
        }
        int byteCount = this.byteCount;
        // The cost depends on how many bytes the segment already holds: the first byte (count 0)
        // and the byte at count 31 cost 18, the byte at count 62 costs 9, and all others cost 8.
        int bits = byteCount == 0 || byteCount == 31 ? 18: byteCount == 62 ? 9: 8;
        EncodingState next = new EncodingState(edge, mode, byteCount + 1, bitCount + bits);
        // The byte segment is full, so it is closed here.
        if (next.byteCount == 2078) {
            // Passing i + 1 makes the flushed segment cover the 2078 bytes from index i - 2077 up
            // to and including i.
            next = next.flushByteSegment(i + 1);
        }
        return next;
    }

    
    /**
     * Emits a shift to mode 4 with flag 0, then the ECI value as its digit count in 3 bits and
     * each digit plus 2 in 4 bits.
     */
    EncodingState withEci(int eci) {
        EncodingState next = withShift(4, 0);
        EncodingEdge edge = next.edge;
        int bits = 3;
        if (eci < 0) {
            
            edge = edge.add(0, 3);
        } else if (eci <= 999999) {
            
            // For example, 26 gives the digits 2 and 6, so the count 2 is written in 3 bits and
            // then the values 4 and 8 in 4 bits each, making bits 11.
            byte[] eciDigits = Integer.toString(eci).getBytes(StandardCharsets.ISO_8859_1);
            edge = edge.add(eciDigits.length, 3);
            for (byte eciDigit : eciDigits) {
                edge = edge.add(eciDigit - '0' + 2, 4);
            }
            bits += 4 * eciDigits.length;
        } else {
            throw new IllegalArgumentException("ECI code must be between 0 and 999999");
        }
        return new EncodingState(edge, mode, 0, bitCount + bits);
    }

    
    /**
     * Writes the pending bytes as one binary-shift token that starts byteCount bytes before index
     * i. The bit total is left unchanged because advance already charged those bytes.
     */
    EncodingState flushByteSegment(int i) {
        int byteCount = this.byteCount;
        if (byteCount == 0) {
            return this;
        }
        EncodingEdge edgeWithBytes = edge.addBinaryShift(i - byteCount, byteCount);
        return new EncodingState(edgeWithBytes, mode, 0, bitCount);
    }

    
    /**
     * Compares this state, after the latch to the other state's mode, with the other state's bit
     * total; the header cost of the pending segments makes up the difference in length.
     */
    boolean isNotWorseThan(EncodingState other) {
        int bits = bitCount + (EncodingTables.LATCH_TABLE[mode][other.mode] >> 16);
        if (byteCount < other.byteCount) {
            // If this state has fewer pending bytes, it is charged the extra header the other
            // state already carries, e.g. 0 versus 40 bytes adds 20 - 0 = 20 bits.
            bits += other.charCountBits - charCountBits;
        } else if (byteCount > other.byteCount && other.byteCount > 0) {
            bits += 10;
        }
        return bits <= other.bitCount;
    }

    
    /**
     * Latches to comingMode when it differs, then writes latchFlag in 4 bits for mode 2 and 5 bits
     * otherwise.
     */
    EncodingState withModeSwitch(int comingMode, int latchFlag) {
        int bitCount = this.bitCount;
        EncodingEdge edge = this.edge;
        if (comingMode != mode) {
            int latch = EncodingTables.LATCH_TABLE[mode][comingMode];
            int bits = latch >> 16;
            edge = edge.add(latch & 0xFFFF, bits);
            bitCount += bits;
        }
        int latchLengthBits = comingMode == 2 ? 4: 5;
        EncodingEdge nextEdge = edge.add(latchFlag, latchLengthBits);
        // byteCount restarts at 0 without a binary-shift token, so pending bytes must be flushed
        // before this call or they drop out of the chain.
        return new EncodingState(nextEdge, comingMode, 0, bitCount + latchLengthBits);
    }

    
    
    /**
     * Emits a one-off shift into the given mode followed by a 5-bit flag, and stays in the current
     * mode; the shift code is 4 bits wide when the current mode is 2.
     */
    EncodingState withShift(int mode, int shiftFlag) {
        int latchLengthBits = this.mode == 2 ? 4: 5;
        EncodingEdge nextEdge = this.edge.add(EncodingTables.SHIFT_TABLE[this.mode][mode], latchLengthBits)
                .add(shiftFlag, 5);
        return new EncodingState(nextEdge, this.mode, 0, bitCount + latchLengthBits + 5);
    }

    
    BitArray toBitArray(byte[] bytes) {
        // Closes any open segment first so its bytes end up in the output.
        EncodingState flushed = flushByteSegment(bytes.length);
        List<EncodingEdge> edges = new ArrayList<>();
        // Edges link backwards to their predecessors, so the chain is collected newest first and
        // then written in reverse, oldest first.
        for (EncodingEdge edge = flushed.edge; edge != null; edge = edge.getPrevious()) {
            edges.add(edge);
        }
        BitArray bitArray = new BitArray();
        for (int i = edges.size() - 1; i >= 0; i--) {
            edges.get(i).appendTo(bitArray, bytes);
        }
        return bitArray;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d",
                EncodingTables.MODE_NAMES[mode],
                bitCount,
                byteCount);
    }

    // Header bits needed for a byte segment of the given length.
    private static int computeCharCountBits(int byteCount) {
        // Boundaries by example: 31 bytes need 10 bits, 32 need 20, 63 need 21.
        if (byteCount > 62) {
            return 21;
        } else if (byteCount > 31) {
            return 20;
        } else if (byteCount > 0) {
            return 10;
        }
        return 0;
    }

    
    int getByteCount() {
        return byteCount;
    }

    int getBitCount() {
        return bitCount;
    }

    int getMode() {
        return mode;
    }
}
