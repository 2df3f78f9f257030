/*
 * Checks two binder paths. The first delivers initialization results through
 * InitializationCallbackProxy to MobileAdsManager's listeners, which must run once and then be
 * dropped. The second runs transactions against AdLoaderStub and checks which builder codes are
 * served. The manager is a shared singleton, so the test sets its flags and listeners and restores
 * them in finally.
 */
package ads.internal.client;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderCallsTest {
    @Test
    public void initializationReachesEachListenerOnce() {
        MobileAdsManager m = MobileAdsManager.getInstance();
        List<InitializationStatus> got = new ArrayList<>();
        m.initializing = true;
        // The same listener is added twice, so one delivery adds two statuses to got.
        m.initializationListeners.add(got::add);
        m.initializationListeners.add(got::add);
        InitializationCallback cb = new InitializationCallbackProxy(new InitializationCallbackImpl(m));
        try {
            cb.onInitializationResult(List.of(new InitializationAdapterStatus("A", true, 7, "ok")));
            // The second result must add nothing, because the first delivery cleared the listener
            // list. So both entries in got come from the first call.
            cb.onInitializationResult(List.of());
            assertTrue(m.initialized && !m.initializing && m.initializationListeners.isEmpty());
        } finally {
            m.initialized = m.initializing = false;
            m.initializationListeners.clear();
        }
        assertEquals(2, got.size());
        AdapterStatus s = got.get(1).getAdapterStatusMap().get("A");
        // The adapter status (true, 7, "ok") maps to READY, with latency 7 and description "ok".
        assertEquals(AdapterStatus.State.READY, s.getInitializationState());
        assertEquals(7, s.getLatency());
        assertEquals("ok", s.getDescription());
    }

    static Parcel call(Binder b, int code, Consumer<Parcel> args) {
        Parcel d = Parcel.obtain(), r = Parcel.obtain();
        d.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
        args.accept(d);
        try {
            // Returns null when the stub refuses the code. Otherwise readException throws if the
            // stub wrote an exception, and the reply is returned positioned at the result.
            if (!b.transact(code, d, r, 0)) return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        r.readException();
        return r;
    }

    @Test
    public void loaderStubServesBuilderCalls() {
        AdLoaderStub stub = new AdLoaderStub();
        Binder local = new Binder(), remote = new Binder();
        ClientAdListener li = () -> local;
        local.attachInterface(li, "com.google.android.gms.ads.internal.client.IAdListener");
        // A binder with an attached IAdListener yields the attached object itself, while a bare
        // binder yields a ClientAdListenerProxy.
        call(stub, 2, p -> p.writeStrongBinder(local));
        assertSame(li, stub.listener);
        call(stub, 2, p -> p.writeStrongBinder(remote));
        assertTrue(stub.listener instanceof ClientAdListenerProxy);
        // These codes must accept a null binder or an int 0; the check below shows that none of
        // them replaced the listener.
        for (int code : new int[]{3, 4, 7, 10, 14}) {
            assertNotNull(call(stub, code, p -> p.writeStrongBinder(null)));
        }
        for (int code : new int[]{6, 9, 13, 15}) {
            assertNotNull(call(stub, code, p -> p.writeInt(0)));
        }
        assertSame(remote, stub.listener.asBinder());
        // Code 1 returns the binder of a StubAdLoader that refers back to this stub.
        assertSame(stub, ((StubAdLoader) call(stub, 1, p -> { }).readStrongBinder()).builder);
        // Code 11 is not handled, so transact returns false.
        assertNull(call(stub, 11, p -> { }));
    }
}
