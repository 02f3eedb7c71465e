package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where outcomes are recorded (DispatchTask kind 19).
 */
public final class OutcomeReporter {
    public final List<Object> outcomes = new ArrayList<>();

    public void record(Object outcome) {
        outcomes.add(outcome);
    }
}
