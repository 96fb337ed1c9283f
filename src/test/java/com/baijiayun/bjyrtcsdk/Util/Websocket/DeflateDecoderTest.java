/*
 * Checks that DeflateDecoder restores raw deflate streams written by java.util.zip's Deflater, and
 * that it rejects malformed input with an InflateException. Each round trip compresses a byte
 * array at a chosen level and strategy, so the stored, fixed and dynamic Huffman block types and a
 * literal-only stream are each exercised. The inflate helper then decodes the result into a
 * growing BitStream and copies it back out. The result must equal the input byte for byte.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.Deflater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

/** The deflate decoder against java.util.zip's raw deflate: stored, fixed and dynamic blocks. */
public class DeflateDecoderTest {

    /**
     * Decodes into an empty BitStream and copies it out through size() and getByte(i), so the
     * assertions can compare plain arrays.
     */
    private static byte[] inflate(byte[] compressed) throws InflateException {
        BitStream out = new BitStream();
        DeflateDecoder.inflate(new BitStream(compressed), out);
        byte[] bytes = new byte[out.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = out.getByte(i);
        }
        return bytes;
    }

    private static byte[] deflate(byte[] data, int level, int strategy) {
        // The second argument true drops the zlib header and Adler-32 trailer, giving the bare
        // deflate stream the decoder reads.
        Deflater deflater = new Deflater(level, true);
        deflater.setStrategy(strategy);
        deflater.setInput(data);
        deflater.finish();
        // The buffer is sized at twice the input plus 64 bytes, so a stored stream, which only
        // adds a few header bytes per block, fits. The loop still advances n by each call's count
        // until finished() holds.
        byte[] buffer = new byte[data.length * 2 + 64];
        int n = 0;
        while (!deflater.finished()) {
            n += deflater.deflate(buffer, n, buffer.length - n);
        }
        deflater.end();
        return Arrays.copyOf(buffer, n);
    }

    @Test
    public void inflatesWhatDeflaterWrites() throws Exception {
        StringBuilder text = new StringBuilder();
        // The fixed seed makes the text identical on every run, so any failure can be reproduced.
        Random random = new Random(7);
        for (int i = 0; i < 3000; i++) {
            text.append("frame ").append(random.nextInt(50)).append(i % 7 == 0 ? "\n" : " ");
        }
        byte[] data = text.toString().getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, inflate(deflate(data, Deflater.NO_COMPRESSION, Deflater.DEFAULT_STRATEGY)));   // stored
        assertArrayEquals(data, inflate(deflate(data, Deflater.BEST_COMPRESSION, Deflater.DEFAULT_STRATEGY)));   // dynamic
        byte[] small = "aaaaaaaaaabcabcabc".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(small, inflate(deflate(small, Deflater.BEST_SPEED, Deflater.DEFAULT_STRATEGY)));   // fixed
        // HUFFMAN_ONLY emits literals without back-references, so the decoder's literal path is
        // checked apart from its length and distance handling.
        assertArrayEquals(data, inflate(deflate(data, Deflater.BEST_SPEED, Deflater.HUFFMAN_ONLY)));
    }

    @Test
    public void rejectsBadInput() {
        try {
            // Bits are read low bit first. In 0x07, bit 0 is 1, which marks the last block, and
            // bits 1 and 2 are both 1, the reserved block type.
            inflate(new byte[]{(byte) 0x07});   // final block of type 11
            fail();
        } catch (InflateException expected) {
        }
        try {
            // After the header byte 0x01, LEN is 10 (0x0A, 0x00 little-endian) and NLEN is 0xFFF5,
            // its one's complement. Only two data bytes follow, so reading the block must fail
            // instead of running past the end.
            inflate(new byte[]{(byte) 0x01, 10, 0, (byte) 0xF5, (byte) 0xFF, 1, 2});   // stored block longer than the input
            fail();
        } catch (InflateException expected) {
        }
    }
}
