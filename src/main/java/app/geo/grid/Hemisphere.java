/*
 * Two hemispheres, each carrying the one letter that both getLetter and toString return.
 */
package app.geo.grid;

public enum Hemisphere {
    NORTH('N'),
    SOUTH('S');

    private final char letter;

    Hemisphere(char letter) {
        this.letter = letter;
    }

    public char getLetter() {
        return letter;
    }

    @Override
    public String toString() {
        return String.valueOf(letter);
    }
}
