/*
 * Starts the program as a user would and records its first screen. The test serves the catalog
 * file and the account backend on loopback, passes their addresses both as system properties and
 * as BackendAddress fields, and stops both servers in a finally block. start lays out the window
 * at 1080×1920, prints every visible non-empty text found by collectTexts' recursive walk, and
 * draws the view tree into a bitmap saved as PNG. NATIVE graphics mode makes the drawing produce
 * real pixels.
 */
package com.quatanix.presentation;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quatanix.presentation.ui.MainActivity;

import app.config.BackendAddress;
import backend.AccountBackend;
import backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (README): starts the stub backends (stubs/backend) on loopback and points the
 * app's backend settings at them, launches the Application and MainActivity, prints the texts the first
 * screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest {
    @Test
    public void startShowsTheMainScreen() throws Exception {
        StubBackend catalog = StubBackend.start(0, new File("stubs/backend/catalog.json"));
        AccountBackend account = new AccountBackend();
        // Both forms are set: the properties for a first read and the fields for a run where they
        // were already read.
        System.setProperty("backend.port", String.valueOf(catalog.port()));
        System.setProperty("backend.api", account.baseUrl());
        // read once per run: set again when an earlier test of the run has read them
        BackendAddress.port = catalog.port();
        BackendAddress.apiUrl = account.baseUrl();
        // The servers are stopped even when start throws.
        try {
            start();
        } finally {
            catalog.stop();
            account.stop();
        }
    }

    private void start() throws Exception {
        // The Application Robolectric created must be the app's own MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Views must be measured and laid out at an exact size before their texts are collected or
        // they are drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Main screen shows:\n" + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // A non-empty file shows the image was written.
        assertTrue(png.length() > 0);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, and each text is printed on its own line indented by two
        // spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
