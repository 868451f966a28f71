/*
 * Holds one path string and answers the Resource annotation's methods from it, so a route path can
 * ride on a serial descriptor as an ordinary object. Equality is by path against any Resource
 * implementation.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.resources.Resource;

import crypto.StringDecryptor;

// Runtime instance of the Resource annotation, attached to serial descriptors.
public final class ResourcePath implements Resource {
    public final String path;

    public ResourcePath(String path) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.path = path;
    }

    @Override
    public final Class annotationType() {
        return Resource.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Resource)) {
            return false;
        }
        String otherPath = ((Resource) obj).path();
        // Only paths are compared, so this matches any Resource with the same path;
        // Intrinsics.areEqual also handles null on either side.
        return Intrinsics.areEqual(this.path, otherPath);
    }

    @Override
    public final int hashCode() {
        String typeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Uses the same (hash * 127) XOR path-hash formula as the inline annotation in
        // ReleaseResource, and path must be non-null here.
        return typeName.hashCode() * 127 ^ this.path.hashCode();
    }

    @Override
    public final String path() {
        return this.path;
    }

    @Override
    public final String toString() {
        return new StringBuilder("@io.ktor.resources.Resource(path=").append(this.path).append(")").toString();
    }
}
