/*
 * Starts itself on construction and waits up to timeout milliseconds on a one-count latch; if
 * waiter is not counted down first, it calls onTimeout on the listener and sets timedOut.
 */
package app.net;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutThread extends Thread {
   /**
    * Held weakly so this thread does not keep the listener alive; once the listener is collected,
    * no callback runs and timedOut stays false.
    */
   public final WeakReference reference;
   public final long timeout;
   public final CountDownLatch waiter;
   public boolean timedOut;

   public TimeoutThread(TimeoutListener listener, long timeout) {
      this.reference = new WeakReference<>(listener);
      this.timeout = timeout;
      this.waiter = new CountDownLatch(1);
      this.timedOut = false;
      this.start();
   }

   @Override
   public final void run() {
      Reference reference = this.reference;
      boolean released;

      try {
         released = this.waiter.await(this.timeout, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         TimeoutListener listener = (TimeoutListener)reference.get();
         if (listener != null) {
            listener.onTimeout();
            this.timedOut = true;
         }

         return;
      }

      if (released) {
         return;
      }

      TimeoutListener listener = (TimeoutListener)reference.get();
      if (listener != null) {
         listener.onTimeout();
         this.timedOut = true;
         return;
      }
   }
}
