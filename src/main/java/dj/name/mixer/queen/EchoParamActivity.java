/*
 * Lists choices for one echo parameter and stores the tapped row's text in EchoSettings. The mode
 * read in onCreate decides three things together: the title, where the rows come from, and which
 * EchoSettings field the tick and the click both use. Modes 1, 2 and 4 take rows from the
 * bpm_values string array, and any other mode uses the generated list from 100 to 1900. The tick
 * is matched by string equality, so a stored value that is not in the current list leaves every
 * row unticked.
 */
package dj.name.mixer.queen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.EchoSettings;
import unnamed.BaseActivity;

/**
 * Single list screen for one echo parameter. The "pp" extra picks which one: 1 in gain, 2 out gain,
 * 3 delay, anything else decay. A click stores the row's text in the matching EchoSettings field
 * and closes the screen.
 */
public class EchoParamActivity extends BaseActivity {
    RelativeLayout backLayout;

    RecyclerView recyclerView;


    EchoParamAdapter adapter;
    ArrayList<String> values = new ArrayList<>();

    TextView titleText;
    /**
     * Stays -1 when the "pp" extra is absent, which falls through to every else branch: BPM title,
     * generated values and the decay field.
     */
    int mode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Activity creation
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_echo_param);

        getSupportActionBar().hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Controls
        recyclerView = findViewById(R.id.paramRecyclerView);
        backLayout = findViewById(R.id.backLayout);
        titleText = findViewById(R.id.paramTitleText);

        // Builds 181 strings: 100, 110, ... 1900, since (1900 - 100) / 10 + 1 = 181.
        for(int i=100; i<=1900; i+=10)
            values.add(""+i);

        Intent intent = getIntent();
        mode = intent.getIntExtra("pp", -1);
        // Any mode other than 1 to 3, including 4 and the -1 default, gets the BPM title.
        if(mode == 1) {
            titleText.setText(getString(R.string.decay_title));
        } else if(mode == 2) {
            titleText.setText(getString(R.string.repeat_title));
        } else if(mode == 3) {
            titleText.setText(getString(R.string.delay_title));
        } else {
            titleText.setText(getString(R.string.BPM_title));
        }

        adapter = new EchoParamAdapter();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    class EchoParamAdapter extends RecyclerView.Adapter<EchoParamAdapter.EchoParamViewHolder> {
        @Override
        public EchoParamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.row_item, null);
            return new EchoParamViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final EchoParamViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Odd rows use row_color and even rows are reset to white, because a recycled holder
            // keeps its previous background.
            if (position % 2 == 1) {
                holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.row_color));
            } else {
                holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // This must pick the same source as getItemCount, or position could run past the list.
            // Mode 4 shares the array with modes 1 and 2, but its tick and click use decay.
            if(mode == 1 || mode == 2 || mode == 4) {
                holder.labelText.setText(getResources().getStringArray(R.array.bpm_values)[position]);
            } else {
                holder.labelText.setText(values.get(position));
            }

            // The tick compares the stored field with the label text set just above, so that text
            // has to be set first.
            if(mode == 1) {
                if(EchoSettings.inGain.equals(holder.labelText.getText().toString())) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }
            } else if(mode == 2) {
                if(EchoSettings.outGain.equals(holder.labelText.getText().toString())) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }
            } else if(mode == 3) {
                if(EchoSettings.delay.equals(holder.labelText.getText().toString())) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }
            } else {
                if (EchoSettings.decay.equals(holder.labelText.getText().toString())) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }
            }


            // The value is read back from the label when the row is clicked, so it is the text the
            // holder currently shows rather than a value captured at bind time.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mode == 1) {
                        EchoSettings.inGain = holder.labelText.getText().toString();
                        finish();
                    } else if(mode == 2) {
                        EchoSettings.outGain = holder.labelText.getText().toString();
                        finish();
                    } else if(mode == 3) {
                        EchoSettings.delay = holder.labelText.getText().toString();
                        finish();
                    } else {
                        EchoSettings.decay = holder.labelText.getText().toString();
                        finish();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Uses the same mode test as onBindViewHolder: the length of bpm_values for modes 1, 2
            // and 4, otherwise the 181 generated values.
            return (mode == 1 || mode == 2 || mode == 4) ? getResources().getStringArray(R.array.bpm_values).length : values.size();
        }

        class EchoParamViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rowLayout;
            RelativeLayout extraLayout;
            TextView labelText;
            ImageView checkIcon;
            ImageView badgeIcon;

            EchoParamViewHolder(View itemView) {
                super(itemView);

                rowLayout = itemView.findViewById(R.id.rowLayout);
                extraLayout = itemView.findViewById(R.id.iconLayout);
                labelText = itemView.findViewById(R.id.labelText);
                checkIcon = itemView.findViewById(R.id.checkIcon);
                badgeIcon = itemView.findViewById(R.id.badgeIcon);

                // The badge icon from row_item is hidden for every row in this list.
                badgeIcon.setVisibility(View.GONE);
            }
        }
    }
}
