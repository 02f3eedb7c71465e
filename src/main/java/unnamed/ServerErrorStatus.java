package unnamed;

import java.util.Objects;

/** A servers-screen error; message is the text to show (a string, or a string resource id). */
public final class ServerErrorStatus extends ServerStatus {
    public final Object message;

    public ServerErrorStatus(Object message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServerErrorStatus && Objects.equals(((ServerErrorStatus) o).message, message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ServerErrorStatus(message=" + message + ")";
    }
}
