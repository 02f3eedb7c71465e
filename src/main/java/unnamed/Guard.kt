package unnamed

/**
 * Where the account state is kept. The pieces of the account store read it as read, current,
 * state or currentState and write it as write or update: each pair is one operation.
 */
interface Guard {
    fun read(): AccountState

    fun write(state: AccountState)

    fun current(): AccountState = read()

    fun state(): AccountState = read()

    fun currentState(): AccountState = read()

    fun update(state: AccountState) = write(state)
}
