/*
 * The camera lives from surfaceCreated until success, an open failure, onPause or
 * surfaceDestroyed, and every one of these ends in releaseCamera. Each preview frame is decoded
 * whole. The first readable code finishes the screen with its text, while an open failure finishes
 * it without a result, so the caller gets a cancelled result.
 */
package com.google.zxing.client.android.QRCode.android;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import net.peldevia.bsms.databinding.ActivityCaptureBinding;

/**
 * Camera scanner: decodes QR and bar codes from the preview and returns the text as the
 * "codedContent" extra with RESULT_OK. The close button cancels; the flash row toggles the torch.
 * Callers ask for the camera permission before opening it.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private boolean torchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCaptureBinding v = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(v.getRoot());
        v.ivClose.setOnClickListener(view -> finish());
        v.flashLightLayout.setOnClickListener(view -> toggleTorch());
        v.previewView.getHolder().addCallback(this);
    }

    private void toggleTorch() {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            torchOn = !torchOn;
            p.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        } catch (RuntimeException ignored) {
            // No flash on this device.
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() returns null when there is no back camera; the next call then throws,
            // and the catch below finishes the screen.
            camera = Camera.open();
            // Rotates only what the preview shows; the frames handed to onPreviewFrame keep the
            // sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            // Frames are delivered on the thread that opened the camera, here the main thread, so
            // decoding runs there.
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Released before finishing, so no further frame arrives and the camera is free for
            // other screens.
            releaseCamera();
            setResult(RESULT_OK, new Intent().putExtra("codedContent", result.getText()));
            finish();
        } catch (Exception notFound) {
            // No code in this frame; the next frame is tried.
        } finally {
            // Clears the reader's state after every attempt, found or not, before the next frame.
            reader.reset();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * The null check lets pause, surface loss, failure and success all call this; clearing the
     * callback first stops frames during shutdown.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
