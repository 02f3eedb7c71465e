package unnamed

/**
 * What the sign-in and account screens send to the account view model (LoginViewModel.onEvent):
 * form edits, submissions, login-request answers, deletion steps, sign-out. The events are objects
 * and data classes in their own files; Java screens add their own (PasswordChanged...).
 */
interface AuthEvent
