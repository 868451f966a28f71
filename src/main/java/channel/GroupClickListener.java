package channel;

import app.stream.model.StreamGroup;

/** A click on a group button: the group and its position. */
public interface GroupClickListener {

    /**
     * position is the group's index in the adapter's list.
     */
    void onGroupClick(StreamGroup group, int position);
}
