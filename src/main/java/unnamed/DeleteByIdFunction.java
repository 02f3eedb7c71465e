/*
 * Storage function that deletes the entry keyed by the stored id inside the transaction it is
 * applied to.
 */
package unnamed;

import java.util.Optional;

public final class DeleteByIdFunction implements StorageFunction {
  public final long third;

  public DeleteByIdFunction(long type) {
    this.third = type;
  }

  @Override
  public final Object apply(Object object) {
    StorageTransaction transaction = (StorageTransaction) object;
    long l = this.third;
    try {
      // Keeps the checked exception catchable below.
      if (false) {
        throw (StorageException) null;
      }
      transaction.store.delete(StorageKeys.forId(l));
    } catch (StorageException e) {
      // A StorageException becomes an Optional holding ERROR, and success returns an empty
      // Optional.
      return Optional.of(StorageResult.ERROR);
    }
    return Optional.empty();
  }
}
