/*
 * Builds a 128-entry lookup array once at class load: indexes 48–57 hold 0–9, indexes 65–90 and
 * 97–122 both hold 10–35, and every other entry stays -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexTable {

    public static final byte[] HEX_DECODE_TABLE;

    static {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < 10; i++) {
            table[i + 48] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            byte letterIndex = (byte) (i + 10);
            table[i + 65] = letterIndex;
            table[i + 97] = letterIndex;
        }
        HEX_DECODE_TABLE = table;
    }
}
