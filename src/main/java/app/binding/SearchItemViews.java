/*
 * Holds the highlight and name views of one cell in the search grid. They are looked up once, in
 * the constructor, so later uses need no further lookup. inflate builds a cell from search_item
 * without attaching it to the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lu.xu.ry.R;

/** The views of one channel in the search picker's grid (layout search_item). */
public final class SearchItemViews {
	public final View root;
	public final View highlight;
	public final TextView name;

	public SearchItemViews(View root) {
		this.root = root;
		// findViewById returns null when the inflated layout lacks the id, and the field then
		// stays null.
		this.highlight = root.findViewById(R.id.search_item_highlight);
		this.name = root.findViewById(R.id.search_item_name);
	}

	public static SearchItemViews inflate(LayoutInflater inflater, ViewGroup parent) {
		// Passing false for attachToRoot lets the parent supply layout parameters without adding
		// the view; whoever calls this adds the view.
		return new SearchItemViews(inflater.inflate(R.layout.search_item, parent, false));
	}
}
