// Stands for Play services measurement's consent sources, each written as a one-character label.
package analytics;

public enum ConsentSource {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char label;

    ConsentSource(char label) {
        this.label = label;
    }
}
