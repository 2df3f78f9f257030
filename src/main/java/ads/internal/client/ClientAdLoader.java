package ads.internal.client;

import android.os.IInterface;

/** The loader an ad loader builder builds (only used as a type). */
public interface ClientAdLoader extends IInterface {
}
