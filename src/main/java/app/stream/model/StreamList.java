/*
 * Flat list of stream items that starts out empty.
 */
package app.stream.model;

import java.util.ArrayList;

public final class StreamList {
    public ArrayList<StreamItem> items = new ArrayList<>();
}
