/*
 * Checks how AdRequestFactory.buildAdRequest turns an AdRequestConfig and the MobileAdsManager's
 * global RequestConfiguration into an AdRequestInfo. The first test fills every config field and
 * temporarily swaps the global configuration, then builds a second request from an empty config.
 * The second test loads a class generated at runtime with ASM, so that a frame of that class sits
 * on the call stack below the test's lambda. It then checks that callerClass is recorded only when
 * the caller's package differs from the app package's first three parts.
 */
package ads.internal.client;

import static org.junit.Assert.*;
import static org.objectweb.asm.Opcodes.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.*;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestFactoryTest {
    /**
     * Implemented by the generated class, so the test can call its loadAd directly through a cast
     * instead of through reflection.
     */
    public interface Loader {
        void loadAd(Runnable r);
    }

    static AdRequestInfo build(Context c, AdRequestConfig config) {
        return AdRequestFactory.INSTANCE.buildAdRequest(c, config);
    }

    /**
     * Only getApplicationContext is overridden, so pkg is seen only when the package name is read
     * through the application context; every other call reaches the Robolectric application.
     */
    static Context app(String pkg) {
        Context app = RuntimeEnvironment.getApplication();
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(app) {
                    @Override
                    public String getPackageName() {
                        return pkg;
                    }
                };
            }
        };
    }

    @Test
    public void buildsRequestFromConfigAndGlobals() {
        Context ctx = RuntimeEnvironment.getApplication();
        AdRequestConfig c = new AdRequestConfig();
        c.birthday = new Date(1234L);
        c.keywords.add("k");
        // Uses the same device id that the factory computes for ctx, so the request must be
        // flagged as coming from a test device.
        c.testDevices.add(ClientServices.INSTANCE.adClientUtil.getDeviceId(ctx));
        Bundle extras = new Bundle();
        c.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
        c.adInfo = new AdInfo(new QueryInfo("q"), "ad");
        c.tagForChildDirectedTreatment = 0;
        MobileAdsManager m = MobileAdsManager.getInstance();
        // The global configuration is swapped and then restored in finally, so later tests see the
        // old value even if build throws.
        RequestConfiguration old = m.requestConfiguration;
        m.requestConfiguration = new RequestConfiguration(1, 1, "PG");
        AdRequestInfo r;
        try {
            r = build(ctx, c);
        } finally {
            m.requestConfiguration = old;
        }
        // The Date is stored as its epoch milliseconds.
        assertEquals(1234L, r.birthday);
        assertEquals(List.of("k"), r.keywords);
        assertTrue(r.isTestDevice);
        assertSame(extras, r.adMobExtras);
        assertEquals("ad" + "q", r.adQueryInfo.adString + r.adQueryInfo.query);
        // The config set 0 but the global configuration set 1, and the test expects the global
        // value to win.
        assertEquals(1, r.tagForChildDirectedTreatment);
        assertEquals(1, r.tagForUnderAgeOfConsent);
        assertEquals("PG", r.maxAdContentRating);
        assertNull(r.callerClass);
        // An empty config gives birthday -1 and null keywords instead of an empty list.
        r = build(ctx, new AdRequestConfig());
        assertEquals(-1L, r.birthday);
        assertNull(r.keywords);
        assertFalse(r.isTestDevice);
        assertNull(r.maxAdContentRating);
    }

    @Test
    public void callerKeptOnlyOutsideFirstThreePackageParts() throws Exception {
        // COMPUTE_MAXS makes ASM work out stack and local sizes, so the visitMaxs(0, 0) calls
        // below only act as placeholders.
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        // The generated class takes the internal name of the library's AdLoader and implements
        // Loader, so a frame with that name sits between the test lambda and the factory call.
        w.visit(V1_8, ACC_PUBLIC, "com/google/android/gms/ads/AdLoader", null, "java/lang/Object", new String[]{Type.getInternalName(Loader.class)});
        MethodVisitor v = w.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
        v.visitVarInsn(ALOAD, 0);
        v.visitMethodInsn(INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
        v.visitInsn(RETURN);
        v.visitMaxs(0, 0);
        // loadAd just runs its Runnable argument, so the build call inside the lambda happens one
        // frame above the generated loadAd.
        v = w.visitMethod(ACC_PUBLIC, "loadAd", "(Ljava/lang/Runnable;)V", null, null);
        v.visitVarInsn(ALOAD, 1);
        v.visitMethodInsn(INVOKEINTERFACE, "java/lang/Runnable", "run", "()V", true);
        v.visitInsn(RETURN);
        v.visitMaxs(0, 0);
        byte[] b = w.toByteArray();
        // The anonymous loader's parent is Loader's own loader, so the interface named in the
        // generated class resolves to the same Loader type and the cast succeeds.
        Loader l = (Loader) new ClassLoader(Loader.class.getClassLoader()) {
            final Class<?> c = defineClass(null, b, 0, b.length);
        }.c.getConstructor().newInstance();
        String[] got = new String[2];
        l.loadAd(() -> got[0] = build(app("ads.internal.other.app"), new AdRequestConfig()).callerClass);
        l.loadAd(() -> got[1] = build(app("ads.internal.client.app"), new AdRequestConfig()).callerClass);
        // With package ads.internal.other.app the first three parts are ads.internal.other, which
        // do not match this test's package, so the caller (this test class) is kept.
        assertEquals(getClass().getName(), got[0]);
        // With ads.internal.client.app the first three parts match this test's package
        // ads.internal.client, so callerClass is null.
        assertNull(got[1]);
    }
}
