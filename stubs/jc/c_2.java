// Stands for Trilead SSH-2's ChannelManager (j sends the open confirmation, f closes a channel; c holds the X11 cookies).
package jc;

import java.io.IOException;
import java.util.HashMap;

public abstract class c_2 {
    public final HashMap c = new HashMap();

    public abstract void j(a_2 channel) throws IOException;

    public abstract void f(a_2 channel, String reason) throws IOException;
}
