// Stand-in for the action a merged block (TaskDispatcher kind 21) runs last: a Function0.
package unnamed;

public interface ServiceActionArg extends Supplier {
}
