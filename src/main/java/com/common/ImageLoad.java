/*
 * Each call starts its own daemon thread that opens the URL's stream directly and decodes it into
 * a bitmap. A decoded bitmap is handed to the main thread through OkHttpManage.runOnMain, because
 * the view may only be changed there. There is no cache, so the same URL is downloaded again on
 * every call.
 */
package com.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.base.http.OkHttpManage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image URL on a worker thread and shows it; an empty URL or a failed load leaves the view
 * as it is.
 */
public class ImageLoad {
    private Context context;

    public ImageLoad(Context context) {
        this.context = context;
    }

    public void displayImage(final ImageView imageView, final String url) {
        if (imageView == null || url == null || url.equals("")) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                // try-with-resources closes the stream whether or not decoding succeeds; an
                // IOException ends the thread without touching the view.
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return;
                }
                // decodeStream gives null for data that is not an image, so such a URL also leaves
                // the view unchanged.
                if (bitmap != null) {
                    OkHttpManage.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
