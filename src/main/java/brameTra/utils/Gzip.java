/*
 * Converts between byte streams and text. gunzip reads a stream line by line into a string, going
 * through a GZIP decoder and ISO-8859-1 when isGzip is set and through the platform default
 * charset otherwise. gzip compresses a byte array and returns the compressed bytes as an
 * ISO-8859-1 string. I/O errors are printed, not thrown, so callers see them only as partial or
 * null results.
 */
package brameTra.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Gzip {
	@SuppressWarnings("resource")
	public static String gunzip(InputStream in, boolean isGzip) {
		GZIPInputStream gstream = null;
		InputStreamReader reader = null;
		BufferedReader tinyBody = null;

		StringBuffer vals = null;
		try {
			if (isGzip) {
				gstream = new GZIPInputStream(in);
				reader = new InputStreamReader(gstream, "ISO-8859-1");
			} else {
				reader = new InputStreamReader(in);
			}
			tinyBody = new BufferedReader(reader);
			vals = new StringBuffer();
			String line;
			// readLine accepts LF, CR or CRLF as line ends, and each line is then written back
			// with CRLF. A last line that has no terminator gets one too, so "a\nb" comes back as
			// "a\r\nb\r\n".
			while ((line = tinyBody.readLine()) != null) {
				vals.append(line);
				vals.append("\r\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError error) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (gstream != null) {
				try {
					gstream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// If an OutOfMemoryError or an early IOException left vals null, the result is null.
		return vals == null ? null : vals.toString();

	}

	public static String gzip(byte[] b) {
		ByteArrayOutputStream bos = null;
		GZIPOutputStream gzip = null;
		// A null array gives a null result before any stream is made.
		if (b == null) {
			return null;
		}
		try {
			bos = new ByteArrayOutputStream();
			gzip = new GZIPOutputStream(bos);
			gzip.write(b);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (gzip != null) {
				try {
					// close() writes the GZIP trailer, so the output is complete only after this
					// call. The bytes are read from bos after the finally block for that reason.
					gzip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			try {
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// ISO-8859-1 maps each compressed byte to one char, as gunzip reads it, so no byte is lost.
		return new String(bos.toByteArray(), StandardCharsets.ISO_8859_1);
	}

}
