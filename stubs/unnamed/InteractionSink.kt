// Stand-in for Compose foundation's MutableInteractionSource as the merged press blocks use it: emit an interaction.
package unnamed

interface InteractionSink {
    suspend fun emit(interaction: Any?)
}
