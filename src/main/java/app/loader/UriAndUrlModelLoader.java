package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.net.URL;

/**
 * Two model types share one loader, chosen by kind: 0 takes String paths or URIs, and any other
 * value takes URL objects.
 */
public final class UriAndUrlModelLoader implements ModelLoader {
    public final int kind;
    public final ModelLoader delegate;

    public UriAndUrlModelLoader(ModelLoader delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options loadOptions) {
        LoadData loadData = null;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Empty or null strings give no URI. A leading slash is read as a local file path
                // instead of being parsed as a URI.
                Uri uri = TextUtils.isEmpty(str) ? null : str.charAt(0) == '/' ? Uri.fromFile(new File(str)) : Uri.parse(str);
                // A string with no scheme, such as "img/a.png", is read again as a relative file
                // path.
                if ((uri != null ? uri.getScheme() : null) == null && uri != null) {
                    uri = Uri.fromFile(new File(str));
                }
                if (uri != null) {
                    ModelLoader delegate = this.delegate;
                    // The result is null when the delegate rejects the URI.
                    if (delegate.handles(uri)) {
                        loadData = delegate.buildLoadData(uri, i, i2, loadOptions);
                    }
                }
                return loadData;
            default:
                URL url = (URL) obj;
                return this.delegate.buildLoadData(new GlideUrl(url), i, i2, loadOptions);
        }
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return true;
            default:
                URL url = (URL) obj;
                return true;
        }
    }
}
