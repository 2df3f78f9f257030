package ads.internal.client;

/** Options of an ad manager to create (only used as a type). */
public interface AdOptions {
}
