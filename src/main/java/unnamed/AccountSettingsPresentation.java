/*
 * Immutable value object that pairs a plan action with a list of sections. Equality compares plan
 * actions by reference and lists with Objects.equals, and hashCode is built from the same two
 * fields so equal instances hash alike.
 */
package unnamed;

import java.util.List;

public final class AccountSettingsPresentation {
    public final PlanAction planAction;
    public final List sections;

    public AccountSettingsPresentation(PlanAction planAction, List list) {
        // Throws NullPointerException at once for a null list, while planAction may be null;
        // hashCode depends on this because it calls sections.hashCode() directly.
        list.getClass();
        this.planAction = planAction;
        this.sections = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSettingsPresentation)) {
            return false;
        }
        AccountSettingsPresentation other = (AccountSettingsPresentation) obj;
        // Plan actions match only when both fields hold the same reference (or both are null); the
        // lists only need equal contents.
        return this.planAction == other.planAction && java.util.Objects.equals(this.sections, other.sections);
    }

    @Override
    public final int hashCode() {
        // The list hash is added to 31 times the plan action hash, with a null plan action
        // counting as 0.
        return this.sections.hashCode() + (java.util.Objects.hashCode(this.planAction) * 31);
    }

    @Override
    public final String toString() {
        return "AccountSettingsPresentation(planAction=" + this.planAction + ", sections=" + this.sections + ")";
    }
}
