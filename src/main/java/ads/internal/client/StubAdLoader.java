package ads.internal.client;

import android.os.Parcel;

/** The loader an {@link AdLoaderStub} builds: it keeps its builder and serves no calls. */
public final class StubAdLoader extends BinderStub implements ClientAdLoader {
    public final AdLoaderStub builder;

    public StubAdLoader(AdLoaderStub builder) {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
        this.builder = builder;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
