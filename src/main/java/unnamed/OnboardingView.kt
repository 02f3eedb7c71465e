package unnamed

/** The other version's onboarding screen the account repository runs a step with (ActionCoroutine kind 5); its calls are not recovered, so it names only the type. */
interface OnboardingView
