// Stands for androidx.recyclerview.widget.RecyclerView.Adapter under the shrunk names: onCreateViewHolder
// without the view type, and observers.notifyChanged() for notifyDataSetChanged().
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Observers observers = new Observers();

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    public final class Observers {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
