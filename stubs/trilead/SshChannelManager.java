// Stands for Trilead SSH-2's ChannelManager (sendOpenConfirmation, closeChannel; x11Cookies holds the X11 cookies).
package trilead;

import java.io.IOException;
import java.util.HashMap;

public abstract class SshChannelManager {
    public final HashMap x11Cookies = new HashMap();

    public abstract void sendOpenConfirmation(SshChannel channel) throws IOException;

    public abstract void closeChannel(SshChannel channel, String reason) throws IOException;
}
