/* Stand-in for the Android ffmpeg wrapper's response handler: FfmpegRunner reports a run's steps
 * to it on the main thread. */
package unnamed;

public class FFmpegHandler {
    public void onStart() {
    }

    /** One line of ffmpeg's output. */
    public void onProgress(String message) {
    }

    /** ffmpeg exited with 0; message is its whole output. */
    public void onSuccess(String message) {
    }

    /** ffmpeg exited with another code or could not start; message is its whole output. */
    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}
