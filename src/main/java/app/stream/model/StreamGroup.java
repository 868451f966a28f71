/*
 * Named group of stream items inside the stream configuration.
 */
package app.stream.model;

import java.util.ArrayList;

public final class StreamGroup {
    public String name;
    public ArrayList<StreamItem> streams;
}
