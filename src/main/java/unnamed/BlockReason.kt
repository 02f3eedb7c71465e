package unnamed

/** Why a start was refused: no VPN permission, or no usable sign-in. */
enum class BlockReason {
    Permission,
    SignIn
}
