/*
 * Joins two strings with Java concatenation, so a null argument becomes "null".
 */
package app.support;

public final class StringConcat {
    public static String concat(final String str1, final String str2) {
        return str1 + str2;
    }
}
