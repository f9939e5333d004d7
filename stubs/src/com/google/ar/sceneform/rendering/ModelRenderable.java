// Stand-in for Sceneform's ModelRenderable (not served here): loads a glTF/GLB model's bounds from a file, a URL or a content Uri; nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

public class ModelRenderable {
    private static final Map<Object, ModelRenderable> registry = new ConcurrentHashMap<>();

    private final Box collisionShape;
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
         * completes exceptionally when the source can't be read or holds no glTF mesh.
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
                    ModelRenderable renderable = new ModelRenderable(readBounds(readAll(in)));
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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The bounds of every mesh's POSITION accessor (min/max), from a .glb or a .gltf file. */
    private static Box readBounds(byte[] data) throws Exception {
        ByteBuffer bytes = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        String json;
        if (data.length >= 20 && bytes.getInt(0) == 0x46546C67) { // "glTF": binary container
            if (bytes.getInt(16) != 0x4E4F534A) throw new IOException("GLB without a JSON chunk");
            json = new String(data, 20, bytes.getInt(12), StandardCharsets.UTF_8);
        } else {
            json = new String(data, StandardCharsets.UTF_8);
        }
        JSONObject gltf = new JSONObject(json);
        JSONArray meshes = gltf.optJSONArray("meshes");
        JSONArray accessors = gltf.optJSONArray("accessors");
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        boolean found = false;
        for (int m = 0; meshes != null && accessors != null && m < meshes.length(); m++) {
            JSONArray primitives = meshes.getJSONObject(m).getJSONArray("primitives");
            for (int p = 0; p < primitives.length(); p++) {
                int position = primitives.getJSONObject(p).getJSONObject("attributes").optInt("POSITION", -1);
                JSONObject accessor = position < 0 ? null : accessors.optJSONObject(position);
                if (accessor == null || !accessor.has("min") || !accessor.has("max")) continue;
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], (float) accessor.getJSONArray("min").getDouble(i));
                    max[i] = Math.max(max[i], (float) accessor.getJSONArray("max").getDouble(i));
                }
                found = true;
            }
        }
        if (!found) throw new IOException("No mesh with bounds in the model");
        return new Box(new Vector3(max[0] - min[0], max[1] - min[1], max[2] - min[2]));
    }
}
