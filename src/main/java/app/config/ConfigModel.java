/*
 * Immutable value holding a name server, a DNS entry, a key, a host and a port, with equality,
 * hashing and text built from all five fields. equals and hashCode agree because both use every
 * field.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import model.ModelHelper;


public final class ConfigModel {
    public final String nameServer;
    public final String dns;
    public final String key;
    public final String host;
    public final int port;

    public ConfigModel(String nameServer, String dns, String key, String host, int port) {
        this.nameServer = nameServer;
        this.dns = dns;
        this.key = key;
        this.host = host;
        this.port = port;
    }

    /**
     * Compares the four strings with Intrinsics.areEqual, which treats two nulls as equal and a
     * single null as different, then compares port by value; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigModel)) {
            return false;
        }
        ConfigModel configModel = (ConfigModel) obj;
        if (!Intrinsics.areEqual(this.nameServer, configModel.nameServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns, configModel.dns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, configModel.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, configModel.host)) {
            return false;
        }
        return this.port == configModel.port;
    }

    /**
     * Folds the strings in declaration order through ModelHelper.combineString with 31, starting
     * from nameServer.hashCode() times 31, then adds the port's hash; nameServer is dereferenced
     * directly, so it must be non-null here.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.port) + ModelHelper.combineString(ModelHelper.combineString(ModelHelper.combineString(this.nameServer.hashCode() * 31, this.dns, 31), this.key, 31), this.host, 31);
    }

    @Override
    public final String toString() {
        String nameServer = this.nameServer;
        String dns = this.dns;
        String key = this.key;
        String host = this.host;
        int port = this.port;
        StringBuilder builder = ModelHelper.beginStringFields("ConfigModel(nameServer=", nameServer, ", dns=", dns, ", key=");
        ModelHelper.appendFields(builder, key, ", host=", host, ", port=");
        return ModelHelper.concat(builder, port, ")");
    }
}
