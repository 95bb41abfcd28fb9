/*
 * Joins three strings in order; any null argument appears as "null".
 */
package app.support;

public final class StringConcat3 {
    public static String concat3(final String str1, final String str2, final String str3) {
        return str1 + str2 + str3;
    }
}
