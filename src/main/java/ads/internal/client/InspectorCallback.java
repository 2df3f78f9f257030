package ads.internal.client;

/** Callback of the ad inspector (only used as a type). */
public interface InspectorCallback {
}
