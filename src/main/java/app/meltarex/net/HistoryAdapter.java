/*
 * RecyclerView adapter that shows AppItem rows, each a name and an icon that Glide loads from
 * iconUrl with the logo drawable as placeholder. The list passed in is kept as the same object, so
 * code that adds to it later must call notifyDataSetChanged for the new rows to show, as
 * LoaderTicker does.
 */
package app.meltarex.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tl.meltarex.third.R;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AppItem> items;

    public HistoryAdapter(Context context, List<AppItem> appsInfo) {
        this.context = context;
        this.items = appsInfo;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position;
     * onCreateViewHolder ignores the type and inflates the same layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HistoryViewHolder.
        HistoryViewHolder h = (HistoryViewHolder) holder;

        AppItem history = items.get(position);

        h.name.setText(history.name);
        Log.e("TAG=-=--==-=-", "onBindViewHolder: " + history.iconUrl);
        // centerCrop fills the icon view, and the logo shows until the download finishes or if it
        // fails.
        Glide.with(context)
                .load(history.iconUrl)
                .centerCrop().placeholder(R.drawable.logo)
                .into(h.icon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // while RecyclerView does the attaching.
        View view = inflater.inflate(R.layout.history_item, parent, false);
        return new HistoryViewHolder(view);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            // Selecting the TextView is what lets a marquee ellipsize scroll a long name; whether
            // it scrolls depends on the history_item layout.
            name.setSelected(true);
            icon = itemView.findViewById(R.id.icon);
        }
    }

}
