// Stands for Trilead SSH-2's ChannelInputStream: a channel's stdout.
package jc;

import java.io.InputStream;

public abstract class b_2 extends InputStream {
}
