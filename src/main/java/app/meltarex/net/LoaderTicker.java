package app.meltarex.net;

import android.os.Handler;

import com.tl.meltarex.third.Activty_Loader;

public class LoaderTicker implements Runnable {

    public final Activty_Loader loader;
    public final Handler handler;

    public LoaderTicker(Activty_Loader loader, Handler handler) {
        this.loader = loader;
        this.handler = handler;
    }

    // Advances the list every 500 ms; near the end the items are appended again so it keeps going.
    @Override
    public void run() {
        // Once the loader is destroyed the ticker stops, so it no longer holds the activity.
        if (loader.isDestroyed()) {
            return;
        }
        // Post-increment, so positions 0, 1, 2… are passed in turn.
        loader.historyRecyclerView.smoothScrollToPosition(loader.scrollPosition++);

        // For example, with 5 items the list doubles to 10 when scrollPosition reaches 4, so the
        // ticker stays short of the end.
        if (loader.scrollPosition == (loader.historyAdapter.getItemCount() - 1)) {
            loader.historyItems.addAll(loader.historyItems);
            loader.historyAdapter.notifyDataSetChanged();

        }

        // The ticker reposts itself until the loader is destroyed.
        handler.postDelayed(this, 500);
    }

}
