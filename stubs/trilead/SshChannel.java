// Stands for Trilead SSH-2's Channel: its manager, stdin, and streams (streams.stdout is stdout).
package trilead;

import com.trilead.ssh2.channel.ChannelInputStream;
import com.trilead.ssh2.channel.ChannelOutputStream;

public final class SshChannel {
    /** Stands for the channel's stream holder (stdout is the stdout stream). */
    public static final class Streams {
        public final ChannelInputStream stdout;

        public Streams(ChannelInputStream stdout) {
            this.stdout = stdout;
        }
    }

    public final SshChannelManager manager;
    public final ChannelOutputStream stdin;
    public final Streams streams;

    public SshChannel(SshChannelManager manager, ChannelOutputStream stdin, Streams streams) {
        this.manager = manager;
        this.stdin = stdin;
        this.streams = streams;
    }
}
