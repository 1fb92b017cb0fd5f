// Stands for the Play-services ads-identifier client's finish hook (AdvertisingIdClient.finish), called on timeout.
package app.net;

public interface TimeoutListener {
    void onTimeout();
}
