package unnamed;

/** What the settings screen's plan button does: manage the Play subscription, show the premium details, offer the upgrade, or nothing (disabled). */
public enum PlanAction {
    MANAGE,
    DETAILS,
    UPGRADE,
    UNAVAILABLE
}
