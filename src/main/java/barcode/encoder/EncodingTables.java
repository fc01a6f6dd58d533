/*
 * Two constant tables indexed [from mode][to mode], plus latch, which packs a bit length above a
 * code in one int. In SHIFT_TABLE a 0 is a usable code, unlike -1.
 */
package barcode.encoder;

/**
 * Aztec mode codes. Modes: 0 upper, 1 lower, 2 digit, 3 mixed, 4 punct. Each entry holds the code
 * in the low 16 bits and its bit length in the high 16 bits.
 */
final class EncodingTables {

    /**
     * Indexed by mode number, in the same order as the rows and columns of both tables.
     */
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /** Shortest latch sequence from one mode to another (U/L, L/L, M/L, D/L, P/L). */
    static final int[][] LATCH_TABLE = {
            {0, latch(5, 28), latch(5, 30), latch(5, 29), latch(10, (29 << 5) | 30)},
            {latch(9, (30 << 4) | 14), 0, latch(5, 30), latch(5, 29), latch(10, (29 << 5) | 30)},
            {latch(4, 14), latch(9, (14 << 5) | 28), 0, latch(9, (14 << 5) | 29), latch(14, (14 << 10) | (29 << 5) | 30)},
            {latch(5, 29), latch(5, 28), latch(10, (29 << 5) | 30), 0, latch(5, 30)},
            {latch(5, 31), latch(10, (31 << 5) | 28), latch(10, (31 << 5) | 30), latch(10, (31 << 5) | 29), 0},
    };

    /** Shift code from one mode to another for a single character; -1 where none exists. */
    static final int[][] SHIFT_TABLE = {
            {-1, -1, -1, -1, 0},
            {28, -1, -1, -1, 0},
            {15, -1, -1, -1, 0},
            {-1, -1, -1, -1, 0},
            {-1, -1, -1, -1, -1},
    };

    private EncodingTables() {
    }

    /**
     * Worked value: latch(10, (29 << 5) | 30) packs the 5-bit codes 29 and 30 as 958 under a
     * length of 10, so entry >> 16 gives 10 and entry & 0xFFFF gives 958.
     */
    private static int latch(int bits, int code) {
        return (bits << 16) | code;
    }
}
