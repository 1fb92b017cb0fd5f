/*
 * Immutable value for an ads countdown: a duration, a progress count and the text shown for the
 * timer. equals, hashCode and toString all work from those three values, so two instances with the
 * same values compare equal.
 */
package app.viewmodel2;

import model.ModelHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AdsCountdownState {

    public final int duration;
    public final int progress;
    public final String timerText;

    /**
     * Arguments come as duration, timerText, progress, which is not the field order, so a caller
     * who passes the two ints in field order swaps duration and progress without any error.
     */
    public AdsCountdownState(int duration, String timerText, int progress) {
        this.duration = duration;
        this.progress = progress;
        this.timerText = timerText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsCountdownState)) {
            return false;
        }
        AdsCountdownState adsCountdownState = (AdsCountdownState) obj;
        if (this.duration != adsCountdownState.duration) {
            return false;
        }
        if (this.progress != adsCountdownState.progress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timerText, adsCountdownState.timerText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // timerText is dereferenced here, so hashCode needs it non-null even though equals accepts
        // a null timerText.
        return this.timerText.hashCode() + ModelHelper.combineInt(this.progress, Integer.hashCode(this.duration) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder beginToString = ModelHelper.beginToString(this.duration, "AdsCountdownState(duration=", this.progress, ", progress=", ", timerText=");
        return ModelHelper.concat(beginToString, this.timerText, ")");
    }
}
