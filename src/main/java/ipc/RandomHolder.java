/*
 * Holds one SecureRandom instance, shared process-wide through a static field.
 */
package ipc;

import java.security.SecureRandom;

public final class RandomHolder {
    public static final SecureRandom RANDOM = new SecureRandom();
}
