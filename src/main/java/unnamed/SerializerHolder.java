package unnamed;

// Provides access to ConnectionSerializer.
public final class SerializerHolder {

  /**
   * Returns the shared singleton on every call; no serializer is built here.
   */
  public final KSerializerBase serializer() {
    return ConnectionSerializer.INSTANCE;
  }
}
