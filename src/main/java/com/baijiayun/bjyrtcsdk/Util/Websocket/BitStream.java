package com.baijiayun.bjyrtcsdk.Util.Websocket;

import java.util.Arrays;

/**
 * A growable byte buffer read bit by bit, least significant bit of each byte first, as deflate
 * packs its fields.
 */
class BitStream {
    private byte[] mBytes;
    private int mSize;

    BitStream() {
        this(new byte[0]);
    }

    BitStream(byte[] data) {
        mBytes = data.clone();
        mSize = data.length;
    }

    byte getByte(int index) {
        return mBytes[index];
    }

    int size() {
        return mSize;
    }

    /** Reads the bit at bitIndex[0] and advances it by one. */
    boolean readBit(int[] bitIndex) throws InflateException {
        int index = bitIndex[0];
        if (index / 8 >= mSize) {
            throw new InflateException("Unexpected end of data at the bit index '" + index + "'.");
        }
        bitIndex[0]++;
        return (mBytes[index / 8] >> (index % 8) & 1) == 1;
    }

    /** Reads n bits as a number whose first bit read is the lowest. */
    int readBits(int[] bitIndex, int n) throws InflateException {
        int value = 0;
        for (int i = 0; i < n; i++) {
            if (readBit(bitIndex)) {
                value |= 1 << i;
            }
        }
        return value;
    }

    void appendRange(BitStream source, int from, int length) {
        ensure(length);
        System.arraycopy(source.mBytes, from, mBytes, mSize, length);
        mSize += length;
    }

    void appendByte(int value) {
        ensure(1);
        mBytes[mSize++] = (byte) value;
    }

    void appendBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, mBytes, mSize, bytes.length);
        mSize += bytes.length;
    }

    private void ensure(int more) {
        if (mSize + more > mBytes.length) {
            mBytes = Arrays.copyOf(mBytes, Math.max(mBytes.length * 2, mSize + more));
        }
    }
}
