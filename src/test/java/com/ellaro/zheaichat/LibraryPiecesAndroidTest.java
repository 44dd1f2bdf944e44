/*
 * Tests for the Glide, view and helper classes that need the Android runtime under Robolectric:
 * the stream rewinder, the bitmap target, the drawable resource wrapper, the dot spinner's
 * geometry, Letter parsing, SafeRunnable logging, the CameraX config provider, and the density and
 * interpolator helpers. Each test builds its object directly and checks one behaviour.
 */
package com.ellaro.zheaichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.camera.core.CameraXConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The library pieces that need the Android runtime. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesAndroidTest {

    @Test
    public void rewinderReadsTheStreamAgainFromTheStart() throws Exception {
        // The factory is given an LruArrayPool; building from a ByteArrayInputStream gives a
        // rewinder whose rewindAndGet returns the stream positioned at its start.
        DataRewinder<InputStream> rewinder = new InputStreamRewinder.Factory(new LruArrayPool())
                .build(new ByteArrayInputStream("header+body".getBytes()));
        assertEquals("header", new String(rewinder.rewindAndGet().readNBytes(6)));
        // After 6 bytes were read, rewinding again returns the full "header+body", not only the
        // rest.
        assertEquals("header+body", new String(rewinder.rewindAndGet().readAllBytes()));
        rewinder.cleanup();
    }

    @Test
    public void bitmapTargetAndDrawableResourceCarryTheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A null transition makes onResourceReady set the bitmap directly as a BitmapDrawable on
        // the view.
        new BitmapImageTarget(view).onResourceReady(bitmap, null);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());

        // ARGB_8888 uses 4 bytes per pixel, so a 10x5 bitmap reports 200 bytes. Wrapping a null
        // drawable gives null rather than a wrapper.
        assertEquals(10 * 5 * 4, DrawableResourceWrapper.of(view.getDrawable()).getSize());
        assertNull(DrawableResourceWrapper.of(null));
    }

    @Test
    public void spinnerPutsEveryDotAtTheTopCentreOfTheInnerSquare() {
        // The anonymous subclass supplies 12 plain dots so that only the base class's layout is
        // tested.
        DotSpinnerDrawable spinner = new DotSpinnerDrawable() {
            @Override
            public SpinnerDot[] onCreateChild() {
                SpinnerDot[] dots = new SpinnerDot[12];
                for (int i = 0; i < dots.length; i++) {
                    dots[i] = new SpinnerDot();
                }
                return dots;
            }
        };
        // For 200x100 bounds the inner square is the centred 100x100.
        spinner.setBounds(0, 0, 200, 100);
        // inner square 50..150; dot size (int) (π·100 / 3.6 / 12) = 7
        for (int i = 0; i < 12; i++) {
            // Every dot gets the same rect, 93..107 by 0..14: centred on x=100, twice the dot size
            // wide, at the square's top edge.
            assertEquals(new Rect(93, 0, 107, 14), spinner.getDot(i).getBounds());
        }
    }

    @Test
    public void letterGivesItsOwnFieldsAndParsesTheBody() {
        // The envelope and body come back unchanged, and toJsonObject parses the body.
        Letter letter = new Letter("to:ann", "{\"n\":2}");
        assertEquals("to:ann", letter.getEnvelope());
        assertEquals("{\"n\":2}", letter.getBody());
        assertEquals(2, letter.toJsonObject().optInt("n"));
        // A body that is not JSON gives null instead of throwing.
        assertNull(new Letter("to:ann", "not json").toJsonObject());
    }

    @Test
    public void safeRunnableReportsWhatTheTaskThrows() {
        // The task throws a checked IOException. SafeRunnable must catch it and log it at ERROR
        // level with the throwable attached.
        new SafeRunnable(() -> {
            throw new IOException("disk full");
        }).run();
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(l -> l.type == Log.ERROR && l.throwable instanceof IOException));
    }

    @Test
    public void cameraXProviderHandsItsConfigToCameraX() {
        CameraXConfig config = new CameraXConfig.Builder().build();
        // The provider hands back the same config instance. The test also expects
        // ProcessCameraProvider.configureInstance to reject this config with IllegalStateException
        // in this environment.
        assertSame(config, new CameraXConfigProvider(config).getCameraXConfig());
        assertThrows(IllegalStateException.class, () -> ProcessCameraProvider.configureInstance(config));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityAndInterpolatorHelpers() {
        // At xhdpi the density is 2: 10.4 dp gives 20.8 px, which rounds to 21, and 30 px gives 15
        // dp.
        assertEquals(21, DensityUtils.dpToPx(10.4f));
        assertEquals(15f, DensityUtils.pxToDp(30), 0f);
        // Control points (0,0,1,1) make a straight path, so 0.5 maps to about 0.5. A first control
        // x of 0.4 gives an ease-in curve that stays below 0.45 at the midpoint.
        assertEquals(0.5f, InterpolatorFactory.createPathInterpolator(0f, 0f, 1f, 1f).getInterpolation(0.5f), 0.01f);
        assertTrue(InterpolatorFactory.createPathInterpolator(0.4f, 0f, 1f, 1f).getInterpolation(0.5f) < 0.45f);
    }
}
