package unnamed;

/** The account store's events as a bound reference (AccountStore.getEventFlow), which MainContent provides to Home (ContentLocals.ACCOUNT_LOCAL). */
public final class AccountEventsReference extends BoundFunctionReference implements Supplier {
    public AccountEventsReference(AccountStore store) {
        super(0, 0, AccountStore.class, store, "getEventFlow", "getEventFlow()Lunnamed/StateHolder;");
    }

    @Override
    public Object invoke() {
        return ((AccountStore) this.receiver).getEventFlow();
    }
}
