package unnamed

/** A profile listing more than 512 servers is refused. */
object TooManyServersError : IllegalArgumentException("profile lists more than 512 servers"), ProfileError {
    private fun readResolve(): Any = TooManyServersError
}
