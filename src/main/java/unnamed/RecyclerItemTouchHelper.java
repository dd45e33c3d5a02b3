/*
 * Turns a tap on any item view of a RecyclerView into one callback that receives the list, the
 * item's adapter position and the tapped view. Each child view gets a click listener when it is
 * attached to the window and loses it when it is detached, so only views on screen respond. The
 * callback can be set or replaced at any time after addTo, because each click reads the current
 * listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports a click on any item of a RecyclerView with the item's adapter position.
 */
public class RecyclerItemTouchHelper {
    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private RecyclerItemTouchHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Handing out listeners on attach covers views that are created, rebound or recycled
        // later, not only the children present now.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // The position is looked up at click time, so it follows adapter
                            // changes. RecyclerView returns NO_POSITION (-1) for a view that is
                            // being removed.
                            onItemClickListener.onItemClicked(RecyclerItemTouchHelper.this.recyclerView,
                                    RecyclerItemTouchHelper.this.recyclerView.getChildAdapterPosition(v), v);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Detached views keep no listener while they wait in the recycle pool.
                view.setOnClickListener(null);
            }
        });
    }

    public static RecyclerItemTouchHelper addTo(RecyclerView recyclerView) {
        return new RecyclerItemTouchHelper(recyclerView);
    }

    /**
     * Returns this, so the call can be chained right after addTo.
     */
    public RecyclerItemTouchHelper setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
