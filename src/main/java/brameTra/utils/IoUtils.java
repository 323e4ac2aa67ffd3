/*
 * Copies a stream through a 4 KB buffer into memory and decodes the bytes once at the end, so a
 * multi-byte UTF-8 character split across two reads stays whole.
 */
package brameTra.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils {
    /** Reads the whole stream as UTF-8; closes it when close is true. */
    public static String readString(InputStream is, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Runs even when a read throws, so close=true always releases the stream.
            if (close) is.close();
        }
    }
}
