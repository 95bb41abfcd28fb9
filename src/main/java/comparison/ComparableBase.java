/*
 * Package-private base class with only a package-private no-argument constructor.
 */
package comparison;

class ComparableBase {
    ComparableBase() {
    }
}
