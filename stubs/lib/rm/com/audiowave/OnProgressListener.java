// Stand-in for audiowave-progressbar (not served by any registry): only the members this app calls.
package rm.com.audiowave;

public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
