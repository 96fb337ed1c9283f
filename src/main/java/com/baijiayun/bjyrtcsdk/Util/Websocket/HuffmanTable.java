/*
 * Sorts symbols by code length, then by value, so decoding needs only a count per length and not a
 * code for each symbol. Lengths must lie in 0..15, since they index mCount.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

/**
 * A canonical Huffman code built from code lengths (0 = symbol unused), decoded bit by bit with the
 * code's first bit as its highest.
 */
class HuffmanTable {
    private static final int MAX_BITS = 15;
    private final int[] mCount = new int[MAX_BITS + 1];
    private final int[] mSymbols;

    HuffmanTable(int[] codeLengths) {
        mSymbols = new int[codeLengths.length];
        for (int length : codeLengths) {
            mCount[length]++;
        }
        int[] offsets = new int[MAX_BITS + 2];
        for (int len = 1; len <= MAX_BITS; len++) {
            // offsets[len] is where the symbols of length len start in mSymbols; zero-length
            // symbols are counted in mCount[0] but get no slot.
            offsets[len + 1] = offsets[len] + mCount[len];
        }
        for (int symbol = 0; symbol < codeLengths.length; symbol++) {
            if (codeLengths[symbol] != 0) {
                mSymbols[offsets[codeLengths[symbol]]++] = symbol;
            }
        }
    }

    int decodeSymbol(BitStream bits, int[] bitIndex) throws InflateException {
        int code = 0;
        int first = 0;
        int index = 0;
        for (int len = 1; len <= MAX_BITS; len++) {
            code |= bits.readBit(bitIndex) ? 1 : 0;
            int count = mCount[len];
            // Codes of length len run from first to first + count - 1. With lengths {2,1,3,3},
            // mSymbols is [1,0,2,3]. Bits 1, 0 fail at length 1 (first 0, count 1), then give code
            // 2 at length 2 (first 2), which maps to mSymbols[1] = 0.
            if (code - count < first) {
                return mSymbols[index + (code - first)];
            }
            index += count;
            first = (first + count) << 1;
            code <<= 1;
        }
        // Reached when no length matches, for example when every code length is 0.
        throw new InflateException("No Huffman code matches at the bit index '" + bitIndex[0] + "'.");
    }
}
