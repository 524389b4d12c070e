/*
 * Static one-line wrappers, each making a single platform call or field write on its argument,
 * with no state and no checks.
 */
package app.device;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.WindowManager;

public abstract class SystemApiHelper {
    public static int getMinVolume(AudioManager audioManager) {
        // Stream id 3 is passed as it is; AudioManager.getStreamMinVolume needs API 28.
        return audioManager.getStreamMinVolume(3);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetworkRequest(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
