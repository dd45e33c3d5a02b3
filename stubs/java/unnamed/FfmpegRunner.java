/* Stand-in for the Android ffmpeg wrapper, which bundled its own binary: this one hands the
 * arguments to Debian's ffmpeg, off the main thread, and reports to the handler on the main
 * thread as the wrapper did. */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs each command on its own thread and posts onStart, one onProgress per output line, onSuccess
 * or onFailure, then onFinish to the main looper, in that order.
 */
public class FfmpegRunner {
    private static final String BINARY = "/usr/bin/ffmpeg";
    private static FfmpegRunner instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FfmpegRunner getInstance(Context context) {
        if (instance == null) {
            instance = new FfmpegRunner();
        }
        return instance;
    }

    public boolean isSupported() {
        return new File(BINARY).canExecute();
    }

    public void execute(final String[] command, final FFmpegHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    public void run() {
                        handler.onStart();
                    }
                });
                final StringBuilder output = new StringBuilder();
                int exitCode;
                try {
                    List<String> args = new ArrayList<>();
                    args.add(BINARY);
                    args.addAll(Arrays.asList(command));
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    process.getOutputStream().close();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        final String progress = line;
                        post(new Runnable() {
                            public void run() {
                                handler.onProgress(progress);
                            }
                        });
                    }
                    exitCode = process.waitFor();
                } catch (IOException | InterruptedException e) {
                    // An IOException or interrupt counts as exit code -1, so onFailure gets the
                    // output so far plus the exception.
                    output.append(e);
                    exitCode = -1;
                }
                final boolean success = exitCode == 0;
                post(new Runnable() {
                    public void run() {
                        if (success) {
                            handler.onSuccess(output.toString());
                        } else {
                            handler.onFailure(output.toString());
                        }
                        handler.onFinish();
                    }
                });
            }
        }).start();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
