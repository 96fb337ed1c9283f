/*
 * Supplies one shared literal/length table for fixed-code deflate blocks. The table is built once
 * from the code lengths listed in the class comment and passed to the HuffmanTable constructor.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

/**
 * Huffman table with fixed code lengths:
 * <pre>
 * Lit Value    Bits
 * ---------    ----
 * 0 - 143     8
 * 144 - 255   9
 * 256 - 279   7
 * 280 - 287   8
 * </pre>
 */

class FixedHuffmanTable extends HuffmanTable {

    /**
     * Created eagerly when the class loads, so every caller of getInstance gets the same table.
     */
    private static final FixedHuffmanTable instance = new FixedHuffmanTable();

    private FixedHuffmanTable() {
        super( buildFixedLengthTable() );
    }

    public static FixedHuffmanTable getInstance() {
        return instance;
    }

    /**
     * Fills the 288 code lengths in four consecutive runs that share one counter, so each loop
     * starts where the previous one stopped.
     */
    private static int[] buildFixedLengthTable() {

        int[] codeLengths = new int[288];

        int i = 0;
        for (; i < 144; i++) {
            codeLengths[i] = 8;
        }

        for (; i < 256; i++) {
            codeLengths[i] = 9;
        }

        for (; i < 280; i++) {
            codeLengths[i] = 7;
        }

        for (; i < 288; i++) {
            codeLengths[i] = 8;
        }

        return codeLengths;
    }

}
