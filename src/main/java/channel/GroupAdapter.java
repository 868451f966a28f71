/*
 * Lists groups as selectable buttons and keeps one selected index. Each bound button gets this
 * adapter as its click listener. A click runs onGroupClick and then selectGroup, which moves the
 * mark by redrawing the old and new rows and then passes the group on to the outside listener.
 */
package channel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GroupItemBinding;
import app.stream.model.StreamGroup;

import java.util.ArrayList;

import lu.xu.ry.R;

/**
 * The playlist's groups as buttons (layout group_item); the selected one is marked, and selecting one tells the
 * listener, which shows the group's channels.
 */
public final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> implements GroupClickListener {

    public final ArrayList<StreamGroup> items;

    /**
     * Starts at 0, so the first group is marked before any click.
     */
    public int selectedPosition;

    /**
     * May stay null; a selection then only moves the mark.
     */
    public GroupClickListener listener;

    public GroupAdapter(ArrayList<StreamGroup> items) {
        this.items = items;
    }

    public final void selectGroup(StreamGroup group, int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Both rows are redrawn: the old one to clear its mark and the new one to set it. Clicking
        // the group that is already selected redraws it twice.
        notifyItemChanged(previous);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onGroupClick(group, position);
        }
    }

    @Override
    public final void onGroupClick(StreamGroup group, int position) {
        selectGroup(group, position);
    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public final GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GroupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.group_item, parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(GroupViewHolder holder, int position) {
        GroupItemBinding binding = holder.binding;
        binding.setVariable(0, items.get(position));
        binding.setListener(this);
        binding.setSelectedIndex(position);
        binding.groupButton.setSelected(position == selectedPosition);
        // Applies the new values now, so a recycled row does not briefly show its previous group.
        binding.executePendingBindings();
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final GroupItemBinding binding;

        public GroupViewHolder(GroupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
