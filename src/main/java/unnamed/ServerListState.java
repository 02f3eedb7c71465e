package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The server list screen's state (MainContent shows it on Screen.ServerList, and on ServerListDetailed with
 * alternate set): how many servers match and in how many countries, the search text (title), the scope
 * (tone) and sort order, the region filter (subtitle), the cities, the rows shown (hidden: ServerRow), the
 * picked server (footer) and the expanded group (caption), the flags for automatic selection (isLoading),
 * a latency probe running (isRefreshing), onboarding dismissed (isEmpty) and no probe possible (isOffline:
 * the account may not connect), the status line (extra) and the traffic line.
 */
public final class ServerListState {
    public final boolean alternate;
    public final int count;
    public final int maxCount;
    public final String title;
    public final ServerScope tone;
    public final SortOrder order;
    public final String subtitle;
    public final List items;
    public final List hidden;
    public final String footer;
    public final String caption;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isEmpty;
    public final boolean isOffline;
    public final SpeedExtra extra;
    public final SpeedDetail detail;

    public ServerListState(boolean alternate, int count, int maxCount, String title, ServerScope tone, SortOrder order, String subtitle,
            List items, List hidden, String footer, String caption, boolean isLoading, boolean isRefreshing, boolean isEmpty,
            boolean isOffline, SpeedExtra extra, SpeedDetail detail) {
        this.alternate = alternate;
        this.count = count;
        this.maxCount = maxCount;
        this.title = title;
        this.tone = tone;
        this.order = order;
        this.subtitle = subtitle;
        this.items = items;
        this.hidden = hidden;
        this.footer = footer;
        this.caption = caption;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.isOffline = isOffline;
        this.extra = extra;
        this.detail = detail;
    }

    /** An empty list: nothing matches yet. */
    public ServerListState() {
        this(false, 0, 0, "", ServerScope.ALL, SortOrder.PING, null, Collections.emptyList(), Collections.emptyList(), null, null,
                false, false, false, false, null, null);
    }
}
