// Stand-in for Meituan's Walle channel reader (com.meituan.android.walle), which no registry here serves.
package com.meituan.android.walle;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Walle channel reader: reads the channel that the Walle packer writes into the
 * installed APK's signing block (entry id 0x71777777, a JSON object with "channel"). Any APK
 * without that entry, or that cannot be read, gives the default channel.
 */
public final class WalleChannelReader {

    private static final int WALLE_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            String json = readWalleBlock(apk);
            if (json != null) {
                JsonObject info = JsonParser.parseString(json).getAsJsonObject();
                if (info.has("channel")) {
                    return info.get("channel").getAsString();
                }
            }
        } catch (Exception e) {
            // no readable APK or no valid block: fall back below
        }
        return defaultChannel;
    }

    /**
     * Walks End of Central Directory -> Central Directory offset -> APK Signing Block and returns
     * the Walle entry as text, or null.
     */
    private static String readWalleBlock(RandomAccessFile apk) throws Exception {
        long length = apk.length();
        // EOCD: 22 bytes plus a comment of at most 65535 bytes, at the end of the file.
        int tail = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer end = read(apk, length - tail, tail);
        int eocd = -1;
        for (int i = tail - 22; i >= 0; i--) {
            if (end.getInt(i) == 0x06054b50 && (end.getShort(i + 20) & 0xFFFF) == tail - 22 - i) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        long cdOffset = end.getInt(eocd + 16) & 0xFFFFFFFFL;
        if (cdOffset < 32) {
            return null;
        }
        // The block ends with its size (8 bytes) and the 16-byte magic, right before the CD.
        ByteBuffer footer = read(apk, cdOffset - 24, 24);
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = cdOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        // Pairs: uint64 length, uint32 id, value (length - 4 bytes).
        ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            if (pairLength < 4 || pairLength > pairs.remaining()) {
                return null;
            }
            int id = pairs.getInt();
            byte[] value = new byte[(int) pairLength - 4];
            pairs.get(value);
            if (id == WALLE_BLOCK_ID) {
                return new String(value, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
