/*
 * Catalog entry tying an id, title and tagline to a BreathPattern, with isPro as a plain flag;
 * equality and hashing cover all five fields.
 */
package app.breathing;

public final class Technique {
    public final BreathPattern pattern;
    public final String tagline;
    public final String title;
    public final String id;
    public final boolean isPro;

    public Technique(String id, String title, String tagline, BreathPattern pattern, boolean isPro) {
        this.id = id;
        this.title = title;
        this.tagline = tagline;
        this.pattern = pattern;
        this.isPro = isPro;
    }

    /**
     * Calls equals directly on id, title, tagline and pattern, so each must be non-null for a
     * comparison to complete.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Technique)) {
            return false;
        }
        Technique technique = (Technique) other;
        return this.id.equals(technique.id)
                && this.title.equals(technique.title)
                && this.tagline.equals(technique.tagline)
                && this.pattern.equals(technique.pattern)
                && this.isPro == technique.isPro;
    }

    /**
     * Nests the 31 multiplier in field order id, title, tagline, pattern, isPro, the same order
     * equals checks.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isPro) + ((this.pattern.hashCode()
                + ((this.tagline.hashCode()
                + ((this.title.hashCode() + (this.id.hashCode() * 31)) * 31))
                * 31))
                * 31);
    }

    public final String toString() {
        return "Technique(id=" + this.id + ", title=" + this.title + ", tagline=" + this.tagline + ", pattern=" + this.pattern + ", isPro=" + this.isPro + ")";
    }
}
