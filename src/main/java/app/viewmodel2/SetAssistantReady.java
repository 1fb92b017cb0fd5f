/*
 * Action carrying one flag for whether the app is the current assistant. Equality, hashing and the
 * string form depend on that flag alone, so two instances are equal exactly when their flags
 * match.
 */
package app.viewmodel2;

/**
 * Built by PayloadSignalHandler from a voice-interaction payload. isCurrentAssistant is true only
 * when that payload is exactly "1".
 */
public final class SetAssistantReady implements MainAction {

    public final boolean isCurrentAssistant;

    public SetAssistantReady(boolean isCurrentAssistant) {
        this.isCurrentAssistant = isCurrentAssistant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAssistantReady)) {
            return false;
        }
        if (this.isCurrentAssistant != ((SetAssistantReady) obj).isCurrentAssistant) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isCurrentAssistant);
    }

    @Override
    public final String toString() {
        return "SetAssistantReady(isCurrentAssistant=" + this.isCurrentAssistant + ")";
    }
}
