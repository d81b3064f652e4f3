package app.meltarex.net;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tl.meltarex.third.Activity_ImageList;
import com.tl.meltarex.third.Activity_Menu;
import com.tl.meltarex.third.R;

import java.util.ArrayList;

/**
 * Binds category thumbs and names for the menu grid. A tap opens that category's images.
 */
public class CategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Activity_Menu menu;
    public ArrayList<CategoryItem> items;

    public CategoryAdapter(Activity_Menu menu, ArrayList<CategoryItem> categoryList) {
        this.menu = menu;
        this.items = categoryList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(menu).inflate(R.layout.history_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryItem category = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(category.categoryName);
        Glide.with(menu.getApplicationContext()).load(category.thumbUrl).placeholder(R.drawable.logo)
                .into((ImageView) holder.itemView.findViewById(R.id.icon));
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(menu, Activity_ImageList.class);
        i.putExtra("categoryid", items.get((Integer) v.getTag()).categoryId);
        menu.startActivity(i);
    }

}
