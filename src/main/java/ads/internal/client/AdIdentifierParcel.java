package ads.internal.client;

/** An ad identifier (only used as a type). */
public interface AdIdentifierParcel {
}
