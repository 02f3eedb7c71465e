// Stand-in for androidx.compose.foundation.interaction's Interaction and its kinds (hover Enter/Exit as
// Start/End, focus Focus/Unfocus as Add/Remove, press Press/Release/Cancel, drag Start/Stop/Cancel), the
// events the interaction collectors of DispatchCollector react to. Only the members read there.
package unnamed

interface ListEvent

/** A pointer started hovering (HoverInteraction.Enter). */
class Start : ListEvent

/** The hover that item started ended (HoverInteraction.Exit). */
class End(@JvmField val item: Start) : ListEvent

/** Focus was gained (FocusInteraction.Focus). */
class Add : ListEvent

/** The focus that item gained was lost (FocusInteraction.Unfocus). */
class Remove(@JvmField val item: Add) : ListEvent

/** A press's events (PressInteraction). */
interface PressKind : ListEvent

class Press : PressKind

class Release(@JvmField val item: Press) : PressKind

class PressCancel(@JvmField val item: Press) : PressKind

/** A drag started (DragInteraction.Start); DragStop and DragCancel end the drag start they carry. */
class DragStart : ListEvent

class DragStop(@JvmField val start: DragStart) : ListEvent

class DragCancel(@JvmField val start: DragStart) : ListEvent
