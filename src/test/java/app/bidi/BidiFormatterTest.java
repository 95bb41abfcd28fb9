/*
 * Checks that right-to-left text is wrapped in direction control marks for a left-to-right
 * context, while plain left-to-right text comes back unchanged.
 */
package app.bidi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
    @Test
    public void rightToLeftTextIsWrappedForALeftToRightContext() {
        BidiFormatter formatter = new BidiFormatterBuilder().build();
        assertEquals("\u200E\u202B\u05E9\u05DC\u05D5\u05DD\u202C\u200E", formatter.unicodeWrap("\u05E9\u05DC\u05D5\u05DD"));
        assertEquals("Camp", formatter.unicodeWrap("Camp"));
    }
}
