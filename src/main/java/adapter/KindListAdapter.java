package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * What the app's list adapters share: kind picks the row, items is the list shown, and a row tap
 * goes to itemClickListener.
 */
public abstract class KindListAdapter extends RecyclerView.Adapter<KindListAdapter.Holder> {
    /**
     * Fixed for the adapter's life; subclasses switch on it in both inflate and bind, so both must
     * agree on every kind.
     */
    public final int kind;
    /**
     * A raw list: each subclass casts its elements to the type its kind expects, and setItems
     * swaps the whole list.
     */
    public List items = new ArrayList();
    public OnItemClickListener itemClickListener;

    public KindListAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The row binding for this adapter's kind.
     */
    public abstract ViewBinding inflate(LayoutInflater inflater, ViewGroup parent);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(inflate(LayoutInflater.from(parent.getContext()), parent));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time so a row that moved since it was bound reports
            // where it is now; NO_POSITION is ignored.
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
