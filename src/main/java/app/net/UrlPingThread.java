/*
 * Thread that runs one of four background jobs: sending an HTTP GET ping built from a parameter
 * map and logging any failure, checking the X11 setup message on a forwarded SSH channel, running
 * a Function0, or draining an SshTransport's asynchronous send queue. The job is fixed by kind at
 * construction, and run casts target to the matching type each time it reads it.
 */
package app.net;

import android.net.Uri;
import android.util.Log;

import com.trilead.ssh2.channel.ChannelInputStream;
import com.trilead.ssh2.channel.ChannelOutputStream;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import kotlin.jvm.functions.Function0;
import trilead.SshChannel;
import trilead.SshChannelManager;
import trilead.SshTransport;

/**
 * Runs one of four jobs chosen by kind. target must match: kind 0 a HashMap, kind 1 an SshChannel, kind
 * 2 a kotlin.jvm.functions.Function0, any other kind an SshTransport.
 */
public final class UrlPingThread extends Thread {
   /**
    * Selects the branch in run; the one-argument constructor sets it to 1.
    */
   public final int kind;
   public final Object target;

   public UrlPingThread(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         // ping the URL built from the parameter map
         HashMap params = (HashMap)this.target;
         Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps")
                 .buildUpon();
         // Each map entry becomes one query parameter in HashMap iteration order, so the parameter
         // order is not fixed; each value is cast to String.
         for (String key : (Set<String>)params.keySet()) {
            builder.appendQueryParameter(key, (String)params.get(key));
         }
         String url = builder.build().toString();
         Throwable error;
         try {
            HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
            try {
               // getResponseCode sends the request; only codes 200 to 299 count as success, and
               // any other code is logged as a warning, not retried.
               int responseCode = connection.getResponseCode();
               if (responseCode < 200 || responseCode >= 300) {
                  // The 65 covers the 54 fixed characters of the message plus up to 11 for an int
                  // such as -2147483648; the capacity is only a starting size.
                  int capacity = String.valueOf(url).length() + 65;
                  Log.w("HttpUrlPinger",
                          new StringBuilder(capacity).append("Received non-success response code ")
                          .append(responseCode).append(" from pinging URL: ").append(url).toString());
               }
            } finally {
               connection.disconnect();
            }
            return;
         } catch (IndexOutOfBoundsException e) {
            // IndexOutOfBoundsException is a RuntimeException but is caught first, so it is logged
            // with the parsing message instead of the general pinging one.
            String message = e.getMessage();
            int urlCapacity = String.valueOf(url).length() + 32;
            int capacity = String.valueOf(message).length() + urlCapacity;
            Log.w("HttpUrlPinger",
                    new StringBuilder(capacity).append("Error while parsing ping URL: ").append(url).append(". ")
                    .append(message).toString(), e);
            return;
         } catch (IOException e) {
            error = e;
         } catch (RuntimeException e) {
            error = e;
         }
         // IOException and RuntimeException share this log path, and the thread then ends without
         // a retry.
         String message = error.getMessage();
         int urlCapacity = String.valueOf(url).length() + 27;
         int capacity = String.valueOf(message).length() + urlCapacity;
         Log.w("HttpUrlPinger",
                 new StringBuilder(capacity).append("Error while pinging URL: ").append(url).append(". ")
                 .append(message).toString(), error);
         return;
      }
      case 1:
         // read the X11 connection setup and check its MIT-MAGIC-COOKIE-1
         try {
            // The open is confirmed before any data is read, so the client can send its X11 setup
            // on this channel.
            SshChannel session = (SshChannel)this.target;
            session.manager.sendOpenConfirmation(session);
            SshChannel current = (SshChannel)this.target;
            ChannelOutputStream channel = current.stdin;
            ChannelInputStream input = (ChannelInputStream)current.streams.stdout;
            // The first six bytes are the byte-order byte, a pad byte and the two 16-bit protocol
            // version numbers; only the byte order is used.
            byte[] header = new byte[6];
            int index = 0;
            if (input.read(header, 0, 6) != 6) {
               throw new IOException("Unexpected EOF on X11 startup!");
            }
            byte endian = header[0];
            // 66 is ASCII 'B' for most significant byte first and 108 is 'l' for least significant
            // byte first; any other value stops the setup.
            if (endian != 66 && endian != 108) {
               throw new IOException("Unknown endian format in X11 message!");
            }
            int highByteOffset;
            if (endian == 66) {
               highByteOffset = 0;
            } else {
               highByteOffset = 1;
            }
            byte[] lengths = new byte[6];
            if (input.read(lengths, 0, 6) != 6) {
               throw new IOException("Unexpected EOF on X11 startup!");
            }
            // highByteOffset picks which byte of each pair is high; for 'l' with length bytes 18,
            // 0, 16, 0 this gives nameLength 18 and dataLength 16.
            int nameLength = (lengths[highByteOffset] & 0xff) << 8 | lengths[1 - highByteOffset] & 0xff;
            int dataHighByte = (lengths[highByteOffset + 2] & 0xff) << 8;
            int dataLength = lengths[3 - highByteOffset] & 0xff | dataHighByte;
            // Lengths above 256 are refused before the buffers below are allocated.
            if (nameLength > 256 || dataLength > 256) {
               throw new IOException("Buggy X11 authorization data");
            }
            // Each field is padded to a multiple of four, so an 18-byte name has 2 padding bytes
            // and 16 bytes of data have none.
            int namePadding = (4 - nameLength % 4) % 4;
            int dataPadding = (4 - dataLength % 4) % 4;
            byte[] protocolName = new byte[nameLength];
            byte[] protocolData = new byte[dataLength];
            byte[] padding = new byte[4];
            // Each read must return exactly the requested count; a shorter result is reported as
            // EOF.
            if (input.read(protocolName, 0, nameLength) != nameLength) {
               throw new IOException("Unexpected EOF on X11 startup! (authProtocolName)");
            }
            if (input.read(padding, 0, namePadding) != namePadding) {
               throw new IOException("Unexpected EOF on X11 startup! (authProtocolNamePadding)");
            }
            if (input.read(protocolData, 0, dataLength) != dataLength) {
               throw new IOException("Unexpected EOF on X11 startup! (authProtocolData)");
            }
            if (input.read(padding, 0, dataPadding) != dataPadding) {
               throw new IOException("Unexpected EOF on X11 startup! (authProtocolDataPadding)");
            }
            // The name is decoded as ISO-8859-1, so each byte maps to one character before the
            // comparison.
            if (!"MIT-MAGIC-COOKIE-1".equals(new String(protocolName, "ISO-8859-1"))) {
               throw new IOException("Unknown X11 authorization protocol!");
            }
            // A MIT-MAGIC-COOKIE-1 cookie must be exactly 16 bytes, which gives 32 hex digits
            // below.
            if (dataLength != 16) {
               throw new IOException("Wrong data length for X11 authorization data!");
            }
            StringBuffer hex = new StringBuffer(32);
            for (; index < dataLength; index++) {
               // Each byte becomes two lowercase hex digits, with a leading zero added for values
               // under 16, so 0x0a gives "0a".
               String hexByte = Integer.toHexString(protocolData[index] & 0xff);
               if (hexByte.length() != 2) {
                  hexByte = "0" + hexByte;
               }
               hex.append(hexByte);
            }
            String cookie = hex.toString();
            synchronized ((SshChannel)this.target) {
            }
            SshChannelManager manager = ((SshChannel)this.target).manager;
            HashMap cookies = (HashMap)manager.x11Cookies;
            synchronized (cookies) {
               if (cookie != null && ((HashMap)manager.x11Cookies).get(cookie) != null) {
                  throw new ClassCastException();
               }
            }
            // A cookie that is not in manager.x11Cookies reaches this throw.
            throw new IOException("Invalid X11 cookie received.");
         } catch (IOException e) {
            // Any IOException raised above is passed with its message to session.manager.closeChannel. A second
            // IOException from that call is ignored.
            try {
               SshChannel session = (SshChannel)this.target;
               session.manager.closeChannel(session, "IOException in X11 proxy code (" + e.getMessage() + ")");
            } catch (IOException closeError) {
            }
            return;
         }
      // Runs the supplied Function0 on this thread; its result is discarded, and any exception it
      // throws ends the thread.
      case 2:
         ((Function0)this.target).invoke();
         return;
      default:
         // send queued messages until the queue stays empty for two seconds
         while (true) {
            // The queue's own monitor guards the size check and the removal, so neither can
            // interleave with other code that holds that lock.
            Vector queue = ((SshTransport)this.target).asynchronousQueue;
            byte[] message;
            synchronized (queue) {
               if (((SshTransport)this.target).asynchronousQueue.size() == 0) {
                  try {
                     ((SshTransport)this.target).asynchronousQueue.wait(2000L);
                  } catch (InterruptedException e) {
                  }
                  // An interrupt is treated like a timeout and the queue is rechecked. asynchronousThread is
                  // cleared while the queue lock is still held, so the emptiness check and the
                  // clear are one step for other holders of that lock.
                  if (((SshTransport)this.target).asynchronousQueue.size() == 0) {
                     ((SshTransport)this.target).asynchronousThread = null;
                     return;
                  }
               }
               // The head message is removed inside the lock but sent outside it, so the queue
               // lock is not held during sendMessage.
               message = (byte[])((SshTransport)this.target).asynchronousQueue.remove(0);
            }
            try {
               ((SshTransport)this.target).sendMessage(message);
               continue;
            } catch (IOException e) {
            }
            // An IOException from sendMessage stops the thread while any remaining messages stay
            // queued.
            return;
         }
      }
   }

   /**
    * Shortcut for the X11 job, the same as kind 1 with the channel as target.
    */
   public UrlPingThread(SshChannel target) {
      super();
      this.kind = 1;
      this.target = target;
   }
}
