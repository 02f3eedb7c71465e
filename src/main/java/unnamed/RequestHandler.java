/*
 * accepts tests a work record, and resolve turns a request into a Resolution.
 */
package unnamed;

public interface RequestHandler {
    boolean accepts(WorkRecord workRecord);

    Resolution resolve(ResolveRequest resolveRequest);
}
