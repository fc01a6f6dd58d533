/*
 * Checks that an EncodingState writes exactly as many bits as getBitCount reports. The two cases
 * are a binary shift and a mode latch, and toBitArray's output is compared bit by bit.
 */
package barcode.encoder;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EncodingStateTest {

    /**
     * Index 0 comes first, so the expected patterns read left to right in the order the bits were
     * appended.
     */
    private static String bits(BitArray array) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.getSize(); i++) {
            sb.append(array.get(i) ? '1' : '0');
        }
        return sb.toString();
    }

    @Test
    public void statesWriteTheBitsTheyCount() {
        byte[] text = "Hi".getBytes(StandardCharsets.ISO_8859_1);
        // Binary shift: B/S, length 2, then both bytes
        EncodingState binary = EncodingState.INITIAL.advance(0).advance(1);
        BitArray array = binary.toBitArray(text);
        // The pattern is 5 + 5 + 8 + 8 = 23 bits, and getBitCount must equal that total.
        assertEquals("11111" + "00010" + "01001000" + "01101001", bits(array));
        assertEquals(array.getSize(), binary.getBitCount());

        // Digit latch (D/L) from upper, then the digit 5 (code 7, 4 bits)
        EncodingState digit = EncodingState.INITIAL.withModeSwitch(2, 7);
        array = digit.toBitArray(new byte[0]);
        // 5 latch bits plus 4 digit bits give 9.
        assertEquals("11110" + "0111", bits(array));
        assertEquals(array.getSize(), digit.getBitCount());
        assertEquals(2, digit.getMode());
    }
}
