// Stands for Trilead SSH-2's ChannelOutputStream: a channel's stdin.
package jc;

import java.io.OutputStream;

public abstract class d_2 extends OutputStream {
}
