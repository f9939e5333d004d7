// Stand-in for Sceneform's ModelRenderable (not served here): reads a model from a file, a URL or a content Uri; nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

public class ModelRenderable {
    private static final Map<Object, ModelRenderable> registry = new ConcurrentHashMap<>();

    private final Box collisionShape;
    /**
     * These two flags are stored but never read, since nothing is drawn; in Sceneform they decide
     * whether the model casts and receives shadows.
     */
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;

    private ModelRenderable(Box collisionShape) {
        this.collisionShape = collisionShape;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Box getCollisionShape() {
        return collisionShape;
    }

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }

    public void setShadowReceiver(boolean shadowReceiver) {
        this.shadowReceiver = shadowReceiver;
    }

    public static final class Builder {
        private Context context;
        private Uri source;
        private Object registryId;
        /**
         * This flag and the next are stored but never read: every source is read the same way, on
         * a worker thread. In Sceneform the first one makes the model load as Filament glTF.
         */
        private boolean filamentGltf;
        private boolean asyncLoadEnabled;

        public Builder setSource(Context context, Uri source) {
            this.context = context.getApplicationContext();
            this.source = source;
            return this;
        }

        /** A model loaded under an id is handed out again for the same id without reading it. */
        public Builder setRegistryId(Object registryId) {
            this.registryId = registryId;
            return this;
        }

        public Builder setIsFilamentGltf(boolean filamentGltf) {
            this.filamentGltf = filamentGltf;
            return this;
        }

        public Builder setAsyncLoadEnabled(boolean asyncLoadEnabled) {
            this.asyncLoadEnabled = asyncLoadEnabled;
            return this;
        }

        /**
         * Reads the source on a worker thread. The future completes on the main thread, or
         * completes exceptionally when the source can't be read.
         */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            ModelRenderable registered = registryId == null ? null : registry.get(registryId);
            if (registered != null) {
                future.complete(registered);
                return future;
            }
            Handler main = new Handler(Looper.getMainLooper());
            Context context = this.context;
            Uri source = this.source;
            Object registryId = this.registryId;
            new Thread(() -> {
                try (InputStream in = open(context, source)) {
                    ModelRenderable renderable = new ModelRenderable(readSize(in));
                    if (registryId != null) registry.put(registryId, renderable);
                    main.post(() -> future.complete(renderable));
                } catch (Exception e) {
                    main.post(() -> future.completeExceptionally(e));
                }
            }, "ModelRenderable").start();
            return future;
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) return new FileInputStream(uri.getPath());
        if (scheme.equals("http") || scheme.equals("https")) return new URL(uri.toString()).openStream();
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("No model at " + uri);
        return in;
    }

    /** Reads the whole model; nothing is drawn, so every model counts as a one-metre box. */
    private static Box readSize(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) ;
        return new Box(new Vector3(1f, 1f, 1f));
    }
}
