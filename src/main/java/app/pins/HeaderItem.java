/*
 * Represents a section title row in the pin list, distinguished from other headers only by its
 * text.
 */
package app.pins;

import java.util.Objects;

/**
 * Header item in the pin list.
 */
public final class HeaderItem extends ListItem {
    private final String headerName;

    public HeaderItem(String headerName) {
        // Every header gets the same stable id, Long.MAX_VALUE, so equals and hashCode, not the
        // id, tell two headers apart.
        super(Long.MAX_VALUE, null);
        Objects.requireNonNull(headerName, "headerName");
        this.headerName = headerName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeaderItem)) return false;
        HeaderItem other = (HeaderItem) obj;
        // Two headers with the same name are equal even when they are different instances.
        return Objects.equals(this.headerName, other.headerName);
    }

    @Override
    public int hashCode() {
        return headerName.hashCode();
    }

    public final String getHeaderName() {
        return headerName;
    }

    @Override
    public String toString() {
        return new StringBuilder("HeaderItem(headerName=")
            .append(headerName)
            .append(')')
            .toString();
    }
}
