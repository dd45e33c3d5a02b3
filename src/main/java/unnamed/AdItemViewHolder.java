/*
 * Holds the icon, name and frame views of one cross-promotion grid cell, looked up once when the
 * cell is created so that binding can reuse them without searching the layout again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dj.name.mixer.queen.R;

/**
 * The views of one app_thumbs cell of the cross-promotion grid.
 */
public class AdItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public View frameView;

    public AdItemViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.thumbIcon);
        nameView = itemView.findViewById(R.id.thumbName);
        frameView = itemView.findViewById(R.id.thumbFrame);
    }
}
