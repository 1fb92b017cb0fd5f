package app.toggle;

/**
 * Turns the hotspot proxy on or off.
 */
public final class HotspotSyncTask implements bd.a_2 {
    public final HotspotController controller;
    public final boolean enable;

    public HotspotSyncTask(HotspotController controller, boolean enable) {
        this.controller = controller;
        this.enable = enable;
    }

    @Override
    public final Object a() {
        if (enable) {
            controller.start();
        } else {
            controller.stop();
        }
        return mc.q_2.a;
    }
}
