// Stand-in for AndroidVideoCache (not served by any registry): only the members this app calls.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Caches remote media on disk. getProxyUrl gives the cached file when it is complete; otherwise
 * it gives the original URL and fetches the file into the cache in the background. The cache is
 * trimmed, oldest first, to the size the builder set.
 */
public class HttpProxyCacheServer {
    private final File dir;
    private final long maxCacheSize;
    private final Set<String> fetching = new HashSet<>();

    private HttpProxyCacheServer(File dir, long maxCacheSize) {
        this.dir = dir;
        this.maxCacheSize = maxCacheSize;
        dir.mkdirs();
    }

    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        // The cache file is named from the URL's hashCode and length, while the library's builder
        // names cache files by an MD5 of the URL by default.
        File file = new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        synchronized (fetching) {
            if (fetching.add(url)) {
                new Thread(() -> fetch(url, file), "media-cache").start();
            }
        }
        return url;
    }

    private void fetch(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16384];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                if (part.renameTo(file)) trim();
            }
            connection.disconnect();
        } catch (Exception e) {
            part.delete();
        } finally {
            synchronized (fetching) {
                fetching.remove(url);
            }
        }
    }

    /** This stand-in opens no socket; fetches already under way run to their end. */
    public void shutdown() {
    }

    private void trim() {
        File[] files = dir.listFiles((d, name) -> !name.endsWith(".download"));
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxCacheSize) f.delete();
        }
    }

    public static class Builder {
        private final Context context;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder maxCacheSize(long bytes) {
            maxCacheSize = bytes;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(new File(context.getCacheDir(), "video-cache"), maxCacheSize);
        }
    }
}
