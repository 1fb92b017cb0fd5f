package app.share;

import java.util.List;

import nc.i;

public abstract class ShareLinkParsers {
    /**
     * Every parser returns null for input it does not claim, so the list can be tried in order.
     */
    public static final List<ShareLinkParser> parsers = i.z(new ShareLinkParser[]{RawJsonParser.instance, VmessParser.instance, TrojanParser.instance, VlessParser.instance});
}
