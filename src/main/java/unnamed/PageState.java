package unnamed;

/** Compose foundation's PagerState as SuspendActionLambda kind 9 (nothing builds it) reads it: the current page. */
public interface PageState {
    int currentPage();
}
