package app.meltarex.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tl.meltarex.third.MoreAppActivity;
import com.tl.meltarex.third.R;

import java.util.ArrayList;

/**
 * Binds the names and icons of other apps. An icon is a file name under MoreAppActivity.appImageUrl.
 * A tap opens the app's link.
 */
public class MoreAppAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public ArrayList<String> ids;
    public ArrayList<String> names;
    public ArrayList<String> links;
    public ArrayList<String> icons;
    public Context context;

    public MoreAppAdapter(ArrayList<String> appIds, ArrayList<String> appNames, ArrayList<String> appLinks, ArrayList<String> appIcons, Context context) {
        this.ids = appIds;
        this.names = appNames;
        this.links = appLinks;
        this.icons = appIcons;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(names.get(position));
        Glide.with(context.getApplicationContext()).load(MoreAppActivity.appImageUrl + icons.get(position))
                .placeholder(R.drawable.logo).into((ImageView) holder.itemView.findViewById(R.id.icon));
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get((Integer) v.getTag()))));
    }

}
