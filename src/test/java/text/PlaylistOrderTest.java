package text;

import static org.junit.Assert.assertEquals;

import app.stream.model.StreamGroup;
import app.stream.model.StreamItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The orders and the filter MainActivity applies to a playlist before it shows it. */
public class PlaylistOrderTest {
    static StreamItem item(String name, String url) {
        StreamItem i = new StreamItem();
        i.name = name;
        i.setStreamUrl(url);
        return i;
    }

    static StreamGroup group(String name) {
        StreamGroup g = new StreamGroup();
        g.name = name;
        return g;
    }

    @Test
    public void groupsAndChannelsSortByNameIgnoringCase() {
        List<StreamGroup> groups = new ArrayList<>(Arrays.asList(group("news"), group("Films"), group(null), group("Sport")));
        groups.sort(new KindComparator(0));
        assertEquals(Arrays.asList(null, "Films", "news", "Sport"), Arrays.asList(groups.get(0).name, groups.get(1).name, groups.get(2).name, groups.get(3).name));

        List<StreamItem> channels = new ArrayList<>(Arrays.asList(item("b2", "u"), item("B1", "u"), item("a", "u")));
        channels.sort(new ChannelNameSorter<>());
        assertEquals("a", channels.get(0).name);
        assertEquals("B1", channels.get(1).name);
        assertEquals("b2", channels.get(2).name);
    }

    @Test
    public void blankChannelsAreDropped() {
        ArrayList<StreamItem> channels = new ArrayList<>(Arrays.asList(item("a", "http://x/a"), item("b", "  "), item("c", null), item("d", "http://x/d")));
        channels.removeIf(c -> (Boolean) BlankChannelFilter.INSTANCE.invoke(c));
        assertEquals(2, channels.size());
        assertEquals("a", channels.get(0).name);
        assertEquals("d", channels.get(1).name);
    }
}
