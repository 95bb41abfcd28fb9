/*
 * Encodes text as a PDF417 barcode with the ZXing encoder and returns it as a BitMatrix with a
 * blank border. The hint-taking encode sets up the encoder, margin, error-correction level and
 * charset from optional hints. It then builds the barcode logic and turns the matrix a quarter
 * turn when its shape disagrees with the requested width/height aspect. Next it picks the largest
 * whole scale that fits. rotate and toBitMatrix are the helpers for the turn and for copying cells
 * into the bordered output.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;

import com.google.zxing.pdf417.encoder.Compaction;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 */
public final class PDF417Writer implements Writer {

  /**
   * default white space (margin) around the code
   */
  private static final int WHITE_SPACE = 30;

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    // Null hints leave every default in place: margin WHITE_SPACE (30) and error-correction level
    // 2.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
      Map<EncodeHintType,?> hints) throws WriterException {

    // Only PDF_417 is accepted; any other format fails before any encoding work starts.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    int margin = WHITE_SPACE;
    // Level 2 is used unless an ERROR_CORRECTION hint overrides it.
    int errorCorrectionLevel = 2;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // The hint goes through toString, so a Boolean or a string works; Boolean.valueOf yields
        // false for anything but "true" in any case.
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        // The hint's text must match a Compaction constant name exactly, or valueOf throws
        // IllegalArgumentException.
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // The value must be a Dimensions instance, or the cast throws ClassCastException; a null
        // value mapped to the key is rejected on the next line.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        Objects.requireNonNull(dimensions);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // A non-integer margin hint throws NumberFormatException from parseInt.
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Charset.forName throws for unknown or illegal charset names.
        encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
    }

    // This must run before getBarcodeMatrix, which reads the matrix this step builds.
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel);

    // An x scale of 1 and y scale of 4 gives the base shape; the scaled call below keeps the same
    // 1:4 ratio.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotates when the requested orientation and the matrix orientation differ. For example, width
    // 100, height 300 (portrait) against a 200-wide, 40-tall matrix gives true != false, so the
    // matrix is turned.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }

    // Integer division rounds down, and can give 0 when the target is smaller than the matrix. For
    // example, a 200×40 matrix into 400×200 gives scaleX 2 and scaleY 5, so scale is 2.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int scale = Math.min(scaleX, scaleY);

    if (scale > 1) {
      // The matrix is rebuilt from the encoder at the new scale rather than scaling the rotated
      // array, so it must be rotated again below.
      byte[][] scaledMatrix =
          encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
      return toBitMatrix(scaledMatrix, margin);
    }
    // With scale 0 or 1 the unscaled matrix is returned, which can be larger than the requested
    // width or height.
    return toBitMatrix(originalScale, margin);
  }

  /**
   * Turns the array a quarter turn clockwise: row i becomes column newWidth-1-i. For example, a
   * 2×3 array becomes 3×2, and cell (0,0) moves to (0,1).
   */
  private static byte[][] rotate(byte[][] array) {
    int oldHeight = array.length;
    int oldWidth = array[0].length;
    int newWidth = oldHeight;
    int newHeight = oldWidth;
    byte[][] newArray = new byte[newHeight][newWidth];
    for (int i = 0; i < oldHeight; i++) {
      int newI = newWidth - 1 - i;
      for (int j = 0; j < oldWidth; j++) {
        newArray[j][newI] = array[i][j];
      }
    }
    return newArray;
  }

  /**
   * Takes a byte matrix and returns it as a {@link BitMatrix} surrounded by the given margin.
   * 
   * @param input a byte matrix of size byte[input.length][input[0].length].
   * @return a {@link BitMatrix} representation of input.
   */
  private static BitMatrix toBitMatrix(byte[][] input, int margin) {
    // The margin is added on both sides, so each dimension grows by twice the margin.
    int yOutputPadding = margin * 2;
    int xOutputPadding = margin * 2;
    int outputWidth = input[0].length + xOutputPadding;
    int outputHeight = input.length + yOutputPadding;
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
    output.clear();

    // Rows are written bottom-up, flipping the image vertically. For example, with 4 input rows
    // and margin 30, outputHeight is 64, so y=0 lands on row 33 and y=3 on row 30.
    for (int y = 0, yOutput = outputHeight - margin - 1; y < input.length; y++, yOutput--) {
      byte[] inputY = input[y];
      for (int x = 0; x < input[0].length; x++) {
        // Zero is white in the byte matrix
        if (inputY[x] == 1) {
          // Only cells equal to 1 are set; every other value stays clear from the clear() call
          // above.
          output.set(x + margin, yOutput);
        }
      }
    }
    return output;
  }

}
