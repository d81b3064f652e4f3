/*
 * RecyclerView adapter for a grid of product images. Each row loads its picture with Picasso from
 * the server's products folder, shows or hides a block layer according to the item's status, and
 * attaches a CategoryClickListener that opens the detail screen. The listener reads items and
 * context back through this adapter's public fields, so they must stay valid while rows can be
 * tapped.
 */
package app.meltarex.net;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tl.meltarex.third.R;
import com.tl.meltarex.third.SplashAct;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ImageItem> items;
    public int variant;

    /**
     * The list is kept as the same object, so later changes to it show after a notify call.
     */
    public ImageListAdapter(Context context, ArrayList<ImageItem> imageModels, int variant) {
        this.context = context;
        this.items = imageModels;
        this.variant = variant;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attachToRoot false so RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adapter, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns ImageViewHolder.
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // With baseUrl "B/" and imageName "x.jpg", the load below fetches
        // "B/images/products/x.jpg".
        Log.e("TAG", "onBindViewHolder:---- " + items.get(i).imageName + variant);

        // The image URL is the server's products folder followed by imageName.
        Picasso.with(context).load(SplashAct.baseUrl + "images/products/" + items.get(i).imageName).into(holder.image, null);

        // Status "0" shows the block layer; any other status hides it, as the holder may be reused.
        if (items.get(i).imageStatus.equals("0")) {
            Log.e("TAG", "onBindViewHolder:-=-=-= " + items.get(i).imageStatus);
            holder.blockLayer.setVisibility(View.VISIBLE);

        } else {
            holder.blockLayer.setVisibility(View.GONE);
        }

        // The click is set on the image only, not the whole row, and the row index is captured at
        // bind time.
        holder.image.setOnClickListener(new CategoryClickListener(this, i));
    }

    /**
     * Keeps the image and the block layer.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout blockLayer;


        public ImageViewHolder(View itemView) {
            super(itemView);

            // Both views must exist in row_adapter; a missing id would leave the field null and
            // binding would fail.
            image = itemView.findViewById(R.id.imgpic);
            blockLayer = itemView.findViewById(R.id.relblck);

        }
    }

}
