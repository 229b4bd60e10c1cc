// Stand-in for the ucrop fork (com.yalantis.ucrop) UCrop: a plain "crop" that hands each source image back uncut.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * start() copies the source (or, for a multi-image crop, every source) to the output file and
 * delivers the result to the fragment's onActivityResult the way PictureSelector reads it
 * (com.luck.picture.lib.config.Crop): one image gives its output Uri under "output", several give
 * a JSON array of {outPutPath, imageWidth, imageHeight, ...} under "output".
 */
public class UCrop {
    private static final String EXTRA_OUTPUT_URI = MediaStore.EXTRA_OUTPUT;
    private static final String EXTRA_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Accepted for the callers; copying needs no image loading. */
    public UCrop setImageEngine(UCropImageEngine engine) {
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        // The result is RESULT_OK whenever the copy succeeds; unlike uCrop, nothing here can give
        // RESULT_CANCELED, because no crop screen opens that the user could back out of.
        int resultCode = Activity.RESULT_OK;
        try {
            if (dataSource == null || dataSource.size() <= 1) {
                File out = copy(context, source, destination);
                BitmapFactory.Options size = bounds(out);
                // Only the output Uri and the image size are put into the result; the library's
                // single-image result also carries the crop aspect ratio and the x and y offsets,
                // and those extras are absent here.
                result.putExtra(EXTRA_OUTPUT_URI, destination)
                        .putExtra(EXTRA_IMAGE_WIDTH, size.outWidth)
                        .putExtra(EXTRA_IMAGE_HEIGHT, size.outHeight);
            } else {
                File outDir = options.outputDir != null ? new File(options.outputDir)
                        : new File(destination.getPath()).getParentFile();
                JSONArray outputs = new JSONArray();
                for (int i = 0; i < dataSource.size(); i++) {
                    String path = dataSource.get(i);
                    Uri in = path.startsWith("content:") || path.startsWith("http") || path.startsWith("file:")
                            ? Uri.parse(path) : Uri.fromFile(new File(path));
                    File out = copy(context, in, Uri.fromFile(new File(outDir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg")));
                    BitmapFactory.Options size = bounds(out);
                    outputs.put(new JSONObject().put("outPutPath", out.getAbsolutePath())
                            .put("imageWidth", size.outWidth).put("imageHeight", size.outHeight)
                            .put("offsetX", 0).put("offsetY", 0)
                            .put("aspectRatio", size.outHeight > 0 ? (double) size.outWidth / size.outHeight : 0));
                }
                result.putExtra(EXTRA_OUTPUT_URI, outputs.toString());
            }
        } catch (IOException | JSONException e) {
            resultCode = RESULT_ERROR;
            result = new Intent().putExtra(EXTRA_ERROR, e);
        }
        // Delivered after the caller's onStartCrop has returned, as an activity result would be.
        Intent data = result;
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    private static File copy(Context context, Uri from, Uri to) throws IOException {
        File out = new File(to.getPath());
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        String scheme = from.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(from.toString()).openStream()
                : context.getContentResolver().openInputStream(from);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + from);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }

    private static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), size);
        return size;
    }

    /** Crop screen settings. The plain crop has no screen, so it only uses the output directory. */
    public static class Options {
        String outputDir;

        public void setCropOutputPathDir(String dir) {
            outputDir = dir;
        }

        /**
         * This setter and every other setter below it ignore their arguments, because the stub
         * never opens a crop screen for them to configure, unlike uCrop, where each one changes
         * that screen.
         */
        public void setHideBottomControls(boolean hide) { }

        public void setFreeStyleCropEnabled(boolean enabled) { }

        public void setShowCropFrame(boolean show) { }

        public void setShowCropGrid(boolean show) { }

        public void setCircleDimmedLayer(boolean circle) { }

        public void withAspectRatio(float x, float y) { }

        public void isCropDragSmoothToCenter(boolean smooth) { }

        public void isUseCustomLoaderBitmap(boolean custom) { }

        public void setSkipCropMimeType(String... mimeTypes) { }

        public void isForbidCropGifWebp(boolean forbid) { }

        public void isForbidSkipMultipleCrop(boolean forbid) { }

        public void setMaxScaleMultiplier(float multiplier) { }

        public void isDarkStatusBarBlack(boolean dark) { }

        public void setStatusBarColor(int color) { }

        public void setToolbarColor(int color) { }

        public void setToolbarWidgetColor(int color) { }
    }
}
