/*
 * Drives the ad callback stubs and proxies over in-process Binders and checks what arrives on the
 * other side. Remote stands in for the far end: it records transaction codes and appends each
 * call's argument bytes to a single parcel, so a test can read arguments back in call order across
 * many calls. call() sends a transaction into a stub as a remote caller would. ev is a dynamic
 * proxy that writes method names and arguments into log. Most assertions compare an ordered log or
 * code list, so the order of calls in a test must not change.
 */
package ads.internal.client;

import static ads.internal.client.ParcelUtils.readParcelable;
import static java.util.List.of;
import static org.junit.Assert.*;

import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.*;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Consumer;
import java.util.function.Function;

import ads.dynamic.WrappedObject;
import lib.mobile.services.core.remote.RemoteObjectWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsCallbacksTest {
    static final String I = "com.google.android.gms.ads.internal.", F = I + "formats.client.";

    /** The remote side: logs codes and arguments, answers with answer. */
    static final class Remote extends Binder {
        final String d;
        final List<Integer> codes = new ArrayList<>();
        /**
         * Collects the arguments of every transaction, after the interface token, in the order
         * they arrived.
         */
        final Parcel in = Parcel.obtain();
        Consumer<Parcel> answer = p -> { };

        Remote(String d) { this.d = d; }

        @Override
        protected boolean onTransact(int c, Parcel data, Parcel reply, int f) {
            // Fails the call unless the token matches d, and moves the read position past the
            // token to the first argument.
            data.enforceInterface(d);
            codes.add(c);
            // Appends the new arguments at the end and restores the read position, so values that
            // have not been read yet still come first. For example, if one int from an earlier
            // call is still unread, it is read before this call's arguments.
            int at = in.dataPosition();
            in.setDataPosition(in.dataSize());
            in.appendFrom(data, data.dataPosition(), data.dataAvail());
            in.setDataPosition(at);
            // The no-exception header goes first, because proxies check the exception status
            // before they read a result that answer writes.
            reply.writeNoException();
            answer.accept(reply);
            return true;
        }

        Object bin() { return in.readStrongBinder(); }
    }

    /** Calls code of b as the remote side; false when b refuses it. */
    static boolean call(IBinder b, String d, int code, Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(d);
        args.accept(data);
        // The reply is discarded; transact returns false when the stub does not handle code.
        return b.transact(code, data, Parcel.obtain(), 0);
    }

    /**
     * Accepts either a parcel positioned at a written AdErrorParcel or the object itself. For
     * example, AdErrorParcel(2, "d", "m", …) gives "2 d m".
     */
    static String err(Object o) {
        AdErrorParcel e = o instanceof Parcel ? readParcelable((Parcel) o, AdErrorParcel.CREATOR) : (AdErrorParcel) o;
        return e.errorCode + " " + e.errorDomain + " " + e.errorMessage;
    }

    final List<Object> log = new ArrayList<>();
    final RemoteObjectWrapper<String> w = new RemoteObjectWrapper<>("w");
    final Remote o = new Remote(I + "overlay.client.IAdOverlay"), b = new Remote(I + "mediation.client.rtb.IBannerCallback");
    /**
     * Banner load callbacks built on this listener send their transactions to b.
     */
    final BannerCallbackProxy listener = new BannerCallbackProxy(b);
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Logs the method name followed by "" for no-argument calls, by err of the first argument when
     * it is an AdErrorParcel, or otherwise by Arrays.toString of all arguments. For example,
     * onErrorCode(3) logs "onErrorCode[3]".
     */
    final AdEventCallback ev = (AdEventCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdEventCallback.class},
            (x, m, a) -> log.add(m.getName() + (a == null ? "" : a[0] instanceof AdErrorParcel ? err(a[0]) : Arrays.toString(a))));

    void on(Object... o) { log.addAll(Arrays.asList(o)); }

    @Test
    public void fullScreenAndVideoCallbacksArrive() throws Exception {
        var fs = new FullScreenContentCallbackStub() {
            public void onAdFailedToShow(AdErrorParcel e) { on("fail", e.errorMessage); }
            public void onAdShown() { on("shown"); }
            public void onAdImpression() { on("imp"); }
            public void onAdDismissed() { on("dismiss"); }
        };
        var vl = new VideoLifecycleCallbacksStub() {
            public void onVideoStart() { on("start"); }
            public void onVideoPlay() { on("play"); }
            public void onVideoPause() { on("pause"); }
            public void onVideoEnd() { on("end"); }
            public void onVideoMute(boolean m) { on("mute", m); }
        };
        // Video codes 1 to 5 are start, play, pause, end and mute, and code 6 is refused.
        // Full-screen codes 1 to 4 are fail, shown, impression and dismiss, and codes 5 and 6 are
        // refused. Because the two stubs alternate within each pass, the log interleaves their
        // events.
        for (int c = 1; c < 7; c++) {
            // The int 1 written for every video call is read only by mute, as true.
            assertEquals(c < 6, call(vl, I + "client.IVideoLifecycleCallbacks", c, p -> p.writeInt(1)));
            // The error parcel is read only by code 1, which logs its message "m".
            assertEquals(c < 5, call(fs, I + "client.IFullScreenContentCallback", c, p -> ParcelUtils.writeParcelable(p, new AdErrorParcel(1, "d", "m", null, null))));
        }
        assertEquals(of("start", "fail", "m", "play", "shown", "pause", "imp", "end", "dismiss", "mute", true), log);
    }

    @Test
    public void nativeAdViewDelegateCallsArrive() throws Exception {
        var nd = new NativeAdViewDelegateStub() {
            public void setAssetView(String n, WrappedObject v) { on(n, v); }
            public WrappedObject getAssetView(String n) { on(n); return w; }
            public void setClickConfirmingView(WrappedObject v) { on("click", v); }
            public void destroy() { on("destroy"); }
            public void setCallToActionView(WrappedObject v) { on("cta", v); }
            public void setHeadlineView(WrappedObject v) { on("head", v); }
            public void setMediaContent(MediaContent m) { on(m); }
            public void setImpressionView(WrappedObject v) { on("imp", v); }
        };
        var p = new NativeAdViewDelegateProxy(nd);
        p.setAssetView("icon", w);
        assertSame(w, p.getAssetView("icon"));
        p.setClickConfirmingView(w); p.setCallToActionView(w); p.setHeadlineView(w); p.setImpressionView(w); p.destroy();
        var local = new MediaContentProxy(o);
        // With local attached under the IMediaContent descriptor, a query on o returns local
        // itself, so the delegate receives local rather than a new proxy.
        o.attachInterface(local, F + "IMediaContent");
        p.setMediaContent(local);
        // w carries no attached IMediaContent, so the delegate receives a fresh MediaContentProxy
        // around w; log index 13 checks this.
        p.setMediaContent(new MediaContentProxy(w));
        // The first 13 entries follow the call order: asset set and get, click, call to action,
        // headline, impression, destroy, and then the local media content.
        assertEquals(of("icon", w, "icon", "click", w, "cta", w, "head", w, "imp", w, "destroy", local), log.subList(0, 13));
        assertSame(w, ((MediaContentProxy) log.get(13)).asBinder());
        assertFalse(call(nd, F + "INativeAdViewDelegate", 10, q -> { }));
    }

    /** f: null for null, the object held under d, else a proxy of local's class. */
    static void turns(Function<IBinder, Object> f, String d, IInterface local) {
        assertNull(f.apply(null));
        Binder held = new Binder();
        held.attachInterface(local, d);
        assertSame(local, f.apply(held));
        // A Binder with nothing attached yields a new proxy of the same class as local.
        assertSame(local.getClass(), f.apply(new Binder()).getClass());
    }

    @Test
    public void bindersBecomeTheirInterfaces() {
        // Each proxy built with a null remote serves only as the attached local object and as the
        // expected proxy class.
        turns(H5AdsManagerCreatorStub::asInterface, I + "h5.client.IH5AdsManagerCreator", new H5AdsManagerCreatorProxy(null));
        turns(OfflineUtilsStub::asInterface, I + "offline.IOfflineUtils", new OfflineUtilsProxy(null));
        turns(SignalGeneratorCreatorStub::asInterface, I + "signals.ISignalGeneratorCreator", new SignalGeneratorCreatorProxy(null));
        turns(RewardedVideoAdListenerStub::asInterface, I + "reward.client.IRewardedVideoAdListener", new RewardedVideoAdListenerProxy(null));
        turns(AppInstallAdLoadedListenerStub::asInterface, F + "IOnAppInstallAdLoadedListener", new AppInstallAdLoadedListenerProxy(null));
        turns(InitializationCallbackStub::asInterface, I + "initialization.IInitializationCallback", new InitializationCallbackProxy(null));
        turns(NativeAdImageStub::asInterface, F + "INativeAdImage", new NativeAdImageProxy(null));
        turns(NativeAdViewDelegateStub::asInterface, F + "INativeAdViewDelegate", new NativeAdViewDelegateProxy(null));
        turns(new AdOverlayCreatorLoader()::createInterface, I + "overlay.client.IAdOverlayCreator", new AdOverlayCreatorProxy(null));
        turns(new NativeAdViewDelegateCreator()::createInterface, F + "INativeAdViewDelegateCreator", new NativeAdViewDelegateCreatorProxy(null));
        turns(new NativeAdViewHolderDelegateCreator()::createInterface, F + "INativeAdViewHolderDelegateCreator", new NativeAdViewHolderDelegateCreatorProxy(null));
    }

    @Test
    public void nativeAdImageIsReadThroughItsBinder() throws Exception {
        var d = new android.graphics.drawable.ColorDrawable();
        Uri u = Uri.parse("a");
        // The stub holds a drawable, a uri, a scale of 2.5, a width of 3 and a height of 4; the
        // proxy reads each value back through the binder, and the impl reads through the proxy.
        var s = new NativeAdImageStub(d, u, 2.5, 3, 4);
        var p = new NativeAdImageProxy(s);
        var img = new NativeAdImageImpl(p);
        assertEquals(of(d, u, 2.5, 3, 4), of(img.getDrawable(), img.getUri(), img.getScale(), p.getWidth(), p.getHeight()));
        assertFalse(call(s, F + "INativeAdImage", 6, q -> { }));
    }

    @Test
    public void nativeAdImageFallsBackWhenCallsThrow() {
        // Every call on the image throws DeadObjectException, a RemoteException; the impl is
        // expected to return null, null and a scale of 1.0.
        var img = new NativeAdImageImpl((NativeAdImage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NativeAdImage.class},
                (x, m, a) -> { throw new DeadObjectException(); }));
        assertEquals(Arrays.asList(null, null, 1.0), Arrays.asList(img.getDrawable(), img.getUri(), img.getScale()));
    }

    // AdInspectorClosedProxy, ResponseInfoProxy: see ParcelsTest.
    @Test
    public void proxyCallsReachTheRemote() throws Exception {
        var ov = new AdOverlayProxy(o);
        var s = new Bundle();
        s.putString("k", "v");
        ov.onCreate(s);
        ov.onStart(); ov.onPause(); ov.onResume(); ov.onStop(); ov.onDestroy();
        ov.onBackPressed(); ov.onUserLeaveHint(); ov.onFinish();
        ov.onActivityResult(5, 6, new Intent("a"));
        ov.onAttachedView(w);
        ov.onResumeFromBackground();
        // The same answer serves isBackPressHandled, where the leading 1 reads as true, and
        // onSaveInstanceState, whose reply bundle ends up in out.
        o.answer = q -> { q.writeInt(1); s.writeToParcel(q, 0); };
        assertTrue(ov.isBackPressHandled());
        var out = new Bundle();
        ov.onSaveInstanceState(out);
        // Arguments are read in the order they were sent: the onCreate bundle, the request and
        // result codes 5 and 6 with the intent from onActivityResult, and then the attached view.
        assertEquals(of("v", 5, 6, "a", w, "v"), of(readParcelable(o.in, Bundle.CREATOR).getString("k"), o.in.readInt(), o.in.readInt(),
                readParcelable(o.in, Intent.CREATOR).getAction(), o.bin(), out.getString("k")));
        // Codes for the calls above, in order: onCreate 1, start 2, pause 3, resume 4, stop 5,
        // destroy 7, back pressed 8, user leave hint 9, finish 10, activity result 12, attached
        // view 13, resume from background 14, back press handled 11, save state 6.
        assertEquals(of(1, 2, 3, 4, 5, 7, 8, 9, 10, 12, 13, 14, 11, 6), o.codes);

        var a = new Remote(I + "appopen.client.IAppOpenAd");
        var ad = new AppOpenAdProxy(a);
        ad.showAd(w, () -> o); ad.setImmersiveMode(true); ad.setFullScreenCallback(() -> o);
        a.answer = q -> q.writeStrongBinder(o);
        assertSame(o, ad.getResponseInfo().asBinder());
        // showAd sends code 4 with w and the callback's binder o, immersive mode sends code 6 with
        // 1 for true, the full-screen callback sends code 7 with o, and getResponseInfo is code 5.
        assertEquals(of(w, o, 1, o), of(a.bin(), a.bin(), a.in.readInt(), a.bin()));
        assertEquals(of(4, 6, 7, 5), a.codes);

        var m = new Remote("com.google.android.gms.ads.measurement.IMeasurementManager");
        new MeasurementManagerProxy(m).logMeasurement(w, () -> o);
        assertEquals(of(2, w, o), of(m.codes.get(0), m.bin(), m.bin()));

        var c = new Remote(F + "IMediaContent");
        var mc = new MediaContentProxy(c);
        // setMainImage is sent before the answers change, so code 3 and its argument w come first
        // in the code list and in c.in.
        mc.setMainImage(w);
        c.answer = q -> q.writeFloat(2f);
        assertEquals(of(2f, 2f, 2f), of(mc.getAspectRatio(), mc.getCurrentTime(), mc.getDuration()));
        c.answer = q -> q.writeStrongBinder(w);
        // c.bin() reads the argument of setMainImage; getMainImage (code 4) and getVideoController
        // (code 7) return the binder w from the answer.
        assertEquals(of(w, w, w), of(c.bin(), mc.getMainImage(), mc.getVideoController().asBinder()));
        c.answer = q -> q.writeInt(1);
        assertTrue(mc.hasVideoContent());
        assertEquals(of(3, 2, 5, 6, 4, 7, 8), c.codes);

        var r = new Remote(I + "rewarded.client.IRewardedAdCallback");
        var rp = new RewardedAdCallbackProxy(r);
        rp.onAdOpened(); rp.onAdClosed();
        rp.onUserEarnedReward(() -> w); rp.onRewardAmount(7);
        rp.onRewardedAdFailed(new AdErrorParcel(2, "d", "m", null, null)); rp.onAdVideoComplete();
        assertEquals(of(w, 7, "2 d m"), of(r.bin(), r.in.readInt(), err(r.in)));
        // Codes 1 to 6 follow the call order above; only reward (w), amount (7) and the failure
        // parcel carry arguments.
        assertEquals(of(1, 2, 3, 4, 5, 6), r.codes);
    }

    @Test
    public void loadedAdsReachTheListeners() {
        var view = new View(ctx);
        MediationInterscrollerAd ad = () -> view;
        // Each success returns a holder bound to ev and sends the ad to b: a banner sends code 1
        // with the view wrapped, and an interscroller sends code 4 with an InterscrollerAdWrapper.
        assertSame(ev, ((MediationResultHolder) new BannerAdLoadCallback(listener, ev).onSuccess(ad)).mediationListener);
        assertSame(ev, ((MediationResultHolder) new InterscrollerAdLoadCallback(listener, ev).onSuccess(ad)).mediationListener);
        assertEquals(of(view, ad), of(((RemoteObjectWrapper<?>) b.bin()).object, ((InterscrollerAdWrapper) b.bin()).ad));
        assertEquals(of(1, 4), b.codes);
        var rw = new RewardedMediationAdWrapper("a");
        var rewarded = new MediationRewardedAd() { };
        assertSame(ev, ((RewardedAdCallbackHolder) new RewardedAdLoadCallback(rw, ev).onSuccess(rewarded)).mediationListener);
        // A rewarded success stores the ad in the wrapper and calls onAdLoaded on ev, which is the
        // only entry in log.
        assertSame(rewarded, rw.mediationAd);
        assertEquals(of("onAdLoaded"), log);
    }

    /**
     * A null ad returns null and sends code 2 with the text "Adapter returned null." Each failure
     * sends code 3 with an error parcel; a bare message gets code 0 and domain "undefined".
     */
    void fails(MediationAdLoadCallback cb) {
        assertNull(cb.onSuccess(null));
        cb.onFailure(new AdError(3, "d", "m"));
        cb.onFailure("x");
        assertEquals(of("Adapter returned null.", "3 d m", "0 undefined x"), of(b.in.readString(), err(b.in), err(b.in)));
    }

    @Test
    public void nullAdsAndFailuresAreSent() {
        fails(new BannerAdLoadCallback(listener, ev));
        fails(new InterscrollerAdLoadCallback(listener, ev));
        // fails runs twice, and each run reads its own three values, because b.in keeps the unread
        // data in call order.
        assertEquals(of(2, 3, 3, 2, 3, 3), b.codes);
        var rc = new RewardedAdLoadCallback(new RewardedMediationAdWrapper("a"), ev);
        rc.onFailure(new AdError(3, "d", "m"));
        rc.onFailure("x");
        // An AdError failure reaches onAdErrorLoaded, then onErrorWithMessage and onErrorCode. A
        // message-only failure skips onAdErrorLoaded and uses code 0.
        assertEquals(of("onAdErrorLoaded3 d m", "onErrorWithMessage[3, m]", "onErrorCode[3]", "onErrorWithMessage[0, x]", "onErrorCode[0]"), log);
    }

    @Test
    public void muteReasonIsNullWhenItThrows() {
        assertEquals("x", new MuteThisAdReasonWrapper(() -> "x").getDescription());
        assertNull(new MuteThisAdReasonWrapper(() -> { throw new RemoteException(); }).getDescription());
    }

    @Test
    public void appOpenAdCreatorAsksFactoriesOrFallsBack() {
        var size = new AdSizeParcel();
        var opt = new AdOptions() { };
        // The factory records its arguments; createAd is expected to pass the context, size, unit
        // id, options and the type value 4.
        var c = new AppOpenAdCreator(new MobileAdsLoader((x, s, id, op, type) -> log.addAll(of(x, s, id, op, type))), ctx, size, "unit", opt);
        assertEquals(true, c.createAd());
        // With an explicit factory, the context arrives wrapped in a RemoteObjectWrapper, so its
        // object field is logged.
        assertEquals(true, c.createAdWithFactory((x, s, id, op, v) -> log.addAll(of(((RemoteObjectWrapper<?>) x).object, s, id, op))));
        assertEquals(of(ctx, size, "unit", opt, 4, ctx, size, "unit", opt), log);
        // fallbacks is static and shared, so it is cleared first to count only the entry from this
        // call.
        MobileAdsLoader.fallbacks.clear();
        assertTrue(c.createAppOpenAd() instanceof FallbackAppOpenAd);
        assertEquals(of("app_open"), MobileAdsLoader.fallbacks);
    }
}
