/*
 * Writes parcelables to a Parcel and reads them back to check every field, including nested errors
 * and binders. It also checks field-framed reading built with SdkUtils: a field id that StringPair
 * does not know is skipped, and a tampered frame length is rejected. AdErrorParcel is converted to
 * the library's AdError and LoadAdError, with its cause and a ResponseInfo read through a binder.
 * Inspector-closed errors are checked to reach the manager's listener, which the test restores in
 * finally.
 */
package ads.internal.client;

import static org.junit.Assert.*;

import android.os.*;

import com.google.android.gms.ads.*;

import java.util.ArrayList;
import java.util.List;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    static <T> T copy(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        // writeToParcel leaves the position at the end, so rewinding is needed for the creator to
        // read from the start.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    static void check(AdError e, int code, String domain, String message) {
        assertEquals(code, e.getCode());
        assertEquals(domain, e.getDomain());
        assertEquals(message, e.getMessage());
    }

    @Test
    public void parcelsReadBackEveryField() {
        Binder info = new Binder();
        AdErrorParcel e = copy(new AdErrorParcel(3, "d", "m", new AdErrorParcel(1, "cd", "cm", null, null), info), AdErrorParcel.CREATOR);
        check(e.toAdError(), 3, "d", "m");
        check(e.cause.toAdError(), 1, "cd", "cm");
        assertSame(info, e.responseInfoBinder);
        // Each pass sets exactly one of the three flags, so a swap between any two fields would
        // fail.
        for (int i = 0; i < 3; i++) {
            boolean[] f = new boolean[3];
            f[i] = true;
            VideoOptionsParcel v = copy(new VideoOptionsParcel(new VideoOptions(f[0], f[1], f[2])), VideoOptionsParcel.CREATOR);
            assertArrayEquals(f, new boolean[]{v.startMuted, v.customControlsRequested, v.clickToExpandRequested});
        }
        StringPair s = copy(new StringPair("a", "b"), StringPair.CREATOR);
        assertEquals("a" + "b", s.first + s.second);
        Bundle b = new Bundle();
        b.putString("k", "v");
        AdapterResponseInfo r = copy(new AdapterResponseInfo("t", 7L, new AdErrorParcel(2, "x", "y", null, null), b), AdapterResponseInfo.CREATOR);
        assertEquals("t", r.text);
        assertEquals(7L, r.longValue);
        assertEquals(2, r.adError.errorCode);
        assertEquals("v", r.extras.getString("k"));
    }

    @Test
    public void unknownFieldSkippedAndShortFrameFails() {
        Parcel p = Parcel.obtain();
        int start = SdkUtils.beginObjectHeader(p);
        // Field id 9 is not a StringPair field and must be skipped, so the read continues to field
        // 1.
        SdkUtils.writeString(p, 9, "zz", false);
        SdkUtils.writeString(p, 1, "a", false);
        SdkUtils.finishObjectHeader(p, start);
        p.setDataPosition(0);
        assertEquals("a", StringPair.CREATOR.createFromParcel(p).first);
        // Rewrites the int at offset 4 to dataSize minus 12; the creator is then expected to
        // reject the frame with BadParcelableException.
        p.setDataPosition(4);
        p.writeInt(p.dataSize() - 12);
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> StringPair.CREATOR.createFromParcel(p));
    }

    @Test
    public void errorsCarryCauseAndResponseInfo() {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
                reply.writeNoException();
                // Code 3 answers with the adapter responses, code 1 with the response id, and
                // every other code with the adapter class name.
                if (code == 3) {
                    reply.writeTypedList(List.of(new AdapterResponseInfo("r", 4L, null, null)));
                } else {
                    reply.writeString(code == 1 ? "id" : "Adapter");
                }
                return true;
            }
        };
        LoadAdError l = new AdErrorParcel(2, "d", "m", new AdErrorParcel(1, "cd", "cm", null, null), remote).toLoadAdError();
        check(l, 2, "d", "m");
        check(l.getCause(), 1, "cd", "cm");
        ResponseInfo ri = l.getResponseInfo();
        assertEquals("id", ri.getResponseId());
        assertEquals("Adapter", ri.getMediationAdapterClassName());
        assertEquals(4L, ri.getAdapterResponses().get(0).longValue);
    }

    @Test
    public void inspectorClosedReachesListener() {
        MobileAdsManager m = MobileAdsManager.getInstance();
        AdInspectorClosedListenerImpl impl = new AdInspectorClosedListenerImpl();
        // No listener is set yet, so this delivery must not fail and must not show up in got.
        impl.onAdInspectorClosed(new AdErrorParcel(9, "n", "n", null, null));
        List<AdInspectorError> got = new ArrayList<>();
        m.adInspectorClosedListener = got::add;
        try {
            // The error goes through the proxy, the binder and the impl to the manager's listener,
            // arriving as an AdInspectorError with 5, "d" and "m".
            new AdInspectorClosedProxy(impl).onAdInspectorClosed(new AdErrorParcel(5, "d", "m", null, null));
            // A null error reaches the listener as null.
            impl.onAdInspectorClosed(null);
        } finally {
            m.adInspectorClosedListener = null;
        }
        assertEquals(2, got.size());
        check(got.get(0), 5, "d", "m");
        assertNull(got.get(1));
    }
}
