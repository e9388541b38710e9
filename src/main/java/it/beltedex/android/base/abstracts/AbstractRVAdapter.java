/*
 * Base RecyclerView adapter that keeps a context and a LayoutInflater for subclasses. When
 * binding, it fetches the item for each position, binds it to the holder and tags the item view
 * with the item and its position.
 */
package it.beltedex.android.base.abstracts;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.beltedex.android.base.R;

public abstract class AbstractRVAdapter<T, VDB extends ViewDataBinding, VH extends AbstractRVViewHolder<T, VDB>> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;

    public AbstractRVAdapter(@NonNull Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public abstract T getItemAt(int pos, T reusable);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The holder's current model is passed as the reusable argument of getItemAt.
        T data = getItemAt(position, holder.getModel());
        holder.onBind(context, data);
        // The tags let view-level handlers read the item and position straight from the view. The
        // position tag holds the position at bind time and stays unchanged until the holder is
        // bound again.
        holder.itemView.setTag(R.id.vh_item, data);
        holder.itemView.setTag(R.id.vh_item_position, position);
    }
}
