/*
 * Click handler for one cell of ImageListAdapter: it opens Activity_FirstMenuImg and passes the
 * tapped item's image name, its status and its row index as extras.
 */
package app.meltarex.net;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.tl.meltarex.third.Activity_FirstMenuImg;

public class CategoryClickListener implements View.OnClickListener {

    public final ImageListAdapter adapter;
    /**
     * Row index into adapter.items, fixed when the row is bound; ImageListAdapter makes a new
     * listener on each bind, so a reused view carries its current row.
     */
    public final int position;

    public CategoryClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, Activity_FirstMenuImg.class);
        // ImageDetailRequest later reads categoryimg back from the started activity's intent, so
        // both places must keep the same key.
        i.putExtra("categoryimg", adapter.items.get(position).imageName);
        i.putExtra("ImageStatus", adapter.items.get(position).imageStatus);
        Log.e("pos1", position + "123");
        i.putExtra("visible", position);
        adapter.context.startActivity(i);
    }

}
