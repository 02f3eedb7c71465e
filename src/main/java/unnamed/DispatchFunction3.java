/*
 * A single Consumer class carries many small callbacks, and the constructor's kind chooses which
 * branch invoke runs on the input. Each branch casts the input to the type it expects, so a caller
 * must pair a kind with a matching argument or the cast throws ClassCastException. Most branches
 * return Unit after a side effect on a frame, an item configuration or a peer preparation. Others
 * return a Boolean, a converted painter, resources, a hex string or a peer value.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import mobile.ManagedPeerPreparation;
import mobile.Mobile;
import mobile.PreparedManagedPeer;
import kotlin.Unit;

public final class DispatchFunction3 implements Consumer {
    public final int kind;

    public DispatchFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                StatusValue stateValue = (StatusValue)input;
                // Returns FALSE only for a non-null status whose state is 2; a null input or any
                // other state yields TRUE.
                return stateValue != null && stateValue.state == 2 ? Boolean.FALSE : Boolean.TRUE;
            }
            case 1: {
                Frame frame = (Frame)input;
                // Reading the field makes sure the shared defaults are initialized.
                jy entry = SharedDefaults.DEFAULT_VALUE;
                return unit;
            }
            case 2: {
                ((Frame)input).getClass();
                // Kinds 2 and 3 behave the same way: after the null check, each applies the flag
                // through FrameProperties.applyFlag.
                FrameProperties.applyFlag(((Frame)input));
                return unit;
            }
            case 3: {
                ((Frame)input).getClass();
                FrameProperties.applyFlag(((Frame)input));
                return unit;
            }
            // Kinds 4, 5, 8, 9, 12, 14, 15 and 16 only null-check their input and return Unit.
            case 4: {
                ((Frame)input).getClass();
                return unit;
            }
            case 5: {
                ((Frame)input).getClass();
                return unit;
            }
            case 6: {
                ((Frame)input).getClass();
                // Kinds 6, 7, 10, 11 and 13 all call FrameProperties.applyKind with 0.
                FrameProperties.applyKind(((Frame)input), 0);
                return unit;
            }
            case 7: {
                ((Frame)input).getClass();
                FrameProperties.applyKind(((Frame)input), 0);
                return unit;
            }
            case 8: {
                ((Frame)input).getClass();
                return unit;
            }
            case 9: {
                ((Frame)input).getClass();
                return unit;
            }
            case 10: {
                ((Frame)input).getClass();
                FrameProperties.applyKind(((Frame)input), 0);
                return unit;
            }
            case 11: {
                ((Frame)input).getClass();
                FrameProperties.applyKind(((Frame)input), 0);
                return unit;
            }
            case 12: {
                ((Frame)input).getClass();
                return unit;
            }
            case 13: {
                ((Frame)input).getClass();
                FrameProperties.applyKind(((Frame)input), 0);
                return unit;
            }
            case 14: {
                ((EventScope)input).getClass();
                return unit;
            }
            case 15: {
                ((LayoutScope)input).getClass();
                return unit;
            }
            case 16: {
                ((ItemConfig)input).getClass();
                return unit;
            }
            case 17: {
                ItemConfig itemConfig = (ItemConfig)input;
                itemConfig.getClass();
                // Kind 17 enables the item configuration in place, so the change is visible to
                // every holder of that object.
                itemConfig.enabled = true;
                return unit;
            }
            case 18: {
                FocusTarget target = (FocusTarget)input;
                // Reading the field makes sure the class holder is initialized.
                Class hostClass = ViewClasses.hostClass;
                // Kind 18 always answers TRUE, whatever the target.
                return Boolean.TRUE;
            }
            case 19: {
                // Kinds 19 and 22 both delegate to PainterUtils.convert.
                return PainterUtils.convert(((PainterSource)input));
            }
            case 20: {
                // Kind 20 returns its input unchanged; the cast only checks that it is a
                // ResultValue.
                return (ResultValue)input;
            }
            case 21: {
                PersistentHashMap map = (PersistentHashMap)input;
                LocalKey configurationKey = CompositionLocals.localConfiguration;
                map.getClass();
                AppHelpers.INSTANCE.readLocal(map, configurationKey);
                // Kind 21 looks up the Context stored under CompositionLocals.localContext in the
                // given map and returns that Context's Resources.
                return ((Context)AppHelpers.INSTANCE.readLocal(map, CompositionLocals.localContext)).getResources();
            }
            case 22: {
                return PainterUtils.convert(((PainterSource)input));
            }
            case 23: {
                // Kind 23 reads the shared property table, then stores Unit under
                // FrameKeys.markerKey on the frame.
                PropertyRef[] properties = FrameProperties.properties;
                ((Frame)input).set(FrameKeys.markerKey, unit);
                return unit;
            }
            case 24: {
                // Formats one byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{((Byte)input).byteValue()}, 1));
            }
            // Kind 25 unboxes the Integer, which throws on null, and returns Unit.
            case 25: {
                ((Integer)input).intValue();
                return unit;
            }
            case 26: {
                // Kinds 26 to 28 act on a managed peer: kind 26 returns the renewal delay in
                // milliseconds, kind 27 builds a new Android renewal from the prepared peer, and
                // kind 28 discards an unpublished renewal.
                return ((PreparedManagedPeer)input).renewalDelayMillis();
            }
            case 27: {
                return Mobile.newAndroidManagedPeerRenewal(((PreparedManagedPeer)input));
            }
            case 28: {
                ((ManagedPeerPreparation)input).discardUnpublishedRenewal();
                return unit;
            }
            default: {
                // Every other kind, including 29, returns the preparation's last stage; an unknown
                // kind paired with any input other than a ManagedPeerPreparation fails the cast.
                return ((ManagedPeerPreparation)input).lastStage();
            }
        }
    }
}
