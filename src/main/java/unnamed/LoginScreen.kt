package unnamed

/**
 * The sign-in screen MainContent shows while no account is signed in: the account status screens on
 * the home view model's state, their events handed to the activity's onAccountEvent. With Google
 * sign-in offered by the build, its button starts the activity's Credential Manager flow instead.
 */
object LoginScreen {
    @JvmStatic
    fun render(uiState: AccountUiState, onEvent: Consumer, googleSignIn: Boolean, startGoogleSignIn: Supplier, composer: Composer, changed: Int) {
        AccountStatusScreens.StatusContent(
            uiState,
            { event -> if (event == SignInWithGoogle && googleSignIn) startGoogleSignIn.invoke() else onEvent.invoke(event) },
            false,
            {},
        )
    }
}
