/*
 * Shows a fixed list of seven delay lengths and, when a row is tapped, writes that row's raw audio
 * resource into a hidden .Silence folder under the tracks directory on external storage.
 * delayValues and delayLabels are parallel arrays indexed by row position, so they must stay the
 * same length and order. The click handler shares its result through static fields: it puts the
 * written file's path and label in MainActivity's fields, records the row in
 * EchoSettings.delayIndex and closes the screen. If the write fails, it clears those MainActivity
 * fields and shows a toast instead.
 */
package dj.name.mixer.queen;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.EchoSettings;
import unnamed.BaseActivity;

public class DelaytimeActivity extends BaseActivity {
    TextView titleText;
    RelativeLayout backLayout;
    FloatingActionButton fab;

    RecyclerView recyclerView;
    TextView labelText;

    DelaytimeAdapter adapter;
    /**
     * Raw resource ids, one per row. getItemCount uses this array's length, and the id number
     * itself becomes the cached file's name.
     */
    public static int[] delayValues = { //
            R.raw.delaytime02, //
            R.raw.delaytime05, //
            R.raw.delaytime10, //
            R.raw.delaytime15, //
            R.raw.delaytime20, //
            R.raw.delaytime30, //
            R.raw.delaytime60, //
    };

    /**
     * Labels in the same order as delayValues. A position past the end of this array would throw
     * in onBindViewHolder.
     */
    public static String[] delayLabels = { //
            "2 Seconds", //
            "5 Seconds", //
            "10 Seconds", //
            "15 Seconds", //
            "20 Seconds", //
            "30 Seconds", //
            "60 Seconds"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Activity creation
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slidelist);

        // UI
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // Controls
        recyclerView = findViewById(R.id.recyclerView);
        fab = findViewById(R.id.fab);
        labelText = findViewById(R.id.subtitleText);
        backLayout = findViewById(R.id.backLayout);
        titleText = findViewById(R.id.titleText);

        titleText.setText(R.string.delaytime_title);

        adapter = new DelaytimeAdapter();
        // The shared slide-list layout has a floating button that this screen does not use, so it
        // is hidden.
        fab.setVisibility(View.GONE);
        // Events
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // RecyclerView
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Streams a raw resource to path in 1 KB chunks until read returns 0 or less. A resId of 0
     * writes nothing. Errors from creating or writing the output are caught and dropped, so only a
     * failure while closing a stream reaches the caller as IOException.
     */
    private void copyRawResource(int resId, String path) throws IOException {
        int bytesRead;
        byte[] buf = new byte[1024];
        InputStream is = null;
        FileOutputStream fos = null;
        if (resId != 0) {
            is = getResources().openRawResource(resId);
            try {
                fos = new FileOutputStream(path);
                while ((bytesRead = is.read(buf)) > 0) {
                    fos.write(buf, 0, bytesRead);
                }
            } catch (Throwable t) {
            } finally {
                if (fos != null)
                    fos.close();
                is.close();
            }
        }
    }

    /**
     * Deletes each direct entry of dir. A subdirectory that still has contents stays, because
     * File.delete only removes empty directories. Nothing happens if dir is not a directory.
     */
    private void clearDirectory(File dir) {
        if (dir.isDirectory()) {
            String[] names = dir.list();
            for (String name : names) {
                new File(dir, name).delete();
            }
        }
    }


    /**
     * Reads the whole resource for row id in one read, with the buffer sized by available(), and
     * writes it to trackPath. If the file cannot be opened or the IO fails, it prints the trace
     * and returns false. id indexes delayValues, so it must be in 0 to 6.
     */
    private boolean writeRawResource(String trackPath, int id) {

        // Both streams close on every path. Returns true once the track was written.
        try (FileOutputStream os = new FileOutputStream(trackPath);
             InputStream is = getResources().openRawResource(delayValues[id])) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer, 0, size);

            os.write(buffer);

            os.flush();
            os.close();
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * One row per delayValues entry, with a tick on the row whose position equals
     * EchoSettings.delayIndex.
     */
    class DelaytimeAdapter extends RecyclerView.Adapter<DelaytimeAdapter.DelaytimeViewHolder> {
        @Override
        public DelaytimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.row_item, null);
            return new DelaytimeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DelaytimeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.labelText.setText(delayLabels[position]);
            // Odd rows get the stripe colour, and even rows are cleared to the layout's default,
            // since a recycled holder keeps the colour of its last row.
            if (position % 2 == 1) {
                holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.row_color));
            } else {
                holder.rowLayout.setBackgroundColor(Color.TRANSPARENT);
            }

            // delayIndex is only updated after a successful write in the click handler, so the
            // tick shows the last delay that was written.
            if(EchoSettings.delayIndex == position) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }

            // Event
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    // The path has the form external storage/tracks_path/.Silence/resource id.mp3.
                    // It is stored on MainActivity first so that the copy step and
                    // writeRawResource both target this same file.
                    MainActivity.silencePath = Environment.getExternalStorageDirectory() + "/"+getString(R.string.tracks_path)+"/.Silence" + File.separator + delayValues[position] + ".mp3";
                    MainActivity.trackName = delayLabels[position];
                    // The folders are created and .Silence is emptied only when the target file is
                    // missing; an existing file skips straight to the write below.
                    if(!fileExists(MainActivity.silencePath)) {

                        // The tracks folder is made first because mkdir creates only one level,
                        // and .Silence sits inside it.
                        File tracksDirectory = new File(Environment.getExternalStorageDirectory() + "/"+getString(R.string.tracks_path));
                        if(!tracksDirectory.exists())
                            tracksDirectory.mkdir();
                        File silenceDirectory = new File(Environment.getExternalStorageDirectory() + "/"+getString(R.string.tracks_path)+"/.Silence");
                        if(!silenceDirectory.exists())
                            silenceDirectory.mkdir();

                        if (silenceDirectory != null) {
                            if (silenceDirectory.exists()) {
                                clearDirectory(silenceDirectory);//Delete the files in the directory
                            }
                        }

                        String silenceFileName = delayValues[position] + ".mp3";

                        try {
                            copyRawResource(delayValues[0],silenceDirectory.getAbsolutePath()+File.separator+silenceFileName);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // writeRawResource then writes this row's resource to the same path whether or
                    // not the copy above ran. On failure the static path and name are cleared, so
                    // MainActivity sees no selection.
                    if (!writeRawResource(MainActivity.silencePath, position)) {
                        MainActivity.silencePath = null;
                        MainActivity.trackName = null;
                        Toast.makeText(DelaytimeActivity.this, getString(R.string.trackFailed), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // finish only schedules the close, so the index update and the list refresh
                    // below still run in this handler.
                    finish();
                    EchoSettings.delayIndex = position;
                    notifyDataSetChanged();

                }

                private boolean fileExists(String filePath)
                {
                    return new File(filePath).exists();
                }
            });
        }

        @Override
        public int getItemCount() {
            return delayValues.length;
        }

        class DelaytimeViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rowLayout;
            RelativeLayout iconLayout;
            TextView labelText;
            RelativeLayout selectedLayout;
            ImageView checkIcon;

            DelaytimeViewHolder(View itemView) {
                super(itemView);

                rowLayout = itemView.findViewById(R.id.rowLayout);
                iconLayout = itemView.findViewById(R.id.iconLayout);
                labelText = itemView.findViewById(R.id.labelText);
                selectedLayout = itemView.findViewById(R.id.selectedLayout);
                checkIcon = itemView.findViewById(R.id.checkIcon);
            }
        }
    }
}
