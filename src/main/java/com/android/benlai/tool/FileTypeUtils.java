/*
 * Tells images and videos apart by matching known start bytes against up to the first 12 bytes of
 * a file. head reads those bytes once, and at compares a run of expected values at an offset. at
 * returns false when too few bytes were read, so a short, empty or unreadable file matches no
 * type.
 */
package com.android.benlai.tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Whether a file is an image or a video, told by its first bytes (not by its name). */
public final class FileTypeUtils {

    private FileTypeUtils() {
    }

    /** JPEG, PNG, GIF, WebP or BMP. */
    public static boolean isImage(File file) {
        byte[] h = head(file);
        return starts(h, 0xFF, 0xD8, 0xFF)
                || starts(h, 0x89, 'P', 'N', 'G')
                || starts(h, 'G', 'I', 'F', '8')
                || (starts(h, 'R', 'I', 'F', 'F') && at(h, 8, 'W', 'E', 'B', 'P'))
                || starts(h, 'B', 'M');
    }

    /** MP4 / 3GP / MOV (an "ftyp" box) or Matroska/WebM. */
    public static boolean isVideo(File file) {
        byte[] h = head(file);
        return at(h, 4, 'f', 't', 'y', 'p') || starts(h, 0x1A, 0x45, 0xDF, 0xA3);
    }

    private static byte[] head(File file) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            int read = in.read(head);
            if (read < head.length) {
                // An empty file gives -1 from read, which max turns into a zero-length array.
                byte[] shorter = new byte[Math.max(read, 0)];
                System.arraycopy(head, 0, shorter, 0, shorter.length);
                return shorter;
            }
        } catch (IOException e) {
            return new byte[0];
        }
        return head;
    }

    private static boolean starts(byte[] head, int... bytes) {
        return at(head, 0, bytes);
    }

    private static boolean at(byte[] head, int offset, int... bytes) {
        if (head.length < offset + bytes.length) {
            return false;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into a value from 0 to 255 so it can equal values such
            // as 0xFF; a two-byte file "BM" passes the two-value check at offset 0.
            if ((head[offset + i] & 0xFF) != bytes[i]) {
                return false;
            }
        }
        return true;
    }
}
