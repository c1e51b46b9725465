/*
 * Streams a file into the request in 2 KB chunks, counts the bytes sent, and posts whole-number
 * percentages to the listener through a main-looper handler so the callbacks run on the UI thread.
 * The content type is guessed from the file name, falling back to a generic binary type. An I/O
 * failure posts onError and rethrows; success posts onFinish after the last chunk.
 */
package fenix.team.aln.mahan.component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The body of a file upload that reports its progress (0-100) on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File mFile;
    private final UploadCallbacks mListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        String type = URLConnection.guessContentTypeFromName(mFile.getName());
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long fileLength = mFile.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        // Starting at -1 makes the first chunk always post a value.
        int lastPercent = -1;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // The zero check guards the division. For example, 3000 of 10000 bytes gives 30;
                // the product is taken in long arithmetic, so large files do not overflow.
                final int percent = fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength);
                // Only changes are posted, so there are at most 101 progress updates however many
                // chunks are written.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(() -> mListener.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            handler.post(mListener::onError);
            // Rethrowing lets OkHttp fail the call as well.
            throw e;
        }
        handler.post(mListener::onFinish);
    }
}
