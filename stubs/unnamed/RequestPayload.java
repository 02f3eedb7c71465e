// Stand-in for the request SwitchLambda kind 14 delivers.
package unnamed;

public class RequestPayload {
}
