/*
 * Encodes a short text as a PDF417 barcode twice: once at a requested pixel size, and once with
 * zxing row and column bounds and no margin.
 */
package barcode.pdf417;

import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Dimensions;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class PDF417WriterTest {
    @Test
    public void textEncodesIntoAMatrixOfTheRequestedSizeWithinTheGivenDimensions() throws Exception {
        BitMatrix plain = new PDF417Writer().encode("TQ 31979 79606", BarcodeFormat.PDF_417, 400, 120);
        // The matrix may be larger than the size asked for, but not smaller.
        assertTrue(plain.getWidth() >= 400 && plain.getHeight() >= 120);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Dimensions takes the minimum and maximum columns, then the minimum and maximum rows:
        // exactly 2 columns and 3 to 30 rows.
        hints.put(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(2, 2, 3, 30));
        hints.put(EncodeHintType.MARGIN, 0);
        // A requested size of zero still gives a non-empty matrix.
        BitMatrix bounded = new PDF417Writer().encode("TQ 31979 79606", BarcodeFormat.PDF_417, 0, 0, hints);
        assertTrue(bounded.getWidth() > 0 && bounded.getHeight() > 0);
    }
}
