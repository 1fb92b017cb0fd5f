/*
 * Feeds two model types into a wrapped ModelLoader. With kind 0 a String path or URI becomes an
 * android Uri; with any other kind a java.net.URL is wrapped in a GlideUrl. The wrapped loader
 * then builds the load data. handles accepts every model, so the type check happens only through
 * the casts, which throw ClassCastException for a model of the wrong type.
 */
package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.net.URL;

public final class UriAndUrlModelLoader implements ModelLoader {
    /**
     * 0 selects the String branch in both buildLoadData and handles; every other value selects the
     * URL branch.
     */
    public final int kind;
    public final ModelLoader delegate;

    public UriAndUrlModelLoader(ModelLoader delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final LoadData buildLoadData(Object model, int width, int height, Options loadOptions) {
        LoadData loadData = null;
        switch (this.kind) {
            case 0:
                String path = (String) model;
                Uri uri = TextUtils.isEmpty(path) ? null : path.charAt(0) == '/' ? Uri.fromFile(new File(path)) : Uri.parse(path);
                // Text such as "img/a.png" parses without a scheme, so it is also turned into a
                // file Uri.
                if ((uri != null ? uri.getScheme() : null) == null && uri != null) {
                    uri = Uri.fromFile(new File(path));
                }
                if (uri != null) {
                    ModelLoader delegate = this.delegate;
                    // If the delegate declines the Uri, no load data is built and null is
                    // returned.
                    if (delegate.handles(uri)) {
                        loadData = delegate.buildLoadData(uri, width, height, loadOptions);
                    }
                }
                return loadData;
            default:
                URL url = (URL) model;
                return this.delegate.buildLoadData(new GlideUrl(url), width, height, loadOptions);
        }
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                String path = (String) model;
                return true;
            default:
                URL url = (URL) model;
                return true;
        }
    }
}
