/*
 * Immutable value holder for extension capture session settings, with equality, hashing and a text
 * form built from its eight fields. The session type is fixed at 2 and has no field of its own: it
 * appears only as the hash seed and in toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionSessionConfigData {
    public final ArrayList outputConfigurations;
    public final zx executor;
    public final uj0 stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final fv1 extensionStateCallback;
    public final nn postviewOutputConfiguration;

    public ExtensionSessionConfigData(ArrayList outputConfigurations,
            zx executor,
            jq0 stateCallback,
            int sessionTemplateId,
            Map sessionParameters,
            Integer extensionMode,
            fv1 extensionStateCallback,
            nn postviewOutputConfiguration
    ) {
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        // The constructor accepts a jq0 but stores it in a uj0 field, so jq0 must be assignable to
        // uj0.
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = extensionMode;
        this.extensionStateCallback = extensionStateCallback;
        this.postviewOutputConfiguration = postviewOutputConfiguration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExtensionSessionConfigData) {
                ExtensionSessionConfigData otherConfig = (ExtensionSessionConfigData) other;
                // executor and extensionStateCallback are compared by identity, so two configs
                // holding equal but distinct instances of either are unequal. The other fields use
                // equals or Intrinsics.areEqual, which accepts nulls.
                return this.outputConfigurations.equals(otherConfig.outputConfigurations) &&
                        this.executor == otherConfig.executor &&
                        Intrinsics.areEqual(this.stateCallback, otherConfig.stateCallback) &&
                        this.sessionTemplateId == otherConfig.sessionTemplateId &&
                        Intrinsics.areEqual(this.sessionParameters, otherConfig.sessionParameters) &&
                        this.extensionMode.equals(otherConfig.extensionMode) &&
                        this.extensionStateCallback == otherConfig.extensionStateCallback &&
                        Intrinsics.areEqual(this.postviewOutputConfiguration, otherConfig.postviewOutputConfiguration);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The seed is the hash of the constant session type 2, times 31. The explicit steps then
        // add a field's hash and multiply by 31, and the two HashMixer calls fold in the output
        // list and the template id.
        int result = Integer.hashCode(2) * 31;
        result = HashMixer.mixObject(this.outputConfigurations, result, 31);
        result = (this.executor.hashCode() + result) * 31;
        result = (this.stateCallback.hashCode() + result) * 31;
        result = HashMixer.mixInt(this.sessionTemplateId, result, 31);
        result = (this.sessionParameters.hashCode() + result) * 31;
        result = (this.extensionMode.hashCode() + result) * 31;
        result = (this.extensionStateCallback.hashCode() + result) * 31;
        // Only postviewOutputConfiguration is null-checked here; it adds 0 when absent and gets no
        // final multiply.
        return result + (this.postviewOutputConfiguration == null ? 0 : this.postviewOutputConfiguration.hashCode());
    }

    @Override
    public final String toString() {
        // sessionType=2 is literal text and matches the hash seed.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations +
                ", executor=" + this.executor +
                ", stateCallback=" + this.stateCallback +
                ", sessionTemplateId=" + this.sessionTemplateId +
                ", sessionParameters=" + this.sessionParameters +
                ", extensionMode=" + this.extensionMode +
                ", extensionStateCallback=" + this.extensionStateCallback +
                ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
