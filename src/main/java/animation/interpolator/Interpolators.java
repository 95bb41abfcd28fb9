/*
 * Exposes a public static array of four interpolator name strings.
 */
package animation.interpolator;

public class Interpolators {

    public static String[] NAMES = new String[] {
            "standard",
            "accelerate",
            "decelerate",
            "linear",
    };

}
