// Stand-in for Compose foundation's MutatePriority: the priority a MutatorMutex mutation runs with.
package unnamed

enum class MutationPriority { Default, UserInput, PreventUserInput }
