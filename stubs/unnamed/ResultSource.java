// Stand-in for the owner of the suspend function ResultContinuation resumes: resolve(argument, continuation).
package unnamed;

public interface ResultSource {
    Object resolve(Object argument, Continuation2 continuation);
}
