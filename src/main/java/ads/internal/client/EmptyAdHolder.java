/*
 * Declares an empty final class with no fields or methods.
 */
package ads.internal.client;

public final class EmptyAdHolder {
}
