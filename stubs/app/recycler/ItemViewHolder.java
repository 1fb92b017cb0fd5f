// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
