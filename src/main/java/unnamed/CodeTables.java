/*
 * Holds three constant lookup tables that are built once, when the class is first initialized, and
 * are then shared through public static fields. Two of the tables are int arrays whose words each
 * carry eight small values combined by PackedInts.pack; the third is a plain int array with one
 * value per entry. Instances add nothing of their own: the constructor hands all its arguments to
 * StateMachineModel, and the tables are read from the static fields rather than passed in.
 */
package unnamed;

public final class CodeTables extends StateMachineModel {
    /**
     * Thirty-two packed words of eight values each, so 256 entries in all; the values used run
     * from 0 to 15.
     */
    public static final int[] stateTransitions;
    /**
     * Twenty-six packed words of eight values each, so 208 entries in all; the values used run
     * from 0 to 12.
     */
    public static final int[] stateActions;
    /**
     * Not packed: sixteen entries, one per int, with values from 0 to 6.
     */
    public static final int[] stateIndexes;

    static {
        int[] iArr = new int[32];
        // Every pack call in this block takes exactly eight values, matching the eight entries per
        // word counted above.
        iArr[0] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[1] = PackedInts.pack(1, 1, 1, 1, 1, 1, 0, 0);
        iArr[2] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[3] = PackedInts.pack(1, 1, 1, 0, 1, 1, 1, 1);
        iArr[4] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[5] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[6] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[7] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[8] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[9] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[10] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[11] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[12] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[13] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[14] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[15] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr[16] = PackedInts.pack(2, 2, 2, 2, 3, 3, 3, 3);
        iArr[17] = PackedInts.pack(4, 4, 4, 4, 4, 4, 4, 4);
        iArr[18] = PackedInts.pack(4, 4, 4, 4, 4, 4, 4, 4);
        iArr[19] = PackedInts.pack(4, 4, 4, 4, 4, 4, 4, 4);
        iArr[20] = PackedInts.pack(5, 5, 5, 5, 5, 5, 5, 5);
        iArr[21] = PackedInts.pack(5, 5, 5, 5, 5, 5, 5, 5);
        iArr[22] = PackedInts.pack(5, 5, 5, 5, 5, 5, 5, 5);
        iArr[23] = PackedInts.pack(5, 5, 5, 5, 5, 5, 5, 5);
        iArr[24] = PackedInts.pack(0, 0, 6, 6, 6, 6, 6, 6);
        iArr[25] = PackedInts.pack(6, 6, 6, 6, 6, 6, 6, 6);
        iArr[26] = PackedInts.pack(6, 6, 6, 6, 6, 6, 6, 6);
        iArr[27] = PackedInts.pack(6, 6, 6, 6, 6, 6, 6, 6);
        iArr[28] = PackedInts.pack(7, 8, 8, 8, 8, 8, 8, 8);
        iArr[29] = PackedInts.pack(8, 8, 8, 8, 8, 9, 8, 8);
        iArr[30] = PackedInts.pack(10, 11, 11, 11, 11, 11, 11, 11);
        iArr[31] = PackedInts.pack(12, 13, 13, 13, 14, 15, 0, 0);
        // The fields are static and final, so each is assigned exactly once, here, and only after
        // its array is completely filled.
        stateTransitions = iArr;
        int[] iArr2 = new int[26];
        iArr2[0] = PackedInts.pack(1, 0, 1, 1, 1, 1, 12, 10);
        iArr2[1] = PackedInts.pack(9, 11, 8, 7, 6, 5, 4, 3);
        iArr2[2] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[3] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[4] = PackedInts.pack(2, 2, 2, 2, 2, 2, 2, 2);
        iArr2[5] = PackedInts.pack(2, 2, 2, 2, 2, 2, 2, 2);
        iArr2[6] = PackedInts.pack(1, 1, 5, 5, 5, 5, 1, 1);
        iArr2[7] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[8] = PackedInts.pack(1, 1, 1, 5, 5, 5, 1, 1);
        iArr2[9] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[10] = PackedInts.pack(1, 1, 7, 7, 7, 7, 1, 1);
        iArr2[11] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[12] = PackedInts.pack(1, 1, 1, 1, 7, 7, 1, 1);
        iArr2[13] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[14] = PackedInts.pack(1, 1, 9, 9, 9, 9, 1, 1);
        iArr2[15] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[16] = PackedInts.pack(1, 1, 1, 1, 9, 9, 1, 1);
        iArr2[17] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[18] = PackedInts.pack(1, 1, 12, 12, 12, 12, 1, 1);
        iArr2[19] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[20] = PackedInts.pack(1, 1, 1, 1, 1, 12, 1, 1);
        iArr2[21] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[22] = PackedInts.pack(1, 1, 12, 12, 12, 1, 1, 1);
        iArr2[23] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        iArr2[24] = PackedInts.pack(1, 1, 0, 0, 0, 0, 1, 1);
        iArr2[25] = PackedInts.pack(1, 1, 1, 1, 1, 1, 1, 1);
        stateActions = iArr2;
        // Unlike the other two tables, this one is written out directly instead of through pack.
        stateIndexes = new int[]{0, 1, 0, 0, 0, 0, 2, 3, 3, 3, 4, 4, 5, 5, 6, 6};
    }

    /**
     * Subclass state lives wholly in StateMachineModel, which receives the class table, class
     * count, state table, length table and name exactly as given.
     */
    public CodeTables(PackedInts classTable, int classCount, PackedInts stateTable, int[] lengthTable, String name) {
        super(classTable, classCount, stateTable, lengthTable, name);
    }
}
