/*
 * Error listener that resets and releases the player. Returning true marks the error as handled,
 * so the completion listener is not called.
 */
package app.viewmodel;

import android.media.MediaPlayer;

public final class MediaPlayerReleaseOnError implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.reset();
        mediaPlayer.release();
        return true;
    }
}
