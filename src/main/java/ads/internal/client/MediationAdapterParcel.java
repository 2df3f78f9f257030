package ads.internal.client;

/** A mediation adapter's description (only used as a type). */
public interface MediationAdapterParcel {
}
