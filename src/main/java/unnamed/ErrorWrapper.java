/*
 * Only forwards the given message to ViewModelBase and adds no behaviour.
 */
package unnamed;

public final class ErrorWrapper extends ViewModelBase {

  public ErrorWrapper(GeneratedMessageLite createEmailErrorMap) {
    super(createEmailErrorMap);
  }
}
