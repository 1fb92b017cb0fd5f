package app.config;

import app.config.grpc.AppConfigServiceGrpc;
import app.config2.AppText;
import app.config2.MessageTemplates;

import com.tencent.mmkv.MMKV;

import format.TextFormatter;

import java.util.ArrayList;

/**
 * The app texts: load() hands them to MessageTemplates; an entry of kind "html" is shown as HTML.
 */
public final class AppTextList extends RemoteEntries {
    public AppTextList(AppConfigServiceGrpc.AppConfigBlockingStub stub, MMKV prefs) {
        super(stub, prefs, "text");
    }

    public final void load() {
        ArrayList<AppText> texts = new ArrayList<>();
        for (String[] entry : loadEntries()) {
            texts.add(new AppText(entry[0], entry[1], "html".equals(entry[2]) ? TextFormatter.Html : null));
        }
        MessageTemplates.update(texts);
    }
}
