// Stand-in for the animation spec a merged scroll block (DelegatedLambda kind 2) is given and only checks.
package unnamed;

public interface Style {
}
