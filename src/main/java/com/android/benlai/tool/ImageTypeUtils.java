package com.android.benlai.tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells by a file's first bytes whether it is a picture the server takes: JPEG, PNG, GIF, BMP or
 * WebP. The name of the file is not looked at.
 */
public class ImageTypeUtils {

    public static boolean isSupportedImage(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        // 12 bytes is the longest check, since WebP's "WEBP" sits at bytes 8 to 11.
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new FileInputStream(file)) {
            read = in.read(head);
        } catch (IOException e) {
            return false;
        }
        // Masking with 0xFF is needed because Java bytes are signed.
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return true; // JPEG
        }
        // A PNG needs 8 bytes read, even though only the first 4 are compared.
        if (read >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return true; // PNG
        }
        if (read >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return true; // GIF
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return true; // BMP
        }
        // RIFF alone also fits WAV and AVI, so WEBP at offset 8 is required.
        return read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P'; // WebP
    }
}
