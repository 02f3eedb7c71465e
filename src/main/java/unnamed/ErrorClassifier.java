package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Sorts I/O failures into kinds (VpnTaskCoroutine body 5, which nothing here builds): the generic kinds, for which a
 * suppressed failure's kind is preferred in priority order. No kinds are known here.
 */
public final class ErrorClassifier {
    public static final Set genericKinds = Collections.emptySet();
    public static final List priorityOrder = Collections.emptyList();

    private ErrorClassifier() {
    }

    public static ErrorKind classify(IOException error) {
        throw new UnsupportedOperationException("the other version's error classification");
    }
}
