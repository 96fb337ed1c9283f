/*
 * Builds the table once, when the class loads, and shares that one instance. With every length 5,
 * each code is its symbol's number read highest bit first, so 00011 is distance code 3.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

import java.util.Arrays;

/**
 * The fixed block's distance code: 30 codes of 5 bits.
 */
class FixedDistanceTable {
    private static final HuffmanTable instance = build();

    private static HuffmanTable build() {
        int[] lengths = new int[30];
        Arrays.fill(lengths, 5);
        return new HuffmanTable(lengths);
    }

    static HuffmanTable getInstance() {
        return instance;
    }
}
