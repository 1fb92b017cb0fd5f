// Stands for Play services measurement's consent sources, each written as a one-character label.
package analytics;

public enum LocalizedString {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char label;

    LocalizedString(char label) {
        this.label = label;
    }
}
