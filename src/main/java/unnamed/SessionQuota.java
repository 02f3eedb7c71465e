package unnamed;

/** The traffic quota of the other version's session service (SessionService.setQuota/getQuota). */
public interface SessionQuota {
}
