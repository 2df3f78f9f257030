/*
 * Single shared holder whose AdClientUtil computes the device id for test device checks.
 */
package ads.internal.client;

/** The client's shared services. */
public final class ClientServices {
    public static final ClientServices INSTANCE = new ClientServices();
    public final AdClientUtil adClientUtil = new AdClientUtil();
}
