package unnamed;

/**
 * Where the settings screen's plan button leads (TaskDispatcher kind 1 maps PlanAction to it): the
 * store's subscription page, the premium details, the upgrade offer, or nowhere.
 */
public enum PlanTarget {
    MANAGE_STORE,
    SHOW_DETAILS,
    OPEN_PREMIUM,
    NONE
}
