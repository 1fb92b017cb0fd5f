// Stands for com.google.protobuf.ExtensionRegistryLite (protobuf-javalite): holds the empty registry.
package com.google.protobuf;

public final class u_2 {
    public final ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
