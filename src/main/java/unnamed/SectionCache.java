package unnamed;

import java.util.List;

/** The star page's sections from its last page config, kept while the app runs. */
public final class SectionCache {
    private static List<FeedItem> sections;

    private SectionCache() {
    }

    public static List<FeedItem> getSections() {
        return sections;
    }

    public static void setSections(List<FeedItem> list) {
        sections = list;
    }
}
