package app.drm;

/** Stands for a hash that could not be computed (no package name, no package manager, no signature): it matches nothing. */
public final class MissingHash {
    /**
     * No override of toString is shown, so this is Object's text: the class name and the identity
     * hash.
     */
    public final String value() {
        return toString();
    }
}
