package unnamed

/** An entry of the form ActionCoroutine kind 8 submits; a text entry (TextFormEntry) carries its text. */
interface FormEntry
