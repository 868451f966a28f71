/*
 * Shows channels in a grid next to a parallel list of their (group, channel) positions, where
 * index i of one belongs to index i of the other. allItems and allPositions keep the full lists.
 * ItemFilter builds matching pairs from them and swaps both shown lists at once. A click on a tile
 * opens PlayerActivity with that tile's position.
 */
package channel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchItemViews;
import app.stream.model.Dimension;
import app.stream.model.StreamItem;

import crypto.StringDecryptor;

import java.util.ArrayList;
import java.util.Locale;

import lu.xu.ry.PlayerActivity;

/** The channel search picker's grid: every channel of the playlist with its (group, channel) position. */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public final ArrayList<StreamItem> allItems;
    public final ArrayList<Dimension> allPositions;
    /**
     * The shown lists start as the very same list objects as the full ones; the filter replaces
     * them and never changes them in place.
     */
    public ArrayList<StreamItem> items;
    public ArrayList<Dimension> positions;

    public ItemAdapter(ArrayList<StreamItem> items, ArrayList<Dimension> positions) {
        this.allItems = items;
        this.allPositions = positions;
        this.items = items;
        this.positions = positions;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(SearchItemViews.inflate(LayoutInflater.from(parent.getContext()), parent));
        // Each holder gets its own focus listener, set once at creation rather than on every bind.
        holder.itemView.setOnFocusChangeListener(new SearchItemFocusListener(holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.binding.name.setText(items.get(position).name);
        // Captured by the click lambda; rebinding a recycled row sets a new listener with the new
        // position.
        Dimension dimension = positions.get(position);
        // a picked channel plays at its place in the playlist
        holder.itemView.setOnClickListener(view -> {
            Context context = view.getContext();
            Intent intent = new Intent(context, PlayerActivity.class);
            // The extra's name comes from the same call PlayerActivity.onCreate uses to read it
            // back.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dimension);
            context.startActivity(intent);
        });
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SearchItemViews binding;

        public ItemViewHolder(SearchItemViews binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /** Keeps the channels whose name holds the typed text. */
    public static final class ItemFilter extends Filter {
        public final ItemAdapter adapter;

        public ItemFilter(ItemAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint becomes an empty query, which every non-null name contains, so
            // clearing the text shows all channels. Both sides are lowercased with Locale.ROOT, so
            // typing "news" matches "BBC NEWS".
            String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
            ArrayList<StreamItem> items = new ArrayList<>();
            ArrayList<Dimension> positions = new ArrayList<>();
            for (int i = 0; i < adapter.allItems.size(); i++) {
                StreamItem item = adapter.allItems.get(i);
                // Channels with a null name never match, not even the empty query.
                if (item.name != null && item.name.toLowerCase(Locale.ROOT).contains(query)) {
                    items.add(item);
                    positions.add(adapter.allPositions.get(i));
                }
            }
            FilterResults results = new FilterResults();
            // Both lists travel in one array so publishResults can swap them together and keep
            // them aligned.
            results.values = new Object[]{items, positions};
            results.count = items.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Object[] values = (Object[]) results.values;
            adapter.items = (ArrayList<StreamItem>) values[0];
            adapter.positions = (ArrayList<Dimension>) values[1];
            adapter.notifyDataSetChanged();
        }
    }
}
