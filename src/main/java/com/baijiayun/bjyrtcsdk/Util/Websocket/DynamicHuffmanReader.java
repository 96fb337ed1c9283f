/*
 * Works on the deflate bit stream through a shared one-element bit index that each read advances.
 * readTables decodes the code-length alphabet first, then uses it to expand the run-length-coded
 * lengths of both tables. readLength and readDistance then turn a length symbol, or a distance
 * symbol read from the table, into a value: a base from a table plus extra bits read lowest first.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

/**
 * Reads a dynamic block's code tables, and the length and distance of a back reference.
 */
class DynamicHuffmanReader {
    /**
     * Code-length code lengths arrive in this order, not by symbol. With only 4 of them sent,
     * symbols 16, 17, 18 and 0 get lengths and all other entries stay 0, which means unused.
     */
    private static final int[] CODE_LENGTH_ORDER = {16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};
    private static final int[] LENGTH_BASE = {3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59,
            67, 83, 99, 115, 131, 163, 195, 227, 258};
    private static final int[] LENGTH_EXTRA = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4,
            5, 5, 5, 5, 0};
    private static final int[] DISTANCE_BASE = {1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385,
            513, 769, 1025, 1537, 2049, 3073, 4097, 6145, 8193, 12289, 16385, 24577};
    private static final int[] DISTANCE_EXTRA = {0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10,
            10, 11, 11, 12, 12, 13, 13};

    /** Puts the literal/length table in tables[0] and the distance table in tables[1]. */
    static void readTables(BitStream bits, int[] bitIndex, HuffmanTable[] tables) throws InflateException {
        // The header's counts are biased: 5 bits of 0 mean 257 literal/length codes, 0 means 1
        // distance code, and 4 bits of 0 mean 4 code-length codes.
        int literals = bits.readBits(bitIndex, 5) + 257;
        int distances = bits.readBits(bitIndex, 5) + 1;
        int codeLengthCodes = bits.readBits(bitIndex, 4) + 4;
        int[] codeLengthLengths = new int[19];
        for (int i = 0; i < codeLengthCodes; i++) {
            codeLengthLengths[CODE_LENGTH_ORDER[i]] = bits.readBits(bitIndex, 3);
        }
        HuffmanTable codeLengthTable = new HuffmanTable(codeLengthLengths);
        int[] lengths = new int[literals + distances];
        // One loop fills the literal and distance lengths together, because a repeat code may run
        // across the boundary between them.
        for (int i = 0; i < lengths.length; ) {
            int symbol = codeLengthTable.decodeSymbol(bits, bitIndex);
            if (symbol < 16) {
                lengths[i++] = symbol;
                continue;
            }
            int repeat;
            int value = 0;
            // Symbol 16 repeats the previous length 3 to 6 times, so it needs a length before it.
            // Symbols 17 and 18 write zeros, 3 to 10 or 11 to 138 times; for example, 18 with
            // extra bits 5 writes 16 zeros.
            if (symbol == 16) {
                if (i == 0) {
                    throw new InflateException("A repeat code with no length before it at the bit index '" + bitIndex[0] + "'.");
                }
                value = lengths[i - 1];
                repeat = 3 + bits.readBits(bitIndex, 2);
            } else if (symbol == 17) {
                repeat = 3 + bits.readBits(bitIndex, 3);
            } else {
                repeat = 11 + bits.readBits(bitIndex, 7);
            }
            // Rejects a run that would write past literals + distances instead of letting the
            // array index fail.
            if (i + repeat > lengths.length) {
                throw new InflateException("Code lengths overrun the tables at the bit index '" + bitIndex[0] + "'.");
            }
            while (repeat-- > 0) {
                lengths[i++] = value;
            }
        }
        // Splits the combined lengths: the first literals entries build tables[0] and the rest
        // build tables[1].
        int[] literalLengths = new int[literals];
        int[] distanceLengths = new int[distances];
        System.arraycopy(lengths, 0, literalLengths, 0, literals);
        System.arraycopy(lengths, literals, distanceLengths, 0, distances);
        tables[0] = new HuffmanTable(literalLengths);
        tables[1] = new HuffmanTable(distanceLengths);
    }

    /** The length of a back reference for length code 257..285. */
    static int readLength(BitStream bits, int[] bitIndex, int lengthCode) throws InflateException {
        // For example, code 265 gives i = 8, base 11 with 1 extra bit, so 11 or 12. Code 285 gives
        // 258 with no extra bits.
        int i = lengthCode - 257;
        if (i < 0 || i >= LENGTH_BASE.length) {
            throw new InflateException("Bad length code '" + lengthCode + "' at the bit index '" + bitIndex[0] + "'.");
        }
        return LENGTH_BASE[i] + bits.readBits(bitIndex, LENGTH_EXTRA[i]);
    }

    /** The distance of a back reference: a code of the table, then its extra bits. */
    static int readDistance(BitStream bits, int[] bitIndex, HuffmanTable distanceTable) throws InflateException {
        int code = distanceTable.decodeSymbol(bits, bitIndex);
        // Only codes 0..29 have bases; code 4, for example, is base 5 plus 1 extra bit, so 5 or 6.
        if (code >= DISTANCE_BASE.length) {
            throw new InflateException("Bad distance code '" + code + "' at the bit index '" + bitIndex[0] + "'.");
        }
        return DISTANCE_BASE[code] + bits.readBits(bitIndex, DISTANCE_EXTRA[code]);
    }
}
