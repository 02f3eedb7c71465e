/*
 * Stores the suspended state of AccountViewModel.refreshAccounts: the last result, the label and a
 * list and set kept across suspension.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public final AccountViewModel host;

    public Object result;

    public int label;

    public List items;

    public Set keys;

    public ReportContinuation(AccountViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before re-entering refreshAccounts, the Kotlin convention marking a
        // resumed call.
        this.label |= 0x80000000;
        return this.host.refreshAccounts(this);
    }
}
