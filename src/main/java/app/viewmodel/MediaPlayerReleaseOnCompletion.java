/*
 * Completion listener that resets and releases the player, so a player using it cannot be started
 * again afterwards.
 */
package app.viewmodel;

import android.media.MediaPlayer;

public final class MediaPlayerReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        mediaPlayer.release();
    }
}
