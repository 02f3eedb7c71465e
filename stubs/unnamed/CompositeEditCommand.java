// Stand-in for Compose foundation's composite edit command: several edit commands applied as one, in order.
package unnamed;

import java.util.Arrays;

public final class CompositeEditCommand implements EditCommand {
    public final EditCommand[] commands;

    public CompositeEditCommand(EditCommand[] commands) {
        this.commands = commands;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompositeEditCommand && Arrays.equals(((CompositeEditCommand) o).commands, commands);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(commands);
    }

    @Override
    public String toString() {
        return "CompositeEditCommand" + Arrays.toString(commands);
    }
}
