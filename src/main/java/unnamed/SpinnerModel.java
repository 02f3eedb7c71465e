package unnamed;

/**
 * The other version's spinner model: position easing to a target, intensity, rotation, and the phase ("verifying",
 * "reconnecting"...) with its pulse. It spins while a phase other than "idle" is set.
 */
public final class SpinnerModel {
    public double totalTime;
    public double phaseTime;
    public double posX;
    public double posY;
    public double targetX;
    public double targetY;
    public double intensity;
    public double angle;
    public double targetAngle;
    public boolean pulsing;
    public String phase = "idle";

    public boolean isSpinning() {
        return !phase.equals("idle");
    }
}
