/*
 * Static holder for a single inspector callback, swappable across threads through the atomic
 * reference.
 */
package ads.internal.client;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerHolder {
    public static final AtomicReference<InspectorCallback> listenerRef = new AtomicReference<>();
}
