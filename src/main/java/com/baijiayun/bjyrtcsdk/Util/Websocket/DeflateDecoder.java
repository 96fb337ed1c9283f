/*
 * Inflates a deflate stream held in one BitStream and appends the decoded bytes to another.
 * Decoding starts at bit 0 and reads one block at a time. Each block has a final flag and a
 * two-bit type, and the type selects stored copy, fixed-code decoding or dynamic-code decoding. A
 * one-element int array carries the bit position through every helper, so each reader moves it
 * forward in place for the next one. Back references copy bytes that are already in the output, so
 * the output stream also serves as the history window.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

/**
 * Decodes deflate-compressed data block by block.
 */

class DeflateDecoder {

    /**
     * Starts at byte offset 0. Decoding stops after a final block or when the input runs out, and
     * throws InflateException on a bad block type, a stored block that exceeds the input, or a bad
     * back reference.
     */
    public static void inflate(BitStream bits, BitStream output) throws InflateException {
        inflateBlocks(bits, 0, output);
    }

    /**
     * Reads the literal/length table into slot 0 and the distance table into slot 1 from the block
     * header first, which leaves the bit index at the first compressed symbol.
     */
    private static void readDynamicBlock(BitStream bitStream, int[] index, BitStream output) throws InflateException {
        HuffmanTable[] huffmanTables = new HuffmanTable[2];
        DynamicHuffmanReader.readTables(bitStream, index, huffmanTables);
        HuffmanTable literalTree = huffmanTables[0];
        HuffmanTable distanceTree = huffmanTables[1];
        inflateCompressedBlock(bitStream, index, output, literalTree, distanceTree);
    }

    /**
     * Fixed blocks use shared singleton tables, so no table header is read before the symbols.
     */
    private static void readFixedBlock(BitStream bitStream, int[] index, BitStream output) throws InflateException {
        inflateCompressedBlock(bitStream, index, output, FixedHuffmanTable.getInstance(), FixedDistanceTable.getInstance());

    }

    private static void readStoredBlock(BitStream bitStream, int[] index, BitStream output) {

        // Stored data starts on a byte boundary. Adding 7 and masking with -8 rounds the bit index
        // up to a multiple of 8, so bit 19 becomes bit 24, which is byte 3.
        int bytes = (index[0] + 7 & -8) / 8;

        // The length is two bytes, low byte first: bytes 0x10 and 0x02 give 16 + 2*256 = 528.
        int size = bitStream.getByte(bytes++) & 0xFF;
        size += (bitStream.getByte(bytes++) & 0xFF) * 256;
        // skip the two bytes that follow the length
        bytes += 2;

        output.appendRange(bitStream, bytes, size);
        bytes += size;
        // Moves the shared bit index to the first byte after the copied data, so the next block
        // header is read from there.
        index[0] = bytes * 8;
    }

    /**
     * Uses the same byte alignment as readStoredBlock. It checks that the 4-byte length header
     * fits in the input and that the declared length fits in the bytes left after it, so
     * readStoredBlock never reads past the input.
     */
    private static boolean isStoredBlockInRange(BitStream bitStream, int bitIndex) {
        int bytes = (bitIndex + 7 & -8) / 8;
        if (bytes < 0 || bytes + 4 > bitStream.size()) {
            return false;
        }
        int size = (bitStream.getByte(bytes) & 0xFF) + (bitStream.getByte(bytes + 1) & 0xFF) * 256;
        return size <= bitStream.size() - bytes - 4;
    }

    private static void inflateBlocks(BitStream input, int index, BitStream output) throws InflateException {
        boolean isFinal;

        // A one-element array lets the called methods move the position forward, and the change is
        // visible here.
        int[] bitIndex = new int[1];

        // The index argument counts bytes and is turned into a bit position here.
        index *= 8;
        bitIndex[0] = index;

        // The loop runs while inflateBlock reports that another block should be read; the returned
        // flag means "continue", not "final".
        do {
            isFinal = inflateBlock(input, bitIndex, output);
        } while (isFinal);
    }

    /**
     * Returns true only when the block just read was not marked final and the bit position is
     * still inside the input. Example: a non-final block that ends at bit 80 of a 10-byte input
     * returns false, because 80/8 = 10 is not less than 10.
     */
    private static boolean inflateBlock(BitStream input, int[] bitIndex, BitStream output) throws InflateException {
        boolean isFinal = input.readBit(bitIndex);

        int compressionType = input.readBits(bitIndex, 2);

        switch (compressionType) {
            case 0:
                // The range is checked before readStoredBlock is called because that method reads
                // lengths and data without bounds checks.
                if (!isStoredBlockInRange(input, bitIndex[0])) {
                    String storedFormat = "[%s] Stored block exceeds the input at the bit index '%d'.";
                    throw new InflateException(String.format(storedFormat, DeflateDecoder.class.getSimpleName(), bitIndex[0]));
                }
                readStoredBlock(input, bitIndex, output);
                break;
            case 1:
                readFixedBlock(input, bitIndex, output);
                break;
            case 2:
                readDynamicBlock(input, bitIndex, output);
                break;
            default:
                String format = "[%s] Bad compression type '11' at the bit index '%d'.";
                throw new InflateException(String.format(format, DeflateDecoder.class.getSimpleName(), bitIndex[0]));
        }

        if (input.size() > bitIndex[0] / 8 && !isFinal) {
            return true;
        }

        return false;
    }

    /**
     * Decodes symbols until the end-of-block symbol 256. Each other symbol either appends one
     * literal byte or expands a length/distance pair against the bytes already in the output.
     */
    private static void inflateCompressedBlock(BitStream bitStream, int[] index, BitStream output, HuffmanTable literalTree, HuffmanTable distanceTree) throws InflateException {
        int lengthOrLiteral;

        do {

            lengthOrLiteral = literalTree.decodeSymbol(bitStream, index);

            if (lengthOrLiteral == 256) {
                return;
            }

            // 0..255 are literals, 256 ends the block, other values are length codes
            if (lengthOrLiteral < 0 || lengthOrLiteral > 255) {
                // The length (with its extra bits) is read before the distance, because that is
                // the order in which the two values appear in the stream.
                int length = DynamicHuffmanReader.readLength(bitStream, index, lengthOrLiteral);
                int distanceCode = DynamicHuffmanReader.readDistance(bitStream, index, distanceTree);
                // The distance must be at least 1 and no larger than the number of bytes output so
                // far, so the copy never starts before the beginning of the output.
                if (length < 0 || distanceCode <= 0 || distanceCode > output.size()) {
                    String format = "[%s] Bad back reference (length %d, distance %d) at the bit index '%d'.";
                    throw new InflateException(String.format(format, DeflateDecoder.class.getSimpleName(), length, distanceCode, index[0]));
                }
                copyBackReference(length, distanceCode, output);
            }else {
                output.appendByte(lengthOrLiteral);
            }
        } while (true);
    }

    /**
     * Collects count bytes, starting distance bytes back from the end, into a buffer and then
     * appends the buffer in one call. When count exceeds distance, j wraps back to the start of
     * the source span and the pattern repeats: distance 2 over the output "ab" with count 5 gives
     * "ababa".
     */
    private static void copyBackReference(int count, int distance, BitStream output) {

        int length = output.size();

        byte[] buffer = new byte[count];
        for (int i = 0,  j = length - distance; count > i; i++, j++) {
            if (length <= j) {
                j = length - distance;
            }
            buffer[i] = output.getByte(j);
        }

        output.appendBytes(buffer);
    }

}
