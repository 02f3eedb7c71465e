package unnamed;

/** A request the other version's session service (SessionService) checks or asks permission for; passed as it is. */
public interface AdRequestParcel {
}
